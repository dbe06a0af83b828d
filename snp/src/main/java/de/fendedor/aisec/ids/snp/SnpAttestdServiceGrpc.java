/*
 * Defines the gRPC client and server bindings for a service named SnpAttestdService, which has two
 * unary calls: getReport and verifyReport. Each call exchanges one SnpAttestdProto request message
 * for one response message. Method descriptors are built lazily and cached in volatile static
 * fields, and three kinds of stubs (callback, blocking and ListenableFuture) open calls on a
 * Channel using those descriptors. On the server side, bindService wraps an AsyncService in
 * MethodHandlers keyed by integer ids, so each incoming call reaches the matching service method
 * through a switch. The service descriptor links both methods to the protobuf file descriptor from
 * SnpAttestdProto.
 */
package de.fendedor.aisec.ids.snp;

@io.grpc.stub.annotations.GrpcGenerated
public final class SnpAttestdServiceGrpc {

  private SnpAttestdServiceGrpc() {}

  /**
   * The name has no package prefix, so full method names come out as "SnpAttestdService/getReport"
   * and "SnpAttestdService/verifyReport"; client and server must use the same string or calls will
   * not match.
   */
  public static final String SERVICE_NAME = "SnpAttestdService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<SnpAttestdProto.ReportRequest,
      SnpAttestdProto.ReportResponse> getGetReportMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getReport",
      requestType = SnpAttestdProto.ReportRequest.class,
      responseType = SnpAttestdProto.ReportResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SnpAttestdProto.ReportRequest,
      SnpAttestdProto.ReportResponse> getGetReportMethod() {
    io.grpc.MethodDescriptor<SnpAttestdProto.ReportRequest, SnpAttestdProto.ReportResponse> getGetReportMethod;
    // Double-checked locking: the first read skips the lock once the descriptor exists, and the
    // second read inside the lock stops two racing threads from each building and publishing a
    // different descriptor. The volatile field lets other threads see the descriptor fully built.
    if ((getGetReportMethod = SnpAttestdServiceGrpc.getGetReportMethod) == null) {
      synchronized (SnpAttestdServiceGrpc.class) {
        if ((getGetReportMethod = SnpAttestdServiceGrpc.getGetReportMethod) == null) {
          // The marshallers use the default instances only as parsers and serializers for the
          // protobuf messages. The schema supplier looks up "getReport" by name, so this literal
          // must match the method name in the proto service.
          SnpAttestdServiceGrpc.getGetReportMethod = getGetReportMethod =
              io.grpc.MethodDescriptor.<SnpAttestdProto.ReportRequest, SnpAttestdProto.ReportResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getReport"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  SnpAttestdProto.ReportRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  SnpAttestdProto.ReportResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SnpAttestdServiceMethodDescriptorSupplier("getReport"))
              .build();
        }
      }
    }
    return getGetReportMethod;
  }

  private static volatile io.grpc.MethodDescriptor<SnpAttestdProto.VerifyRequest,
      SnpAttestdProto.VerifyResponse> getVerifyReportMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "verifyReport",
      requestType = SnpAttestdProto.VerifyRequest.class,
      responseType = SnpAttestdProto.VerifyResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SnpAttestdProto.VerifyRequest,
      SnpAttestdProto.VerifyResponse> getVerifyReportMethod() {
    io.grpc.MethodDescriptor<SnpAttestdProto.VerifyRequest, SnpAttestdProto.VerifyResponse> getVerifyReportMethod;
    // Same lazy, locked initialisation as getGetReportMethod, with the verifyReport name and
    // message types; after the first call, every caller gets the same cached instance.
    if ((getVerifyReportMethod = SnpAttestdServiceGrpc.getVerifyReportMethod) == null) {
      synchronized (SnpAttestdServiceGrpc.class) {
        if ((getVerifyReportMethod = SnpAttestdServiceGrpc.getVerifyReportMethod) == null) {
          SnpAttestdServiceGrpc.getVerifyReportMethod = getVerifyReportMethod =
              io.grpc.MethodDescriptor.<SnpAttestdProto.VerifyRequest, SnpAttestdProto.VerifyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "verifyReport"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  SnpAttestdProto.VerifyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  SnpAttestdProto.VerifyResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SnpAttestdServiceMethodDescriptorSupplier("verifyReport"))
              .build();
        }
      }
    }
    return getVerifyReportMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SnpAttestdServiceStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub create the first stub with default CallOptions. Later copies
    // made through build, such as one with a deadline attached, share the same channel.
    io.grpc.stub.AbstractStub.StubFactory<SnpAttestdServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SnpAttestdServiceStub>() {
        @java.lang.Override
        public SnpAttestdServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new SnpAttestdServiceStub(channel, callOptions);
        }
      };
    return SnpAttestdServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SnpAttestdServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<SnpAttestdServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SnpAttestdServiceBlockingStub>() {
        @java.lang.Override
        public SnpAttestdServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new SnpAttestdServiceBlockingStub(channel, callOptions);
        }
      };
    return SnpAttestdServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SnpAttestdServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<SnpAttestdServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SnpAttestdServiceFutureStub>() {
        @java.lang.Override
        public SnpAttestdServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new SnpAttestdServiceFutureStub(channel, callOptions);
        }
      };
    return SnpAttestdServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Each default method answers the client with an UNIMPLEMENTED status through the observer, so
   * an implementation may override only one of the two calls and the other still gives a
   * well-formed error.
   */
  public interface AsyncService {

    default void getReport(SnpAttestdProto.ReportRequest request,
        io.grpc.stub.StreamObserver<SnpAttestdProto.ReportResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetReportMethod(), responseObserver);
    }

    default void verifyReport(SnpAttestdProto.VerifyRequest request,
        io.grpc.stub.StreamObserver<SnpAttestdProto.VerifyResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getVerifyReportMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service SnpAttestdService.
   */
  public static abstract class SnpAttestdServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final so subclasses cannot change how calls are routed; registration goes through the static
     * bindService, which uses this instance for both methods.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return SnpAttestdServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service SnpAttestdService.
   */
  public static final class SnpAttestdServiceStub
      extends io.grpc.stub.AbstractAsyncStub<SnpAttestdServiceStub> {
    private SnpAttestdServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever a with... option method creates a modified copy; returning
     * this concrete type keeps the RPC methods available on the copy.
     */
    @java.lang.Override
    protected SnpAttestdServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SnpAttestdServiceStub(channel, callOptions);
    }

    public void getReport(SnpAttestdProto.ReportRequest request,
        io.grpc.stub.StreamObserver<SnpAttestdProto.ReportResponse> responseObserver) {
      // Returns at once; the single response, or the error status, arrives later through
      // responseObserver on a gRPC thread.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetReportMethod(), getCallOptions()), request, responseObserver);
    }

    public void verifyReport(SnpAttestdProto.VerifyRequest request,
        io.grpc.stub.StreamObserver<SnpAttestdProto.VerifyResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getVerifyReportMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service SnpAttestdService.
   */
  public static final class SnpAttestdServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<SnpAttestdServiceBlockingStub> {
    private SnpAttestdServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected SnpAttestdServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SnpAttestdServiceBlockingStub(channel, callOptions);
    }

    public SnpAttestdProto.ReportResponse getReport(SnpAttestdProto.ReportRequest request) {
      // Waits on the calling thread until the response arrives; a failed call is thrown as a
      // StatusRuntimeException instead of being returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetReportMethod(), getCallOptions(), request);
    }

    public SnpAttestdProto.VerifyResponse verifyReport(SnpAttestdProto.VerifyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getVerifyReportMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service SnpAttestdService.
   */
  public static final class SnpAttestdServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<SnpAttestdServiceFutureStub> {
    private SnpAttestdServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected SnpAttestdServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SnpAttestdServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<SnpAttestdProto.ReportResponse> getReport(
        SnpAttestdProto.ReportRequest request) {
      // The future completes with the single response, or fails with the call's status exception;
      // the caller chooses where the listeners run.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetReportMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<SnpAttestdProto.VerifyResponse> verifyReport(
        SnpAttestdProto.VerifyRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getVerifyReportMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids are only dispatch keys between bindService and MethodHandlers.invoke; they must stay
   * distinct and match the switch cases there.
   */
  private static final int METHODID_GET_REPORT = 0;
  private static final int METHODID_VERIFY_REPORT = 1;

  /**
   * Implements all four server handler interfaces so one class could serve any call type; this
   * service registers it only through the unary path.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // A handler created with METHODID_VERIFY_REPORT (1) casts its arguments to VerifyRequest and
      // VerifyResponse and calls verifyReport. The unchecked casts hold because bindService always
      // pairs each id with the descriptor of the same message types.
      switch (methodId) {
        case METHODID_GET_REPORT:
          serviceImpl.getReport((SnpAttestdProto.ReportRequest) request,
              (io.grpc.stub.StreamObserver<SnpAttestdProto.ReportResponse>) responseObserver);
          break;
        case METHODID_VERIFY_REPORT:
          serviceImpl.verifyReport((SnpAttestdProto.VerifyRequest) request,
              (io.grpc.stub.StreamObserver<SnpAttestdProto.VerifyResponse>) responseObserver);
          break;
        // Reached only if a handler holds an id with no case here, which bindService never
        // creates.
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no streaming calls, so every id reaches the default branch;
      // ServerCalls.asyncUnaryCall uses only the unary invoke above, so this is not reached for
      // calls bound in this class.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Registers each method descriptor with a unary handler over the same service object, under
    // the shared service descriptor, so one implementation serves both calls.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetReportMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              SnpAttestdProto.ReportRequest,
              SnpAttestdProto.ReportResponse>(
                service, METHODID_GET_REPORT)))
        .addMethod(
          getVerifyReportMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              SnpAttestdProto.VerifyRequest,
              SnpAttestdProto.VerifyResponse>(
                service, METHODID_VERIFY_REPORT)))
        .build();
  }

  /**
   * Gives reflection and tooling access to the protobuf schema: the file descriptor comes from
   * SnpAttestdProto and the service is found inside it by name.
   */
  private static abstract class SnpAttestdServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    SnpAttestdServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return SnpAttestdProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName returns null if the file has no service with this name, so this literal
      // has to match both the proto and SERVICE_NAME.
      return getFileDescriptor().findServiceByName("SnpAttestdService");
    }
  }

  /**
   * Adds nothing to its base; it is used as the schema of the whole service descriptor, whereas
   * method descriptors use the method-level supplier.
   */
  private static final class SnpAttestdServiceFileDescriptorSupplier
      extends SnpAttestdServiceBaseDescriptorSupplier {
    SnpAttestdServiceFileDescriptorSupplier() {}
  }

  private static final class SnpAttestdServiceMethodDescriptorSupplier
      extends SnpAttestdServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * The proto method name this supplier resolves; it is set to the same literal that the
     * descriptor's full method name is built from.
     */
    private final String methodName;

    SnpAttestdServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves on every call rather than caching; an unknown name yields null from
      // findMethodByName.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached once built, using the same double-checked pattern as the method descriptor fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reading the volatile field into a local means the fast path reads it once and returns that
    // same value.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (SnpAttestdServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The method getters called here lock on the same class monitor; Java monitors are
          // reentrant, so the nested locking cannot deadlock. It also makes sure both method
          // descriptors exist before the service descriptor is published.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new SnpAttestdServiceFileDescriptorSupplier())
              .addMethod(getGetReportMethod())
              .addMethod(getVerifyReportMethod())
              .build();
        }
      }
    }
    return result;
  }
}
