// Stand-in for the webview_flutter_android plugin's Pigeon proxy-API registrar; not the real
// library. It holds the messenger (a), the instance manager (b) and the codec (a()), which writes
// a native instance as its identifier and reads an identifier back as the instance.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class AndroidWebkitLibraryPigeonProxyApiRegistrar {
    private static final byte INSTANCE_REF = (byte) 128;

    public final BinaryMessenger a;
    public final AndroidWebkitLibraryPigeonInstanceManager b = new AndroidWebkitLibraryPigeonInstanceManager();
    private final MessageCodec<Object> codec = new StandardMessageCodec() {
        @Override
        protected void writeValue(ByteArrayOutputStream stream, Object value) {
            if (value == null || value instanceof Boolean || value instanceof Number || value instanceof CharSequence
                    || value instanceof java.util.List || value instanceof java.util.Map || value instanceof byte[]) {
                super.writeValue(stream, value);
                return;
            }
            // A new instance is only added here; the generated codec first sends Dart a
            // new-instance message for it.
            stream.write(INSTANCE_REF);
            super.writeValue(stream, b.addHostCreatedInstance(value));
        }

        @Override
        protected Object readValueOfType(byte type, ByteBuffer buffer) {
            if (type == INSTANCE_REF) {
                return b.getInstance(((Number) readValue(buffer)).longValue());
            }
            return super.readValueOfType(type, buffer);
        }
    };

    public AndroidWebkitLibraryPigeonProxyApiRegistrar(BinaryMessenger binaryMessenger) {
        this.a = binaryMessenger;
    }

    public MessageCodec<Object> a() {
        return codec;
    }
}
