// Stand-in for androidx.media3.extractor.CeaUtil (Media3); not the real library.
// Reads the SEI messages of an H.264/H.265 SEI NAL unit's payload (the buffer positioned after the
// NAL header) and writes the closed captions each carries, as ATSC A/53 registers them under ITU-T
// T.35, to every output: one key-frame sample of cc_count (cc_valid/cc_type, cc_data_1, cc_data_2)
// triplets at the given time. A message whose size runs past the unit's end ends the unit; nothing
// is written for it.
package androidx.media3.extractor;

import androidx.media3.common.util.ParsableByteArray;

public final class CeaUtil {
    private static final int PAYLOAD_TYPE_ITU_T_T35 = 4;
    private static final int COUNTRY_CODE_USA = 0xB5;
    private static final int PROVIDER_CODE_ATSC = 0x31;
    private static final int USER_IDENTIFIER_GA94 = 0x47413934;
    private static final int USER_DATA_TYPE_CC_DATA = 3;
    private static final int FLAG_KEY_FRAME = 1;

    private CeaUtil() {
    }

    public static void a(long presentationTimeUs, ParsableByteArray seiBuffer, TrackOutput[] outputs) {
        // Each message: payload type and size (each a run of 0xFF bytes plus a last byte, summed),
        // then the payload; the RBSP trailing byte ends the unit.
        while (seiBuffer.bytesLeft() > 1) {
            int payloadType = readSeiValue(seiBuffer);
            int payloadSize = readSeiValue(seiBuffer);
            if (payloadSize > seiBuffer.bytesLeft()) {
                // Media3 logs a warning here and moves to the buffer's limit; this stub returns
                // instead.
                return;
            }
            int next = seiBuffer.getPosition() + payloadSize;
            if (payloadType == PAYLOAD_TYPE_ITU_T_T35 && payloadSize >= 10
                    && seiBuffer.readUnsignedByte() == COUNTRY_CODE_USA
                    && seiBuffer.readUnsignedShort() == PROVIDER_CODE_ATSC
                    && seiBuffer.readInt() == USER_IDENTIFIER_GA94
                    && seiBuffer.readUnsignedByte() == USER_DATA_TYPE_CC_DATA) {
                // cc_data: reserved, process_cc_data_flag, additional data flag, cc_count (5 bits); em_data.
                int flags = seiBuffer.readUnsignedByte();
                seiBuffer.skipBytes(1);
                if ((flags & 0x40) != 0) {
                    int size = (flags & 0x1F) * 3;
                    int start = seiBuffer.getPosition();
                    for (TrackOutput output : outputs) {
                        seiBuffer.setPosition(start);
                        output.sampleData(seiBuffer, size);
                        output.sampleMetadata(presentationTimeUs, FLAG_KEY_FRAME, size, 0, null);
                    }
                }
            }
            seiBuffer.setPosition(next);
        }
    }

    /**
     * Media3's version returns -1 once the buffer runs out, which ends the unit; this stub keeps
     * reading with no end check.
     */
    private static int readSeiValue(ParsableByteArray buffer) {
        int value = 0;
        int b;
        do {
            b = buffer.readUnsignedByte();
            value += b;
        } while (b == 0xFF);
        return value;
    }
}
