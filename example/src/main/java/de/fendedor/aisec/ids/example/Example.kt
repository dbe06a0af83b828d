package de.fendedor.aisec.ids.example

import com.google.protobuf.ByteString
import de.fendedor.aisec.ids.cmcinterface.AttestationRequest
import de.fendedor.aisec.ids.cmcinterface.CMCServiceGrpcKt.CMCServiceCoroutineStub
import de.fendedor.aisec.ids.cmcinterface.TLSSignRequest
import de.fendedor.aisec.ids.cmcinterface.VerificationRequest
import de.fendedor.aisec.ids.snp.SnpAttestdProto.ReportRequest
import de.fendedor.aisec.ids.snp.SnpAttestdProto.VerifyRequest
import de.fendedor.aisec.ids.snp.SnpAttestdServiceGrpcKt.SnpAttestdServiceCoroutineStub
import io.grpc.ManagedChannelBuilder
import kotlinx.coroutines.runBlocking

/**
 * Calls the CMC and the SNP attestation daemon at the target given first, for each text after it:
 * signs the text, attests with it as nonce and verifies that report, then gets an SNP report for
 * it and verifies that.
 */
fun main(args: Array<String>) = runBlocking {
  val channel = ManagedChannelBuilder.forTarget(args[0]).usePlaintext().build()
  val cmc = CMCServiceCoroutineStub(channel)
  val snp = SnpAttestdServiceCoroutineStub(channel)
  for (text in args.drop(1)) {
    val bytes = ByteString.copyFromUtf8(text)
    val signed = cmc.tLSSign(TLSSignRequest.newBuilder().setId("example").setContent(bytes).build())
    println("$text: TLSSign ${signed.status}, signature of ${signed.signedContent.size()} bytes")
    val attested = cmc.attest(AttestationRequest.newBuilder().setId("example").setNonce(bytes).build())
    println("$text: Attest ${attested.status}, report of ${attested.attestationReport.size()} bytes")
    val verified = cmc.verify(
        VerificationRequest.newBuilder().setNonce(bytes).setAttestationReport(attested.attestationReport).build())
    println("$text: Verify ${verified.status}, result ${verified.verificationResult.toStringUtf8()}")
    val report = snp.getReport(ReportRequest.newBuilder().setNonce(bytes).build())
    println("$text: getReport, report of ${report.report.size()} bytes")
    val checked = snp.verifyReport(VerifyRequest.newBuilder().setNonce(bytes).setReport(report.report).build())
    println("$text: verifyReport, valid ${checked.valid}")
  }
  channel.shutdown()
  Unit
}
