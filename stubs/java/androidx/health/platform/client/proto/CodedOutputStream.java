// Stand-in for androidx.health.platform.client.proto.CodedOutputStream (Health Connect platform client, AAR only); not
// the real library. Only the protobuf varint sizes.
package androidx.health.platform.client.proto;

public final class CodedOutputStream {
    private CodedOutputStream() {
    }

    /** The size of an int32 field value: negative values take ten bytes. */
    public static int h(int value) {
        return value >= 0 ? i(value) : 10;
    }

    /** The size of a uint32 varint. */
    public static int i(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
