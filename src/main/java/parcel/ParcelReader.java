/*
 * Reads one serialized object from a Parcel whose fields each start with an int header that packs
 * a 16-bit field id with a size. readHeader checks the object header and returns the offset where
 * the object ends. readRawInt and getFieldId give each field's header and id, and a typed reader
 * or skipField then consumes that field's payload. validateObjectEnd compares the final position
 * with the end offset. Every reader shares the Parcel's data position as its only state, so calls
 * must follow the order of the fields in the data.
 */
package parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;

/**
 * Reads header-prefixed fields from a Parcel. A field of size zero is read as null.
 */
public class ParcelReader {

    /**
     * Unchecked exception for malformed input; the message gets the parcel's current position and
     * total size appended so the failing offset can be located.
     */
    public static class ParcelReadException extends RuntimeException {

        public ParcelReadException(@NonNull String msg, @NonNull Parcel parcel) {
            super(msg + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    @NonNull
    public static byte[] readByteArray(@NonNull final Parcel parcel, final int header) {
        // The size comes first, because readSize may consume an extra int. The position saved just
        // after it is the start of the payload.
        final int size = readSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        final byte[] result = parcel.createByteArray();
        // Jumping to start plus declared size, rather than trusting how far createByteArray moved,
        // leaves the parcel exactly at the next field header even if the payload holds padding or
        // trailing bytes.
        parcel.setDataPosition(dataPosition + size);
        return result;
    }

    /**
     * Throws unless the position equals the end offset from readHeader, so reading stops neither
     * short of the object's end nor past it.
     */
    public static void validateObjectEnd(@NonNull final Parcel parcel, final int endObject) {
        final int finalPosition = parcel.dataPosition();
        if (finalPosition != endObject) {
            throw new ParcelReadException("Overread allowed size end=" + endObject, parcel);
        }
    }

    /**
     * The creator reads from the payload start. The jump afterwards skips any bytes it did not
     * consume, which lets a field carry more data than the creator reads.
     */
    @NonNull
    public static <T extends Parcelable> T readParcelable(@NonNull final Parcel parcel, final int header, @NonNull final Parcelable.Creator<T> creator) {
        final int size = readSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        final T result = creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + size);
        return result;
    }

    /**
     * Needs no saved position or jump: checkSize insists on exactly 8 bytes, which readDouble
     * consumes in full.
     */
    @NonNull
    public static Double readDoubleObject(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        checkSize(parcel, header, size, 8);
        return parcel.readDouble();
    }

    @NonNull
    public static byte[][] readByteArrayArray(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The count is bounded by the bytes left before the arrays are allocated. Each element is
        // then read in sequence as its own length-prefixed byte array.
        final int len = readArrayLength(parcel);
        final byte[][] result = new byte[len][];
        for (int i = 0; i < len; i++) {
            result[i] = parcel.createByteArray();
        }
        parcel.setDataPosition(dataPosition + size);
        return result;
    }

    /**
     * Used by the primitive readers, which have no null case. A size other than the expected width
     * throws, including a size of zero.
     */
    private static void checkSizeHeader(final Parcel parcel, final int header, final int expectedSize) {
        final int size = readSize(parcel, header);
        if (size != expectedSize) {
            throw new ParcelReadException("Expected size " + expectedSize + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    @NonNull
    public static double[] readDoubleArray(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        final double[] result = parcel.createDoubleArray();
        parcel.setDataPosition(dataPosition + size);
        return result;
    }

    /**
     * Stored as a whole int, and any non-zero value reads as true.
     */
    public static boolean readBoolean(@NonNull final Parcel parcel, final int header) {
        checkSizeHeader(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static float readFloat(@NonNull final Parcel parcel, final int header) {
        checkSizeHeader(parcel, header, 4);
        return parcel.readFloat();
    }

    @NonNull
    public static boolean[] readBooleanArray(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        final boolean[] result = parcel.createBooleanArray();
        parcel.setDataPosition(dataPosition + size);
        return result;
    }

    /**
     * Validates the object header and returns the absolute end offset of the object's fields.
     */
    public static int readHeader(@NonNull final Parcel parcel) {
        final int header = readRawInt(parcel);
        final int size = readSize(parcel, header);
        final int field = getFieldId(header);
        final int dataPosition = parcel.dataPosition();
        // The id must match this fixed value before the size is trusted.
        if (field != 20293) {
            throw new ParcelReadException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        final int endObject = dataPosition + size;
        // Rejects an end that wrapped around or lies past the data. For example, a payload
        // starting at 100 with size 40 ends at 140, which must not exceed dataSize. A negative
        // extended size makes the end smaller than the start and also fails.
        if (endObject < dataPosition || endObject > parcel.dataSize()) {
            throw new ParcelReadException("Size read is invalid start=" + dataPosition + " end=" + endObject, parcel);
        }
        return endObject;
    }

    @NonNull
    public static String readString(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        final String result = parcel.readString();
        parcel.setDataPosition((dataPosition + size));
        return result;
    }

    @NonNull
    public static int[] readIntArray(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        final int[] result = parcel.createIntArray();
        parcel.setDataPosition(dataPosition + size);
        return result;
    }

    public static int readInt(@NonNull final Parcel parcel, final int header) {
        checkSizeHeader(parcel, header, 4);
        return parcel.readInt();
    }

    // The size sits in the upper 16 bits of the header, unless they are all set; then the next int holds it.
    public static int readSize(@NonNull final Parcel parcel, final int header) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            // The cast keeps the 16 bits unsigned. Header 0x00080003 gives size 8, and 0x8000xxxx
            // gives 32768 rather than a negative number.
            return (char)(header >> 16);
        }
        // This extended form consumes four more bytes, which is why callers record the payload
        // position only after calling this method.
        return parcel.readInt();
    }

    @NonNull
    public static long[] readLongArray(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        final long[] result = parcel.createLongArray();
        parcel.setDataPosition(dataPosition + size);
        return result;
    }

    @NonNull
    public static Long readLongObject(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        checkSize(parcel, header, size, 8);
        return parcel.readLong();
    }

    @NonNull
    public static String[] readStringArray(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        final String[] result = parcel.createStringArray();
        parcel.setDataPosition(dataPosition + size);
        return result;
    }

    @NonNull
    public static Bundle readBundle(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        final Bundle result = parcel.readBundle();
        parcel.setDataPosition(dataPosition + size);
        return result;
    }

    @NonNull
    public static float[] readFloatArray(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        final float[] result = parcel.createFloatArray();
        parcel.setDataPosition(dataPosition + size);
        return result;
    }

    @NonNull
    public static BigDecimal[] readBigDecimalArray(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The payload holds a length, then for each element the unscaled value as a byte array
        // followed by an int scale.
        final int arraySize = readArrayLength(parcel);
        final BigDecimal[] result = new BigDecimal[arraySize];
        for (int i = 0; i < arraySize; i++) {
            final byte[] bytes = parcel.createByteArray();
            final int scale = parcel.readInt();
            // BigInteger reads the bytes as big-endian two's complement. Bytes 0x04 0xD2 are 1234,
            // and with scale 2 the result is 12.34.
            result[i] = new BigDecimal(new BigInteger(bytes), scale);
        }
        parcel.setDataPosition(dataPosition + size);
        return result;
    }

    @NonNull
    public static BigInteger readBigInteger(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The magnitude is stored the same way as a BigDecimal's unscaled value, but without a
        // scale int.
        final byte[] bytes = parcel.createByteArray();
        parcel.setDataPosition(dataPosition + size);
        return new BigInteger(bytes);
    }

    @NonNull
    public static Boolean readBooleanObject(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        checkSize(parcel, header, size, 4);
        return parcel.readInt() != 0;
    }

    public static int readRawInt(@NonNull final Parcel parcel) {
        return parcel.readInt();
    }

    // Every array element takes at least one int in the parcel.
    private static int readArrayLength(final Parcel parcel) {
        final int len = parcel.readInt();
        // Each element takes at least one int, so the length cannot exceed a quarter of the bytes
        // left. With 40 bytes available, any length above 10 throws, as does a negative length,
        // before a huge array can be allocated.
        if (len < 0 || len > parcel.dataAvail() / 4) {
            throw new ParcelReadException("Array length is invalid len=" + len, parcel);
        }
        return len;
    }

    @NonNull
    public static BigInteger[] readBigIntegerArray(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        final int len = readArrayLength(parcel);
        final BigInteger[] result = new BigInteger[len];
        for (int i = 0; i < len; i++) {
            result[i] = new BigInteger(parcel.createByteArray());
        }
        parcel.setDataPosition(dataPosition + size);
        return result;
    }

    @NonNull
    public static Integer readIntegerObject(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        checkSize(parcel, header, size, 4);
        return parcel.readInt();
    }

    /**
     * Only the low 16 bits of the stored int are kept. 0x00012345 becomes 0x2345.
     */
    public static short readShort(@NonNull final Parcel parcel, final int header) {
        checkSizeHeader(parcel, header, 4);
        return (short)parcel.readInt();
    }

    @NonNull
    public static <T> ArrayList<T> readTypedArrayList(@NonNull final Parcel parcel, final int header, @NonNull final Parcelable.Creator<T> creator) {
        final int size = readSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        final ArrayList<T> result = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + size);
        return result;
    }

    @NonNull
    public static Parcel readSubParcel(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The payload bytes are copied unparsed into a new Parcel obtained from the pool, for
        // decoding later. The source then moves past them.
        final Parcel result = Parcel.obtain();
        result.appendFrom(parcel, dataPosition, size);
        parcel.setDataPosition(dataPosition + size);
        return result;
    }

    @NonNull
    public static BigDecimal readBigDecimal(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        final byte[] bytes = parcel.createByteArray();
        final int scale = parcel.readInt();
        parcel.setDataPosition(dataPosition + size);
        return new BigDecimal(new BigInteger(bytes), scale);
    }

    @NonNull
    public static <T> T[] readTypedArray(@NonNull final Parcel parcel, final int header, @NonNull final Parcelable.Creator<T> creator) {
        final int size = readSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        final T[] result = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + size);
        return result;
    }

    @NonNull
    public static Parcel[] readParcelArray(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        final int len = readArrayLength(parcel);
        final Parcel[] result = new Parcel[len];
        for (int i = 0; i < len; i++) {
            // Each element has its own int size, and a size of zero yields a null entry.
            final int subObjectSize = parcel.readInt();
            if (subObjectSize != 0) {
                final int subObjectPosition = parcel.dataPosition();
                final Parcel subParcel = Parcel.obtain();
                subParcel.appendFrom(parcel, subObjectPosition, subObjectSize);
                result[i] = subParcel;
                // Moves to the next element's size int, whatever appendFrom did to this parcel's
                // position.
                parcel.setDataPosition(subObjectPosition + subObjectSize);
            } else {
                result[i] = null;
            }
        }
        // After all elements, this lands on the declared field end, which skips any bytes after
        // the last element.
        parcel.setDataPosition(dataPosition + size);
        return result;
    }

    public static long readLong(@NonNull final Parcel parcel, final int header) {
        checkSizeHeader(parcel, header, 8);
        return parcel.readLong();
    }

    /**
     * Checks a size already read by readSize, for the boxed readers that first had to test it for
     * zero.
     */
    private static void checkSize(final Parcel parcel, final int header, final int size, int shouldBe) {
        if (size != shouldBe) {
            throw new ParcelReadException("Expected size " + shouldBe + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    /**
     * Moves the position forward by the declared size without reading the payload. A size of zero
     * moves nothing.
     */
    public static void skipField(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    @NonNull
    public static ArrayList<String> readStringList(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        final ArrayList<String> result = parcel.createStringArrayList();
        parcel.setDataPosition(dataPosition + size);
        return result;
    }

    public static double readDouble(@NonNull final Parcel parcel, final int header) {
        checkSizeHeader(parcel, header, 8);
        return parcel.readDouble();
    }

    /**
     * Reads a binder object stored inside a sized field, then jumps to the field end in the same
     * way as the other readers.
     */
    @NonNull
    public static IBinder readStrongBinder(@NonNull final Parcel parcel, final int header) {
        final int size = readSize(parcel, header);
        final int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        final IBinder res = parcel.readStrongBinder();
        parcel.setDataPosition(dataPosition + size);
        return res;
    }

    /**
     * The low 16 bits of the header, unsigned. Header 0x00040002 gives field id 2, while readSize
     * reads 4 from the same header.
     */
    public static int getFieldId(final int header) {
        return (char)(header);
    }
}
