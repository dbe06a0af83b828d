package de.fendedor.aisec.ids.snp

import de.fendedor.aisec.ids.snp.SnpAttestdServiceGrpc.getServiceDescriptor
import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Holder for Kotlin coroutine-based client and server APIs for SnpAttestdService.
 */
object SnpAttestdServiceGrpcKt {
  /**
   * Matches the "SnpAttestdService." prefix used in the UNIMPLEMENTED descriptions below; the
   * descriptor and method descriptors are read from SnpAttestdServiceGrpc, not built from this
   * constant.
   */
  const val SERVICE_NAME: String = "SnpAttestdService"

  /**
   * Delegates to SnpAttestdServiceGrpc, so the client stub, the server binding and this property
   * share one source for the service definition.
   */
  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = SnpAttestdServiceGrpc.getServiceDescriptor()

  val getReportMethod: MethodDescriptor<SnpAttestdProto.ReportRequest, SnpAttestdProto.ReportResponse>
    /**
     * JvmStatic on the getter lets Java callers reach the descriptor as a static method of this
     * object.
     */
    @JvmStatic
    get() = SnpAttestdServiceGrpc.getGetReportMethod()

  val verifyReportMethod: MethodDescriptor<SnpAttestdProto.VerifyRequest,
      SnpAttestdProto.VerifyResponse>
    @JvmStatic
    get() = SnpAttestdServiceGrpc.getVerifyReportMethod()

  /**
   * A stub for issuing RPCs to a(n) SnpAttestdService service as suspending coroutines.
   */
  @StubFor(SnpAttestdServiceGrpc::class)
  class SnpAttestdServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT,
  ) : AbstractCoroutineStub<SnpAttestdServiceCoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls this when deriving a stub with changed options, e.g. a deadline,
    // so each derived copy is a new stub and the original keeps its options.
    override fun build(channel: Channel, callOptions: CallOptions): SnpAttestdServiceCoroutineStub
        = SnpAttestdServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getReport(request: SnpAttestdProto.ReportRequest, headers: Metadata =
        Metadata()): SnpAttestdProto.ReportResponse = unaryRpc(
      channel,
      SnpAttestdServiceGrpc.getGetReportMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun verifyReport(request: SnpAttestdProto.VerifyRequest, headers: Metadata =
        Metadata()): SnpAttestdProto.VerifyResponse = unaryRpc(
      channel,
      SnpAttestdServiceGrpc.getVerifyReportMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the SnpAttestdService service based on Kotlin coroutines.
   */
  abstract class SnpAttestdServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for SnpAttestdService.getReport.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getReport(request: SnpAttestdProto.ReportRequest):
        SnpAttestdProto.ReportResponse = throw
        /**
         * The default answers with UNIMPLEMENTED rather than failing at bind time, so a subclass
         * may override just one of the two methods and still be bound.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method SnpAttestdService.getReport is unimplemented"))

    /**
     * Returns the response to an RPC for SnpAttestdService.verifyReport.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun verifyReport(request: SnpAttestdProto.VerifyRequest):
        SnpAttestdProto.VerifyResponse = throw
        /**
         * Same default as getReport: an un-overridden verifyReport reaches the client as a
         * StatusException with UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method SnpAttestdService.verifyReport is unimplemented"))

    /**
     * Final so subclasses supply behaviour only by overriding getReport and verifyReport; the
     * method references dispatch to those overrides. Any RPC not added here is never routed by a
     * server built from this definition, even if a subclass implements it.
     */
    final override fun bindService(): ServerServiceDefinition = builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SnpAttestdServiceGrpc.getGetReportMethod(),
      implementation = ::getReport
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SnpAttestdServiceGrpc.getVerifyReportMethod(),
      implementation = ::verifyReport
    )).build()
  }
}
