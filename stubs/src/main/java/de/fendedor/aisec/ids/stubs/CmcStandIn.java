// Stand-in for the CMC daemon, which signs and attests with security hardware that this machine
// lacks. It signs with a software key made at start instead.
package de.fendedor.aisec.ids.stubs;

import com.google.protobuf.ByteString;
import de.fendedor.aisec.ids.cmcinterface.AttestationRequest;
import de.fendedor.aisec.ids.cmcinterface.AttestationResponse;
import de.fendedor.aisec.ids.cmcinterface.CMCServiceGrpc;
import de.fendedor.aisec.ids.cmcinterface.Status;
import de.fendedor.aisec.ids.cmcinterface.TLSSignRequest;
import de.fendedor.aisec.ids.cmcinterface.TLSSignResponse;
import de.fendedor.aisec.ids.cmcinterface.VerificationRequest;
import de.fendedor.aisec.ids.cmcinterface.VerificationResponse;
import io.grpc.stub.StreamObserver;

/**
 * One EcSigner serves all three calls: tLSSign and attest return its signature over content or
 * nonce, and verify accepts only its signature over the nonce.
 */
final class CmcStandIn extends CMCServiceGrpc.CMCServiceImplBase {
  private final EcSigner signer = new EcSigner();

  @Override
  public void tLSSign(TLSSignRequest request, StreamObserver<TLSSignResponse> responseObserver) {
    responseObserver.onNext(TLSSignResponse.newBuilder()
        .setStatus(Status.OK)
        .setSignedContent(signer.sign(request.getContent()))
        .build());
    responseObserver.onCompleted();
  }

  /** The report is the signature over the nonce. */
  @Override
  public void attest(AttestationRequest request,
      StreamObserver<AttestationResponse> responseObserver) {
    responseObserver.onNext(AttestationResponse.newBuilder()
        .setStatus(Status.OK)
        .setAttestationReport(signer.sign(request.getNonce()))
        .build());
    responseObserver.onCompleted();
  }

  @Override
  public void verify(VerificationRequest request,
      StreamObserver<VerificationResponse> responseObserver) {
    boolean verified = signer.verifies(request.getNonce(), request.getAttestationReport());
    responseObserver.onNext(VerificationResponse.newBuilder()
        .setStatus(verified ? Status.OK : Status.FAIL)
        .setVerificationResult(ByteString.copyFromUtf8(Boolean.toString(verified)))
        .build());
    responseObserver.onCompleted();
  }
}
