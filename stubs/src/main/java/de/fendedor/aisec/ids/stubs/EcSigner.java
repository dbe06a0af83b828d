// Part of the stand-ins for the CMC daemon and the SNP attestation daemon: a software EC key, made
// at start, takes the place of the key that those daemons keep in security hardware.
package de.fendedor.aisec.ids.stubs;

import com.google.protobuf.ByteString;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.SignatureException;

/** Signs and verifies with SHA256withECDSA under a key pair of its own. */
final class EcSigner {
  private static final String ALGORITHM = "SHA256withECDSA";

  private final KeyPair keys;

  EcSigner() {
    try {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
      generator.initialize(256);
      keys = generator.generateKeyPair();
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  ByteString sign(ByteString data) {
    try {
      Signature signature = Signature.getInstance(ALGORITHM);
      signature.initSign(keys.getPrivate());
      signature.update(data.toByteArray());
      return ByteString.copyFrom(signature.sign());
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Whether signature is this key's signature over data; a malformed signature is not. */
  boolean verifies(ByteString data, ByteString signature) {
    try {
      Signature verifier = Signature.getInstance(ALGORITHM);
      verifier.initVerify(keys.getPublic());
      verifier.update(data.toByteArray());
      return verifier.verify(signature.toByteArray());
    } catch (SignatureException e) {
      return false;
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
