/* Stand-in for Firebase encoders; not the real library. The JSON encoders for strings, booleans and
 * any other object (a JSON object of its fields). Only what this project calls. */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoderContext;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class JsonDataEncoderBuilder {
    public static void b(Object object, ObjectEncoderContext context) {
        byte[] json = new JSONObject(ObjectEncoderContext.fields(object)).toString()
                .getBytes(StandardCharsets.UTF_8);
        context.out.write(json, 0, json.length);
    }

    public static void c(String value, ValueEncoderContext context) {
        context.add(value);
    }

    public static void a(Boolean value, ValueEncoderContext context) {
        context.add(value);
    }
}
