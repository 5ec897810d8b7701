// Stand-in for the firebase_crashlytics plugin's Pigeon codec; not the real library. It reads and
// writes the standard values, and a RecordErrorRequest as type 129 followed by the list of its fields.
package io.flutter.plugins.firebase.crashlytics.generated;

import io.flutter.plugin.common.StandardMessageCodec;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public class GeneratedAndroidFirebaseCrashlyticsPigeonCodec extends StandardMessageCodec {
    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof RecordErrorRequest) {
            RecordErrorRequest request = (RecordErrorRequest) value;
            stream.write(129);
            writeValue(stream, Arrays.asList(request.exception, request.reason));
        } else {
            super.writeValue(stream, value);
        }
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        if (type == (byte) 129) {
            List<?> fields = (List<?>) readValue(buffer);
            return new RecordErrorRequest((String) fields.get(0), (String) fields.get(1));
        }
        return super.readValueOfType(type, buffer);
    }
}
