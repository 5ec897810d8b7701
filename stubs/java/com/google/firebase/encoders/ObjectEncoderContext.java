/* Stand-in for Firebase encoders; not the real library. An object encoder writes the encoded bytes
 * of its object to out; fields lists what it encodes of an object. Only what this project's
 * encoders call. */
package com.google.firebase.encoders;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectEncoderContext {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /** The object's own instance fields by name, in declaration order. */
    public static Map<String, Object> fields(Object object) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Field field : object.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            try {
                fields.put(field.getName(), field.get(object));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return fields;
    }
}
