/*
 * Defines the client and server plumbing for the gRPC service "cmcinterface.CMCService", which has
 * three unary calls: TLSSign, Attest and Verify. Each call's MethodDescriptor is built lazily on
 * first use and cached in a volatile static field, with protobuf marshallers taken from the
 * request and response default instances. Client stubs in callback, blocking and ListenableFuture
 * styles all send requests over a Channel through those shared descriptors. On the server side,
 * bindService pairs each descriptor with a MethodHandlers instance whose numeric id routes the
 * call to the matching method of a CMCServiceImplBase subclass. Schema reflection reaches
 * CmcInterfaceProto through the descriptor supplier classes.
 */
package de.fendedor.aisec.ids.cmcinterface;

/**
 * <pre>
 * Service definition of the CMC
 * </pre>
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class CMCServiceGrpc {

  /**
   * Private so the class is never instantiated; it exposes only static members and nested types.
   */
  private CMCServiceGrpc() {}

  /**
   * Every full method name is this string plus '/' plus the method name, for example
   * "cmcinterface.CMCService/TLSSign", so client and server must agree on it exactly.
   */
  public static final java.lang.String SERVICE_NAME = "cmcinterface.CMCService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<TLSSignRequest,
      TLSSignResponse> getTLSSignMethod;

  /**
   * Returns the cached TLSSign descriptor, building it on first use with double-checked locking.
   * The volatile field is read once without a lock, and only when it is null is it read again
   * under the class lock and built. Concurrent first callers therefore share one instance, and
   * later callers never take the lock.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "TLSSign",
      requestType = TLSSignRequest.class,
      responseType = TLSSignResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<TLSSignRequest,
      TLSSignResponse> getTLSSignMethod() {
    // Local copy, so the volatile field is read once on the fast path and the value returned is
    // exactly the one that was tested.
    io.grpc.MethodDescriptor<TLSSignRequest, TLSSignResponse> getTLSSignMethod;
    if ((getTLSSignMethod = CMCServiceGrpc.getTLSSignMethod) == null) {
      synchronized (CMCServiceGrpc.class) {
        // Second check under the lock, because another thread may have published the descriptor
        // between the first check and acquiring the lock.
        if ((getTLSSignMethod = CMCServiceGrpc.getTLSSignMethod) == null) {
          // Assigns the field and the local in one expression, so the value published is the value
          // returned. The schema supplier lets reflection find the protobuf method named
          // "TLSSign".
          CMCServiceGrpc.getTLSSignMethod = getTLSSignMethod =
              io.grpc.MethodDescriptor.<TLSSignRequest, TLSSignResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "TLSSign"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  TLSSignRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  TLSSignResponse.getDefaultInstance()))
              .setSchemaDescriptor(new CMCServiceMethodDescriptorSupplier("TLSSign"))
              .build();
        }
      }
    }
    return getTLSSignMethod;
  }

  /**
   * Cached Attest descriptor. It stays null until getAttestMethod builds it, and volatile ensures
   * other threads see it fully constructed.
   */
  private static volatile io.grpc.MethodDescriptor<AttestationRequest,
      AttestationResponse> getAttestMethod;

  /**
   * Same lazy, double-checked construction as getTLSSignMethod, here for Attest with
   * AttestationRequest and AttestationResponse marshallers.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Attest",
      requestType = AttestationRequest.class,
      responseType = AttestationResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<AttestationRequest,
      AttestationResponse> getAttestMethod() {
    io.grpc.MethodDescriptor<AttestationRequest, AttestationResponse> getAttestMethod;
    if ((getAttestMethod = CMCServiceGrpc.getAttestMethod) == null) {
      synchronized (CMCServiceGrpc.class) {
        if ((getAttestMethod = CMCServiceGrpc.getAttestMethod) == null) {
          CMCServiceGrpc.getAttestMethod = getAttestMethod =
              io.grpc.MethodDescriptor.<AttestationRequest, AttestationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Attest"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  AttestationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  AttestationResponse.getDefaultInstance()))
              .setSchemaDescriptor(new CMCServiceMethodDescriptorSupplier("Attest"))
              .build();
        }
      }
    }
    return getAttestMethod;
  }

  /**
   * Cached Verify descriptor, published once under the class lock by getVerifyMethod.
   */
  private static volatile io.grpc.MethodDescriptor<VerificationRequest,
      VerificationResponse> getVerifyMethod;

  /**
   * Same lazy, double-checked construction as getTLSSignMethod, here for Verify with
   * VerificationRequest and VerificationResponse marshallers.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Verify",
      requestType = VerificationRequest.class,
      responseType = VerificationResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<VerificationRequest,
      VerificationResponse> getVerifyMethod() {
    io.grpc.MethodDescriptor<VerificationRequest, VerificationResponse> getVerifyMethod;
    if ((getVerifyMethod = CMCServiceGrpc.getVerifyMethod) == null) {
      synchronized (CMCServiceGrpc.class) {
        if ((getVerifyMethod = CMCServiceGrpc.getVerifyMethod) == null) {
          CMCServiceGrpc.getVerifyMethod = getVerifyMethod =
              io.grpc.MethodDescriptor.<VerificationRequest, VerificationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Verify"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  VerificationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  VerificationResponse.getDefaultInstance()))
              .setSchemaDescriptor(new CMCServiceMethodDescriptorSupplier("Verify"))
              .build();
        }
      }
    }
    return getVerifyMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static CMCServiceStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub.newStub create the stub with default CallOptions. Later option
    // changes produce copies through the stub's own build method.
    io.grpc.stub.AbstractStub.StubFactory<CMCServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CMCServiceStub>() {
        @java.lang.Override
        public CMCServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CMCServiceStub(channel, callOptions);
        }
      };
    return CMCServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static CMCServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CMCServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CMCServiceBlockingStub>() {
        @java.lang.Override
        public CMCServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CMCServiceBlockingStub(channel, callOptions);
        }
      };
    return CMCServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static CMCServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CMCServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CMCServiceFutureStub>() {
        @java.lang.Override
        public CMCServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CMCServiceFutureStub(channel, callOptions);
        }
      };
    return CMCServiceFutureStub.newStub(factory, channel);
  }

  /**
   * <pre>
   * Service definition of the CMC
   * </pre>
   */
  public static abstract class CMCServiceImplBase implements io.grpc.BindableService {

    /**
     * The default body answers with an UNIMPLEMENTED status. A subclass overrides it to serve
     * TLSSign and must finish the call on responseObserver, either with onNext followed by
     * onCompleted or with onError.
     */
    public void tLSSign(TLSSignRequest request,
        io.grpc.stub.StreamObserver<TLSSignResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getTLSSignMethod(), responseObserver);
    }

    /**
     * Unimplemented by default, like tLSSign. Override it to answer Attest calls.
     */
    public void attest(AttestationRequest request,
        io.grpc.stub.StreamObserver<AttestationResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAttestMethod(), responseObserver);
    }

    /**
     * Unimplemented by default, like tLSSign. Override it to answer Verify calls.
     */
    public void verify(VerificationRequest request,
        io.grpc.stub.StreamObserver<VerificationResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getVerifyMethod(), responseObserver);
    }

    /**
     * Registers all three methods, each paired with a MethodHandlers that carries its METHODID.
     * Methods a subclass does not override stay registered and reply unimplemented. The method is
     * final so subclasses cannot change this routing.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getTLSSignMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                TLSSignRequest,
                TLSSignResponse>(
                  this, METHODID_TLSSIGN)))
          .addMethod(
            getAttestMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                AttestationRequest,
                AttestationResponse>(
                  this, METHODID_ATTEST)))
          .addMethod(
            getVerifyMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                VerificationRequest,
                VerificationResponse>(
                  this, METHODID_VERIFY)))
          .build();
    }
  }

  /**
   * <pre>
   * Service definition of the CMC
   * </pre>
   */
  public static final class CMCServiceStub extends io.grpc.stub.AbstractAsyncStub<CMCServiceStub> {
    /**
     * Private; instances come only from newStub or from build.
     */
    private CMCServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub whenever call options change, returning a new stub on the same
     * channel with the new options.
     */
    @java.lang.Override
    protected CMCServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CMCServiceStub(channel, callOptions);
    }

    /**
     * Starts the call and returns immediately. The single response, or the error, is later
     * delivered to responseObserver.
     */
    public void tLSSign(TLSSignRequest request,
        io.grpc.stub.StreamObserver<TLSSignResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getTLSSignMethod(), getCallOptions()), request, responseObserver);
    }

    public void attest(AttestationRequest request,
        io.grpc.stub.StreamObserver<AttestationResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAttestMethod(), getCallOptions()), request, responseObserver);
    }

    public void verify(VerificationRequest request,
        io.grpc.stub.StreamObserver<VerificationResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getVerifyMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   * Service definition of the CMC
   * </pre>
   */
  public static final class CMCServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<CMCServiceBlockingStub> {
    private CMCServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CMCServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CMCServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the response arrives. A failed call surfaces as a
     * StatusRuntimeException rather than a return value.
     */
    public TLSSignResponse tLSSign(TLSSignRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getTLSSignMethod(), getCallOptions(), request);
    }

    public AttestationResponse attest(AttestationRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAttestMethod(), getCallOptions(), request);
    }

    public VerificationResponse verify(VerificationRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getVerifyMethod(), getCallOptions(), request);
    }
  }

  /**
   * <pre>
   * Service definition of the CMC
   * </pre>
   */
  public static final class CMCServiceFutureStub extends io.grpc.stub.AbstractFutureStub<CMCServiceFutureStub> {
    private CMCServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CMCServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CMCServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns at once with a future that completes with the response or fails with the call's
     * status.
     */
    public com.google.common.util.concurrent.ListenableFuture<TLSSignResponse> tLSSign(
        TLSSignRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getTLSSignMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<AttestationResponse> attest(
        AttestationRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAttestMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<VerificationResponse> verify(
        VerificationRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getVerifyMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids select the branch in MethodHandlers.invoke. They must be distinct and match the ids
   * passed in bindService.
   */
  private static final int METHODID_TLSSIGN = 0;
  private static final int METHODID_ATTEST = 1;
  private static final int METHODID_VERIFY = 2;

  /**
   * A single adapter that implements every server call shape. Only the unary invoke has real
   * cases, because all three methods are unary.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final CMCServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(CMCServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService pairs each id with descriptors of exactly
      // these request and response types.
      switch (methodId) {
        case METHODID_TLSSIGN:
          serviceImpl.tLSSign((TLSSignRequest) request,
              (io.grpc.stub.StreamObserver<TLSSignResponse>) responseObserver);
          break;
        case METHODID_ATTEST:
          serviceImpl.attest((AttestationRequest) request,
              (io.grpc.stub.StreamObserver<AttestationResponse>) responseObserver);
          break;
        case METHODID_VERIFY:
          serviceImpl.verify((VerificationRequest) request,
              (io.grpc.stub.StreamObserver<VerificationResponse>) responseObserver);
          break;
        // bindService never creates an unknown id, so reaching this branch signals an internal
        // inconsistency.
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service declares no streaming methods, so this overload has no cases and always
      // throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Supplies protobuf schema for reflection. It returns the file descriptor from CmcInterfaceProto
   * and looks up the service in it by the name "CMCService".
   */
  private static abstract class CMCServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    CMCServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return CmcInterfaceProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("CMCService");
    }
  }

  /**
   * Attached to the service descriptor as a whole; it adds nothing to the base lookups.
   */
  private static final class CMCServiceFileDescriptorSupplier
      extends CMCServiceBaseDescriptorSupplier {
    CMCServiceFileDescriptorSupplier() {}
  }

  /**
   * Attached to each method descriptor. It resolves its method by name inside the service only
   * when asked.
   */
  private static final class CMCServiceMethodDescriptorSupplier
      extends CMCServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    CMCServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, built once by getServiceDescriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked lazy build as the method getters. Building it calls all three
   * method getters, which take the same class lock again; Java monitors are reentrant, so this
   * nesting cannot deadlock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (CMCServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new CMCServiceFileDescriptorSupplier())
              .addMethod(getTLSSignMethod())
              .addMethod(getAttestMethod())
              .addMethod(getVerifyMethod())
              .build();
        }
      }
    }
    return result;
  }
}
