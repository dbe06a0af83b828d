// Stand-in for the SNP attestation daemon, which gets its reports from the processor's security
// hardware that this machine lacks. Its report is a signature by a software key made at start.
package de.fendedor.aisec.ids.stubs;

import de.fendedor.aisec.ids.snp.SnpAttestdProto.ReportRequest;
import de.fendedor.aisec.ids.snp.SnpAttestdProto.ReportResponse;
import de.fendedor.aisec.ids.snp.SnpAttestdProto.VerifyRequest;
import de.fendedor.aisec.ids.snp.SnpAttestdProto.VerifyResponse;
import de.fendedor.aisec.ids.snp.SnpAttestdServiceGrpc;
import io.grpc.stub.StreamObserver;

final class SnpStandIn extends SnpAttestdServiceGrpc.SnpAttestdServiceImplBase {
  private final EcSigner signer = new EcSigner();

  @Override
  public void getReport(ReportRequest request, StreamObserver<ReportResponse> responseObserver) {
    responseObserver.onNext(
        ReportResponse.newBuilder().setReport(signer.sign(request.getNonce())).build());
    responseObserver.onCompleted();
  }

  @Override
  public void verifyReport(VerifyRequest request,
      StreamObserver<VerifyResponse> responseObserver) {
    responseObserver.onNext(VerifyResponse.newBuilder()
        .setValid(signer.verifies(request.getNonce(), request.getReport()))
        .build());
    responseObserver.onCompleted();
  }
}
