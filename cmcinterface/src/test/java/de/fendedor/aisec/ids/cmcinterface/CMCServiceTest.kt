/*
 * Tests the generated gRPC code for the CMC service by serving small in-process servers and
 * calling them through the blocking, async, future and coroutine stubs. serve starts a server and
 * a channel for each service and records both, so stop can shut them down after every test.
 * javaServer and kotlinServer build each answer from the request's own bytes, so an assertion can
 * check exactly what crossed the channel. The last two tests check that methods a server does not
 * override fail with UNIMPLEMENTED, and that the service descriptor matches the proto schema.
 */
package de.fendedor.aisec.ids.cmcinterface

import com.google.protobuf.ByteString
import io.grpc.BindableService
import io.grpc.ManagedChannel
import io.grpc.Server
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import io.grpc.protobuf.ProtoMethodDescriptorSupplier
import io.grpc.protobuf.ProtoServiceDescriptorSupplier
import io.grpc.stub.StreamObserver
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CMCServiceTest {
  /**
   * Every server and channel that serve opens is kept here until stop shuts it down after the
   * test.
   */
  private val servers = mutableListOf<Server>()
  private val channels = mutableListOf<ManagedChannel>()

  private fun serve(service: BindableService): ManagedChannel {
    // The generated name is unique, so a test that serves twice, as the UNIMPLEMENTED test does,
    // gets two servers that do not clash.
    val name = InProcessServerBuilder.generateName()
    // directExecutor runs handlers on the calling transport thread instead of a separate pool,
    // which keeps these round trips in step with the test.
    servers += InProcessServerBuilder.forName(name).directExecutor().addService(service).build().start()
    return InProcessChannelBuilder.forName(name).directExecutor().build().also { channels += it }
  }

  @AfterEach
  fun stop() {
    // shutdownNow cancels pending calls instead of waiting for them, so a call that hangs cannot
    // hold the next test.
    channels.forEach { it.shutdownNow() }
    servers.forEach { it.shutdownNow() }
  }

  /** A caller's Java server: signs as id + content, reports as nonce + id. */
  private val javaServer = object : CMCServiceGrpc.CMCServiceImplBase() {
    override fun tLSSign(request: TLSSignRequest, responseObserver: StreamObserver<TLSSignResponse>) {
      // The id comes before the content: id "key" with content "hello" gives "keyhello", which the
      // first test asserts.
      val signed = ByteString.copyFromUtf8(request.id).concat(request.content)
      responseObserver.onNext(
          TLSSignResponse.newBuilder().setStatus(Status.OK).setSignedContent(signed).build())
      responseObserver.onCompleted()
    }

    override fun attest(
        request: AttestationRequest,
        responseObserver: StreamObserver<AttestationResponse>,
    ) {
      // The nonce comes first: nonce "n1" with id "prover" gives "n1prover", the same shape
      // kotlinServer's verify accepts for nonce "n1".
      val report = request.nonce.concat(ByteString.copyFromUtf8(request.id))
      responseObserver.onNext(
          AttestationResponse.newBuilder().setStatus(Status.OK).setAttestationReport(report).build())
      responseObserver.onCompleted()
    }
  }

  /** A caller's Kotlin server: a report verifies when it starts with the nonce. */
  private val kotlinServer = object : CMCServiceGrpcKt.CMCServiceCoroutineImplBase() {
    override suspend fun verify(request: VerificationRequest): VerificationResponse {
      // The check is a byte prefix: "n1prover" starts with "n1" and gives OK and "true", while
      // "n2prover" gives FAIL and "false".
      val verified = request.attestationReport.startsWith(request.nonce)
      return VerificationResponse.newBuilder()
          .setStatus(if (verified) Status.OK else Status.FAIL)
          .setVerificationResult(ByteString.copyFromUtf8(verified.toString()))
          .build()
    }
  }

  @Test
  fun `TLSSign round trip through the blocking stub`() {
    val request = TLSSignRequest.newBuilder().setId("key").setContent(ByteString.copyFromUtf8("hello")).build()
    val response = CMCServiceGrpc.newBlockingStub(serve(javaServer)).tLSSign(request)
    assertEquals(Status.OK, response.status)
    assertEquals("keyhello", response.signedContent.toStringUtf8())
  }

  @Test
  fun `Attest round trip through the async stub`() {
    val answer = CompletableFuture<AttestationResponse>()
    val request = AttestationRequest.newBuilder().setId("prover").setNonce(ByteString.copyFromUtf8("n1")).build()
    CMCServiceGrpc.newStub(serve(javaServer)).attest(request, object : StreamObserver<AttestationResponse> {
      // The async stub answers only through this observer. onError completes the future
      // exceptionally, so get rethrows the error instead of waiting out the timeout.
      override fun onNext(value: AttestationResponse) { answer.complete(value) }
      override fun onError(t: Throwable) { answer.completeExceptionally(t) }
      override fun onCompleted() {}
    })
    // The bound makes a missing reply fail the test after five seconds instead of hanging it.
    val response = answer.get(5, TimeUnit.SECONDS)
    assertEquals(Status.OK, response.status)
    assertEquals("n1prover", response.attestationReport.toStringUtf8())
  }

  @Test
  fun `Verify through the coroutine and future stubs accepts a matching report and rejects another`() {
    val channel = serve(kotlinServer)
    fun request(report: String) = VerificationRequest.newBuilder()
        .setNonce(ByteString.copyFromUtf8("n1"))
        .setAttestationReport(ByteString.copyFromUtf8(report))
        .build()
    val accepted = runBlocking { CMCServiceGrpcKt.CMCServiceCoroutineStub(channel).verify(request("n1prover")) }
    assertEquals(Status.OK, accepted.status)
    assertEquals("true", accepted.verificationResult.toStringUtf8())
    // A Java future stub on the same channel reaches the coroutine server, so both stub styles are
    // shown to speak the same protocol.
    val rejected = CMCServiceGrpc.newFutureStub(channel).verify(request("n2prover")).get(5, TimeUnit.SECONDS)
    assertEquals(Status.FAIL, rejected.status)
    assertEquals("false", rejected.verificationResult.toStringUtf8())
  }

  @Test
  fun `RPCs that the server does not override end UNIMPLEMENTED`() {
    val javaChannel = serve(object : CMCServiceGrpc.CMCServiceImplBase() {})
    // The Java blocking stub reports a failed status as the unchecked StatusRuntimeException.
    val javaError = assertThrows<StatusRuntimeException> {
      CMCServiceGrpc.newBlockingStub(javaChannel).verify(VerificationRequest.getDefaultInstance())
    }
    assertEquals(io.grpc.Status.Code.UNIMPLEMENTED, javaError.status.code)
    val kotlinChannel = serve(object : CMCServiceGrpcKt.CMCServiceCoroutineImplBase() {})
    // The coroutine stub throws the checked StatusException instead, so each stub style needs its
    // own assertThrows type.
    val kotlinError = assertThrows<StatusException> {
      runBlocking { CMCServiceGrpcKt.CMCServiceCoroutineStub(kotlinChannel).attest(AttestationRequest.getDefaultInstance()) }
    }
    assertEquals(io.grpc.Status.Code.UNIMPLEMENTED, kotlinError.status.code)
  }

  @Test
  fun `the schema names the proto file, the service, its methods and their messages`() {
    val schema = CMCServiceGrpc.getServiceDescriptor().schemaDescriptor as ProtoServiceDescriptorSupplier
    assertEquals("de/fendedor/aisec/ids/cmc/cmcinterface.proto", schema.fileDescriptor.name)
    assertEquals("cmcinterface.CMCService", schema.serviceDescriptor.fullName)
    // Methods are listed in the order the proto file declares them.
    assertEquals(listOf("TLSSign", "Attest", "Verify"), schema.serviceDescriptor.methods.map { it.name })
    val verify = CMCServiceGrpc.getVerifyMethod().schemaDescriptor as ProtoMethodDescriptorSupplier
    assertEquals(VerificationRequest.getDescriptor(), verify.methodDescriptor.inputType)
    assertEquals(VerificationResponse.getDescriptor(), verify.methodDescriptor.outputType)
    // Reflective field access goes through the accessor tables of CmcInterfaceProto.
    val signed = TLSSignResponse.newBuilder().setStatus(Status.FAIL).setSignedContent(ByteString.copyFromUtf8("s")).build()
    // Text format prints the proto field names, signed_content here rather than the Java name, and
    // quotes bytes as strings.
    assertEquals("status: FAIL\nsigned_content: \"s\"\n", signed.toString())
  }
}
