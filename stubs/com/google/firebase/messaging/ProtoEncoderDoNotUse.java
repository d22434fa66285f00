// Part of the Firebase Cloud Messaging stand-in (see FirebaseMessagingService): the library's protobuf encoder, as
// the app's copy of a library lambda (app/work/SwitchFunction) reads it. The stand-in sends no delivery metrics, so
// the encoder knows no message type.
package com.google.firebase.messaging;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ProtoEncoderDoNotUse {
    public static final ProtobufEncoder ENCODER = ProtobufEncoder.builder().build();

    private ProtoEncoderDoNotUse() {
    }
}
