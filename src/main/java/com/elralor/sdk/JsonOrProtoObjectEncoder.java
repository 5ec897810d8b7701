/*
 * Bridges the Firebase ObjectEncoder interface to two static encoders: kind 0 sends the value and
 * context to JsonDataEncoderBuilder.b, and any other kind sends them to ProtobufEncoder.Builder.a.
 */
package com.elralor.sdk;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

/**
 * JsonOrProtoObjectEncoder类实现了ObjectEncoder接口，用于将对象编码为JSON或Proto格式。<br>
 * 它接受一个对象，并根据kind参数决定将其编码为JSON或Proto格式。<br>
 * 如果kind参数为0，则交给JsonDataEncoderBuilder处理；<br>
 * 如果kind参数为其他值，则交给ProtobufEncoder.Builder处理。<br>
 *
 * @see JsonDataEncoderBuilder
 */
public final class JsonOrProtoObjectEncoder implements ObjectEncoder {
  public final int kind;

  public JsonOrProtoObjectEncoder(int kind) {
    this.kind = kind;
  }

  /**
   * The context parameter is typed Object and cast to ObjectEncoderContext, so a context of any
   * other class throws ClassCastException.
   */
  @Override
  public final void encode(Object value, Object context) {
    switch (this.kind) {
      case 0:
        JsonDataEncoderBuilder.b(value, (ObjectEncoderContext) context);
        return;
      default:
        ProtobufEncoder.Builder.a(value, (ObjectEncoderContext) context);
        return;
    }
  }
}
