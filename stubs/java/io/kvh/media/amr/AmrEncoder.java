// Stand-in for io.kvh.media.amr.AmrEncoder, which in reality wraps a native AMR-NB speech codec (not served
// here). This pure-Java version is NOT a speech codec: encode() writes a well-formed AMR-NB storage-format
// frame of the right size for the requested mode (the frame header byte with the mode's frame type and the
// quality bit set, followed by the mode's payload length), but the payload bits are all zero, which a decoder
// plays back as (near) silence. The PCM samples passed in are not coded. Files built from these frames are
// valid AMR files of the right length and duration (20 ms per frame), they just carry no audible speech.
package io.kvh.media.amr;

import java.util.Arrays;

public final class AmrEncoder {

    /** AMR-NB codec modes; the ordinal is the frame type written in the frame header. */
    public enum Mode {
        MR475,
        MR515,
        MR59,
        MR67,
        MR74,
        MR795,
        MR102,
        MR122
    }

    /** PCM samples per frame: 20 ms at 8 kHz. */
    private static final int FRAME_SAMPLES = 160;

    /** Bytes of one storage-format frame per mode, the header byte included. */
    private static final int[] FRAME_BYTES = {13, 14, 16, 18, 20, 21, 27, 32};

    private AmrEncoder() {
    }

    /** Starts an encoding session; dtx != 0 asks for discontinuous transmission. Nothing to set up here. */
    public static void init(int dtx) {
    }

    /**
     * Encodes one frame of FRAME_SAMPLES samples of 8 kHz PCM in the given mode (a Mode ordinal) into out.
     * Returns the number of bytes written, or -1 if the mode is unknown, the input is shorter than a frame
     * or out cannot hold the frame.
     */
    public static int encode(int mode, short[] in, byte[] out) {
        if (mode < 0 || mode >= FRAME_BYTES.length || in == null || in.length < FRAME_SAMPLES) {
            return -1;
        }
        int size = FRAME_BYTES[mode];
        if (out == null || out.length < size) {
            return -1;
        }
        // Header byte: padding bit, 4-bit frame type, quality bit (good frame), two padding bits.
        out[0] = (byte) ((mode << 3) | 0x04);
        Arrays.fill(out, 1, size, (byte) 0);
        return size;
    }

    /** Ends the encoding session. Nothing to release here. */
    public static void exit() {
    }
}
