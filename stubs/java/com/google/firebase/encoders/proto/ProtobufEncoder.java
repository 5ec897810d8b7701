/* Stand-in for Firebase encoders; not the real library. The protobuf encoder for any object: its
 * fields, numbered from 1 in declaration order, null ones left out; booleans and whole numbers as
 * varints, floats and doubles as fixed32/fixed64, byte arrays as they are and anything else as its
 * UTF-8 text, length-delimited. Only what this project calls. */
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class ProtobufEncoder {
    public static class Builder {
        public static void a(Object object, ObjectEncoderContext context) {
            ByteArrayOutputStream out = context.out;
            int number = 0;
            for (Object value : ObjectEncoderContext.fields(object).values()) {
                number++;
                if (value == null) {
                    continue;
                }
                if (value instanceof Boolean) {
                    writeTag(out, number, 0);
                    writeVarint(out, (Boolean) value ? 1 : 0);
                } else if (value instanceof Float) {
                    writeTag(out, number, 5);
                    writeLittleEndian(out, Float.floatToIntBits((Float) value), 4);
                } else if (value instanceof Double) {
                    writeTag(out, number, 1);
                    writeLittleEndian(out, Double.doubleToLongBits((Double) value), 8);
                } else if (value instanceof Number) {
                    writeTag(out, number, 0);
                    writeVarint(out, ((Number) value).longValue());
                } else {
                    byte[] bytes = value instanceof byte[] ? (byte[]) value
                            : value.toString().getBytes(StandardCharsets.UTF_8);
                    writeTag(out, number, 2);
                    writeVarint(out, bytes.length);
                    out.write(bytes, 0, bytes.length);
                }
            }
        }

        private static void writeTag(ByteArrayOutputStream out, int number, int wireType) {
            writeVarint(out, (number << 3) | wireType);
        }

        private static void writeVarint(ByteArrayOutputStream out, long value) {
            while ((value & ~0x7FL) != 0) {
                out.write((int) (value & 0x7F) | 0x80);
                value >>>= 7;
            }
            out.write((int) value);
        }

        private static void writeLittleEndian(ByteArrayOutputStream out, long value, int size) {
            for (int i = 0; i < size; i++) {
                out.write((int) (value >>> (8 * i)) & 0xFF);
            }
        }
    }
}
