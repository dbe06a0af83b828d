/*
 * Tests the generated gRPC code for the SNP attestation service in the same way as the CMC test.
 * serve starts a named in-process server and channel, and stop shuts both down after each test.
 * Each test builds its own anonymous server, so a reply can be traced from the request: a report
 * is "report:" followed by the nonce. The tests cover a round trip on each stub style, the
 * UNIMPLEMENTED status for methods a server does not override, and the descriptor schema.
 */
package de.fendedor.aisec.ids.snp

import com.google.protobuf.ByteString
import de.fendedor.aisec.ids.snp.SnpAttestdProto.ReportRequest
import de.fendedor.aisec.ids.snp.SnpAttestdProto.ReportResponse
import de.fendedor.aisec.ids.snp.SnpAttestdProto.VerifyRequest
import de.fendedor.aisec.ids.snp.SnpAttestdProto.VerifyResponse
import io.grpc.BindableService
import io.grpc.ManagedChannel
import io.grpc.Server
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import io.grpc.protobuf.ProtoMethodDescriptorSupplier
import io.grpc.protobuf.ProtoServiceDescriptorSupplier
import io.grpc.stub.StreamObserver
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SnpAttestdServiceTest {
  private val servers = mutableListOf<Server>()
  private val channels = mutableListOf<ManagedChannel>()

  private fun serve(service: BindableService): ManagedChannel {
    // A fresh unique name for each call keeps the two servers in the UNIMPLEMENTED test apart.
    val name = InProcessServerBuilder.generateName()
    servers += InProcessServerBuilder.forName(name).directExecutor().addService(service).build().start()
    return InProcessChannelBuilder.forName(name).directExecutor().build().also { channels += it }
  }

  @AfterEach
  fun stop() {
    channels.forEach { it.shutdownNow() }
    servers.forEach { it.shutdownNow() }
  }

  /**
   * Turns test text into the UTF-8 bytes that the nonce and report fields hold.
   */
  private fun bytes(text: String) = ByteString.copyFromUtf8(text)

  @Test
  fun `getReport round trip through the Java base and the blocking stub`() {
    val server = object : SnpAttestdServiceGrpc.SnpAttestdServiceImplBase() {
      override fun getReport(request: ReportRequest, responseObserver: StreamObserver<ReportResponse>) {
        // Nonce "n1" gives the report "report:n1", which the assertion below expects.
        responseObserver.onNext(ReportResponse.newBuilder().setReport(bytes("report:").concat(request.nonce)).build())
        responseObserver.onCompleted()
      }
    }
    val response = SnpAttestdServiceGrpc.newBlockingStub(serve(server))
        .getReport(ReportRequest.newBuilder().setNonce(bytes("n1")).build())
    assertEquals("report:n1", response.report.toStringUtf8())
  }

  @Test
  fun `verifyReport through the coroutine and future stubs accepts a matching report and rejects another`() {
    val channel = serve(object : SnpAttestdServiceGrpcKt.SnpAttestdServiceCoroutineImplBase() {
      // Valid only when the report is exactly "report:" plus the nonce: with nonce "n1",
      // "report:n1" passes and "report:n2" fails.
      override suspend fun verifyReport(request: VerifyRequest): VerifyResponse =
          VerifyResponse.newBuilder().setValid(request.report == bytes("report:").concat(request.nonce)).build()
    })
    fun request(report: String) = VerifyRequest.newBuilder().setNonce(bytes("n1")).setReport(bytes(report)).build()
    val accepted = runBlocking {
      SnpAttestdServiceGrpcKt.SnpAttestdServiceCoroutineStub(channel).verifyReport(request("report:n1"))
    }
    assertTrue(accepted.valid)
    // The future stub calls the coroutine server on the same channel, and get with a bound keeps a
    // lost reply from hanging the test.
    val rejected = SnpAttestdServiceGrpc.newFutureStub(channel).verifyReport(request("report:n2"))
    assertFalse(rejected.get(5, TimeUnit.SECONDS).valid)
  }

  @Test
  fun `RPCs that the server does not override end UNIMPLEMENTED`() {
    val javaChannel = serve(object : SnpAttestdServiceGrpc.SnpAttestdServiceImplBase() {})
    // The Java blocking stub throws the unchecked StatusRuntimeException.
    val javaError = assertThrows<StatusRuntimeException> {
      SnpAttestdServiceGrpc.newBlockingStub(javaChannel).verifyReport(VerifyRequest.getDefaultInstance())
    }
    assertEquals(Status.Code.UNIMPLEMENTED, javaError.status.code)
    val kotlinChannel = serve(object : SnpAttestdServiceGrpcKt.SnpAttestdServiceCoroutineImplBase() {})
    // The coroutine stub throws the checked StatusException, and runBlocking passes it on to
    // assertThrows.
    val kotlinError = assertThrows<StatusException> {
      runBlocking {
        SnpAttestdServiceGrpcKt.SnpAttestdServiceCoroutineStub(kotlinChannel).getReport(ReportRequest.getDefaultInstance())
      }
    }
    assertEquals(Status.Code.UNIMPLEMENTED, kotlinError.status.code)
  }

  @Test
  fun `the schema names the proto file, the service, its methods and their messages`() {
    val schema = SnpAttestdServiceGrpc.getServiceDescriptor().schemaDescriptor as ProtoServiceDescriptorSupplier
    assertEquals("snpattestd.proto", schema.fileDescriptor.name)
    // The full name has no package prefix, so the proto file declares no package.
    assertEquals("SnpAttestdService", schema.serviceDescriptor.fullName)
    // The method names stay in lower camel case, as declared, and in declaration order.
    assertEquals(listOf("getReport", "verifyReport"), schema.serviceDescriptor.methods.map { it.name })
    val getReport = SnpAttestdServiceGrpc.getGetReportMethod().schemaDescriptor as ProtoMethodDescriptorSupplier
    assertEquals(ReportRequest.getDescriptor(), getReport.methodDescriptor.inputType)
    assertEquals(ReportResponse.getDescriptor(), getReport.methodDescriptor.outputType)
  }
}
