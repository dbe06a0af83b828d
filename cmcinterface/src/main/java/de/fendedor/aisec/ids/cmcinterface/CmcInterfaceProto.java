/*
 * Holds the parsed protobuf schema of the interface, plus a Descriptor and a FieldAccessorTable
 * for each of its six message types, which the generated message classes use for reflection. The
 * static initializer runs once at class load: it parses the embedded serialized descriptor, then
 * takes each message type by its position and pairs it with its field names. CMCServiceGrpc's
 * descriptor suppliers reach the service definition through getDescriptor.
 */
package de.fendedor.aisec.ids.cmcinterface;

public final class CmcInterfaceProto {

  /**
   * Descriptor of the first message type. It is filled from index 0 of the file's message list and
   * shared with the accessor table below.
   */
  static final com.google.protobuf.Descriptors.Descriptor
      internal_static_cmcinterface_TLSSignRequest_descriptor;

  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cmcinterface_TLSSignRequest_fieldAccessorTable;

  static final com.google.protobuf.Descriptors.Descriptor
      internal_static_cmcinterface_TLSSignResponse_descriptor;

  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cmcinterface_TLSSignResponse_fieldAccessorTable;

  static final com.google.protobuf.Descriptors.Descriptor
      internal_static_cmcinterface_AttestationRequest_descriptor;

  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cmcinterface_AttestationRequest_fieldAccessorTable;

  static final com.google.protobuf.Descriptors.Descriptor
      internal_static_cmcinterface_AttestationResponse_descriptor;

  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cmcinterface_AttestationResponse_fieldAccessorTable;

  static final com.google.protobuf.Descriptors.Descriptor
      internal_static_cmcinterface_VerificationRequest_descriptor;

  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cmcinterface_VerificationRequest_fieldAccessorTable;

  static final com.google.protobuf.Descriptors.Descriptor
      internal_static_cmcinterface_VerificationResponse_descriptor;

  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cmcinterface_VerificationResponse_fieldAccessorTable;

  /**
   * Assigned once in the static block, before any of the other descriptors are derived from it.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    // The serialized schema is split across concatenated literals. These bytes must stay exactly
    // as they are, because any change alters or breaks the schema that is parsed from them.
    java.lang.String[] descriptorData = {
      "\n,de/fendedor/aisec/ids/cmc/cmcinterface.pro"
          + "to\022\014cmcinterface\"-\n\016TLSSignRequest\022\n\n\002"
          + "id\030\001 \001(\t\022\017\n\007content\030\002 \001(\014\"O\n\017TLSSignRes"
          + "ponse\022$\n\006status\030\001 \001(\0162\024.cmcinterface.Sta"
          + "tus\022\026\n\016signed_content\030\002 \001(\014\"/\n\022Attestati"
          + "onRequest\022\n\n\002id\030\001 \001(\t\022\r\n\005nonce\030\002 \001(\014\"W\n\023"
          + "AttestationResponse\022$\n\006status\030\001 \001(\0162\024.cm"
          + "cinterface.Status\022\032\n\022attestation_report\030"
          + "\002 \001(\014\"@\n\023VerificationRequest\022\r\n\005nonce\030\001 "
          + "\001(\014\022\032\n\022attestation_report\030\002 \001(\014\"Y\n\024Verif"
          + "icationResponse\022$\n\006status\030\001 \001(\0162\024.cmcint"
          + "erface.Status\022\033\n\023verification_result\030\002 \001"
          + "(\014*/\n\006Status\022\006\n\002OK\020\000\022\010\n\004FAIL\020\001\022\023\n\017NOT_IM"
          + "PLEMENTED\020\0022\372\001\n\nCMCService\022H\n\007TLSSign\022\034"
          + ".cmcinterface.TLSSignRequest\032\035.cmcinterf"
          + "ace.TLSSignResponse\"\000\022O\n\006Attest\022 .cmcint"
          + "erface.AttestationRequest\032!.cmcinterface"
          + ".AttestationResponse\"\000\022Q\n\006Verify\022!.cmcin"
          + "terface.VerificationRequest\032\".cmcinterfa"
          + "ce.VerificationResponse\"\000BE\n\035de.fhg.aise"
          + "c.ids.cmcinterfaceB\021CmcInterfaceProtoP\001Z\017./;cmcinterfaceb\006"
          + "proto3"
    };
    // The empty dependency array means the schema is built without reference to any other
    // descriptor file.
    descriptor =
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {});
    // Message types are fetched by position, so index i must be the i-th message in the embedded
    // schema. Reordering either side would pair a message class with the wrong descriptor.
    internal_static_cmcinterface_TLSSignRequest_descriptor =
        getDescriptor().getMessageTypes().get(0);
    // Field names in camel case and in field order, from which the table resolves accessors such
    // as getId and getContent on the message class.
    internal_static_cmcinterface_TLSSignRequest_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_cmcinterface_TLSSignRequest_descriptor,
            new java.lang.String[] {
              "Id", "Content",
            });
    // Index 1, paired with the fields Status and SignedContent.
    internal_static_cmcinterface_TLSSignResponse_descriptor =
        getDescriptor().getMessageTypes().get(1);
    internal_static_cmcinterface_TLSSignResponse_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_cmcinterface_TLSSignResponse_descriptor,
            new java.lang.String[] {
              "Status", "SignedContent",
            });
    // Index 2. Its field names match those of the message at index 0 except for Nonce.
    internal_static_cmcinterface_AttestationRequest_descriptor =
        getDescriptor().getMessageTypes().get(2);
    internal_static_cmcinterface_AttestationRequest_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_cmcinterface_AttestationRequest_descriptor,
            new java.lang.String[] {
              "Id", "Nonce",
            });
    // Index 3, with fields Status and AttestationReport.
    internal_static_cmcinterface_AttestationResponse_descriptor =
        getDescriptor().getMessageTypes().get(3);
    internal_static_cmcinterface_AttestationResponse_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_cmcinterface_AttestationResponse_descriptor,
            new java.lang.String[] {
              "Status", "AttestationReport",
            });
    // Index 4. Nonce comes first here, so the order of field names differs from
    // AttestationRequest.
    internal_static_cmcinterface_VerificationRequest_descriptor =
        getDescriptor().getMessageTypes().get(4);
    internal_static_cmcinterface_VerificationRequest_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_cmcinterface_VerificationRequest_descriptor,
            new java.lang.String[] {
              "Nonce", "AttestationReport",
            });
    // Index 5, the last of the six message types read from the schema.
    internal_static_cmcinterface_VerificationResponse_descriptor =
        getDescriptor().getMessageTypes().get(5);
    internal_static_cmcinterface_VerificationResponse_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_cmcinterface_VerificationResponse_descriptor,
            new java.lang.String[] {
              "Status", "VerificationResult",
            });
  }

  /**
   * Private, since only static members are used.
   */
  private CmcInterfaceProto() {}

  /**
   * No extensions are declared, so registering with a lite registry does nothing.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

  /**
   * Forwards to the lite overload, so both registry kinds receive the same empty set.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Returns the schema parsed at class initialization. Calling it triggers that initialization, so
   * the result is set before it returns.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
