/*
 * Encodes a single value through JsonDataEncoderBuilder: kind 0 casts it to String for c, and any
 * other kind casts it to Boolean for a.
 */
package com.elralor.sdk;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/**
 * JsonValueEncoder类实现了ValueEncoder接口，用于将值编码为JSON格式。<br>
 * 类型为0时编码字符串，其他类型编码布尔值。
 *
 * @see JsonDataEncoderBuilder
 */
public final class JsonValueEncoder implements ValueEncoder {
  public final int kind;

  public JsonValueEncoder(int kind) {
    this.kind = kind;
  }

  @Override
  public final void encode(Object value, Object context) {
    // The value cast must match the kind; for example, passing a Boolean to a kind 0 encoder
    // throws ClassCastException.
    switch (this.kind) {
      case 0:
        JsonDataEncoderBuilder.c((String) value, (ValueEncoderContext) context);
        return;
      default:
        JsonDataEncoderBuilder.a((Boolean) value, (ValueEncoderContext) context);
        return;
    }
  }
}
