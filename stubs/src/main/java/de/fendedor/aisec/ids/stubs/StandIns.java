// Serves the stand-ins for the CMC daemon and the SNP attestation daemon on one localhost port,
// in place of the real daemons and their security hardware.
package de.fendedor.aisec.ids.stubs;

import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class StandIns {
  private StandIns() {}

  /** Takes the port as its argument and serves until stopped. */
  public static void main(String[] args) throws Exception {
    int port = Integer.parseInt(args[0]);
    Server server = NettyServerBuilder
        .forAddress(new InetSocketAddress(InetAddress.getLoopbackAddress(), port))
        .addService(new CmcStandIn())
        .addService(new SnpStandIn())
        .build()
        .start();
    System.out.println("CMC and SNP attestation daemon stand-ins listening on localhost:" + port);
    server.awaitTermination();
  }
}
