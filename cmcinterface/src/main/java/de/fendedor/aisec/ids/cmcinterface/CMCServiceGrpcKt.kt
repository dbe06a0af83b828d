package de.fendedor.aisec.ids.cmcinterface

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.ServiceDescriptor
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holds the Kotlin coroutine-based client stub and server for [CMCService].
 */
public object CMCServiceGrpcKt {
  /**
   * Full service name in proto "package.Service" form; gRPC builds each full method name as this
   * name, a slash and the method name.
   */
  public const val SERVICE_NAME: String = "cmcinterface.CMCService"

  /**
   * On an object property this gives Java callers a static getter; the getters below get the same
   * effect by putting the annotation on get().
   */
  @JvmStatic
  public val serviceDescriptor: ServiceDescriptor
    get() = CMCServiceGrpc.getServiceDescriptor()

  /**
   * Delegates to CMCServiceGrpc, so Kotlin and Java callers use the descriptor defined there, and
   * no separate one is kept in this object.
   */
  public val tLSSignMethod: MethodDescriptor<TLSSignRequest, TLSSignResponse>
    @JvmStatic
    get() = CMCServiceGrpc.getTLSSignMethod()

  public val attestMethod: MethodDescriptor<AttestationRequest, AttestationResponse>
    @JvmStatic
    get() = CMCServiceGrpc.getAttestMethod()

  public val verifyMethod: MethodDescriptor<VerificationRequest, VerificationResponse>
    @JvmStatic
    get() = CMCServiceGrpc.getVerifyMethod()

  /**
   * A stub for issuing RPCs to a(n) cmcinterface.CMCService service as suspending coroutines.
   */
  @StubFor(CMCServiceGrpc::class)
  public class CMCServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<CMCServiceCoroutineStub>(channel, callOptions) {
    // The stub's option-changing calls, such as deadlines or interceptors, create new stubs
    // through this method. Returning this type keeps the suspending methods on every configured
    // copy.
    override fun build(channel: Channel, callOptions: CallOptions): CMCServiceCoroutineStub =
        CMCServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun tLSSign(request: TLSSignRequest, headers: Metadata = Metadata()): TLSSignResponse =
      unaryRpc(
        channel,
        CMCServiceGrpc.getTLSSignMethod(),
        request,
        callOptions,
        headers
      )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun attest(request: AttestationRequest, headers: Metadata = Metadata()):
        AttestationResponse = unaryRpc(
      channel,
      CMCServiceGrpc.getAttestMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun verify(request: VerificationRequest, headers: Metadata = Metadata()):
        VerificationResponse = unaryRpc(
      channel,
      CMCServiceGrpc.getVerifyMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the cmcinterface.CMCService service based on Kotlin coroutines.
   */
  public abstract class CMCServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for cmcinterface.CMCService.TLSSign.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun tLSSign(request: TLSSignRequest): TLSSignResponse = throw
        /**
         * Default answer when a subclass does not override this method. The client gets
         * UNIMPLEMENTED with this description rather than UNKNOWN, so a server may implement only
         * some of the RPCs.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method cmcinterface.CMCService.TLSSign is unimplemented"))

    /**
     * Returns the response to an RPC for cmcinterface.CMCService.Attest.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun attest(request: AttestationRequest): AttestationResponse = throw
        /**
         * Same default as tLSSign: UNIMPLEMENTED until a subclass overrides this method.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method cmcinterface.CMCService.Attest is unimplemented"))

    /**
     * Returns the response to an RPC for cmcinterface.CMCService.Verify.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun verify(request: VerificationRequest): VerificationResponse = throw
        /**
         * Same default as tLSSign: UNIMPLEMENTED until a subclass overrides this method.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method cmcinterface.CMCService.Verify is unimplemented"))

    /**
     * Final so subclasses cannot change the bindings. Each method reference still dispatches to
     * the subclass override, and handlers run in the coroutine context given to the constructor.
     * The builder rejects a definition in which any method of the service descriptor has no
     * handler, so a new RPC needs its own addMethod here.
     */
    final override fun bindService(): ServerServiceDefinition =
        builder(CMCServiceGrpc.getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CMCServiceGrpc.getTLSSignMethod(),
      implementation = ::tLSSign
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CMCServiceGrpc.getAttestMethod(),
      implementation = ::attest
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CMCServiceGrpc.getVerifyMethod(),
      implementation = ::verify
    )).build()
  }
}
