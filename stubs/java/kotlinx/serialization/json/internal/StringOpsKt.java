// Stand-in for kotlinx.serialization.json.internal.StringOpsKt; not the real library.
package kotlinx.serialization.json.internal;

public final class StringOpsKt {
    private StringOpsKt() {}

    /** Appends the value as a quoted JSON string, with quotes, backslashes and control characters escaped. */
    public static void a(String value, StringBuilder builder) {
        builder.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': builder.append("\\\""); break;
                case '\\': builder.append("\\\\"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                case '\b': builder.append("\\b"); break;
                case '\f': builder.append("\\f"); break;
                default:
                    if (c < 0x20) {
                        builder.append(String.format("\\u%04x", (int) c));
                    } else {
                        builder.append(c);
                    }
            }
        }
        builder.append('"');
    }
}
