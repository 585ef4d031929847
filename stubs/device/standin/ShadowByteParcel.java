/*
 * Stand-in for Android's native Parcel (libbinder), which Robolectric replaces only in part: its own
 * ShadowParcel keeps typed items, not bytes, so a Parcel cannot be marshalled to the bytes that the
 * HAL service carries and read back. This shadow keeps libbinder's byte layout for the calls the
 * library makes: little-endian, every item padded to 4 bytes, a string as its char count (-1 for
 * null), its UTF-16 chars and a 0 char, a byte array as its length (-1 for null) and its bytes.
 * A read past the end gives 0 or null. Named in robolectric.properties, so every run uses it.
 */
package standin;

import android.os.Parcel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowParcel;
import org.robolectric.util.ReflectionHelpers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(Parcel.class)
public class ShadowByteParcel extends ShadowParcel {

    private static final Map<Long, Data> PARCELS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_PTR = new AtomicLong(1);

    @RealObject private Parcel parcel;

    /** One parcel's bytes: size is the data size, pos the read and write position. */
    private static final class Data {
        byte[] bytes = new byte[0];
        int size;
        int pos;

        void ensure(int capacity) {
            if (capacity > bytes.length) {
                bytes = Arrays.copyOf(bytes, Math.max(capacity, bytes.length * 2));
            }
        }

        /** Writes len bytes of src at pos, zero-padded to 4 bytes. */
        void write(byte[] src, int offset, int len) {
            int padded = (len + 3) & ~3;
            ensure(pos + padded);
            System.arraycopy(src, offset, bytes, pos, len);
            Arrays.fill(bytes, pos + len, pos + padded, (byte) 0);
            pos += padded;
            size = Math.max(size, pos);
        }

        /** Reads len bytes, skipping the padding after them; null when fewer than len are left. */
        byte[] read(int len) {
            int padded = (len + 3) & ~3;
            if (len < 0 || pos + padded > size) {
                return null;
            }
            byte[] out = Arrays.copyOfRange(bytes, pos, pos + len);
            pos += padded;
            return out;
        }

        ByteBuffer readBuffer(int len) {
            byte[] b = read(len);
            return b == null ? null : ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
        }

        void writeBuffer(ByteBuffer buffer) {
            write(buffer.array(), 0, buffer.capacity());
        }
    }

    private static Data data(long ptr) {
        return PARCELS.get(ptr);
    }

    private static ByteBuffer buffer(int len) {
        return ByteBuffer.allocate(len).order(ByteOrder.LITTLE_ENDIAN);
    }

    @Implementation
    public static long nativeCreate() {
        long ptr = NEXT_PTR.getAndIncrement();
        PARCELS.put(ptr, new Data());
        return ptr;
    }

    @Implementation
    protected static void nativeFreeBuffer(long ptr) {
        PARCELS.put(ptr, new Data());
    }

    @Implementation
    protected static void nativeDestroy(long ptr) {
        PARCELS.remove(ptr);
    }

    @Implementation
    protected static int nativeDataSize(long ptr) {
        return data(ptr).size;
    }

    @Implementation
    protected static int nativeDataAvail(long ptr) {
        Data d = data(ptr);
        return Math.max(0, d.size - d.pos);
    }

    @Implementation
    protected static int nativeDataPosition(long ptr) {
        return data(ptr).pos;
    }

    @Implementation
    protected static int nativeDataCapacity(long ptr) {
        return data(ptr).bytes.length;
    }

    @Implementation
    protected static void nativeSetDataSize(long ptr, int size) {
        Data d = data(ptr);
        d.ensure(size);
        d.size = size;
        d.pos = Math.min(d.pos, size);
    }

    @Implementation
    protected static void nativeSetDataPosition(long ptr, int pos) {
        data(ptr).pos = pos;
    }

    @Implementation
    protected static void nativeSetDataCapacity(long ptr, int capacity) {
        data(ptr).ensure(capacity);
    }

    @Implementation
    protected static int nativeWriteInt(long ptr, int val) {
        data(ptr).writeBuffer(buffer(4).putInt(val));
        return 0;
    }

    @Implementation
    protected static int nativeWriteLong(long ptr, long val) {
        data(ptr).writeBuffer(buffer(8).putLong(val));
        return 0;
    }

    @Implementation
    protected static int nativeReadInt(long ptr) {
        ByteBuffer b = data(ptr).readBuffer(4);
        return b == null ? 0 : b.getInt();
    }

    @Implementation
    protected static long nativeReadLong(long ptr) {
        ByteBuffer b = data(ptr).readBuffer(8);
        return b == null ? 0 : b.getLong();
    }

    @Implementation
    protected static void nativeWriteString16(long ptr, String val) {
        if (val == null) {
            nativeWriteInt(ptr, -1);
            return;
        }
        nativeWriteInt(ptr, val.length());
        ByteBuffer chars = buffer(2 * val.length() + 2);
        for (int i = 0; i < val.length(); i++) {
            chars.putChar(val.charAt(i));
        }
        data(ptr).writeBuffer(chars);
    }

    @Implementation
    protected static String nativeReadString16(long ptr) {
        int len = nativeReadInt(ptr);
        ByteBuffer chars = len < 0 ? null : data(ptr).readBuffer(2 * len + 2);
        if (chars == null) {
            return null;
        }
        char[] out = new char[len];
        chars.asCharBuffer().get(out);
        return new String(out);
    }

    /**
     * Unlike Android's Parcel.writeByteArray, this skips the offset and length range check, so a
     * bad slice fails only in the copy, after its length has already been written.
     */
    @Implementation
    protected void writeByteArray(byte[] b, int offset, int len) {
        if (b == null) {
            parcel.writeInt(-1);
            return;
        }
        nativeWriteByteArray(ReflectionHelpers.getField(parcel, "mNativePtr"), b, offset, len);
    }

    @Implementation
    protected static void nativeWriteByteArray(long ptr, byte[] b, int offset, int len) {
        nativeWriteInt(ptr, len);
        data(ptr).write(b, offset, len);
    }

    @Implementation
    protected static byte[] nativeCreateByteArray(long ptr) {
        int len = nativeReadInt(ptr);
        return data(ptr).read(len);
    }

    @Implementation
    protected static boolean nativeReadByteArray(long ptr, byte[] dest, int destLen) {
        int len = nativeReadInt(ptr);
        if (len != destLen) {
            return false;
        }
        byte[] b = data(ptr).read(len);
        if (b == null) {
            return false;
        }
        System.arraycopy(b, 0, dest, 0, len);
        return true;
    }

    @Implementation
    protected static byte[] nativeMarshall(long ptr) {
        Data d = data(ptr);
        return Arrays.copyOf(d.bytes, d.size);
    }

    @Implementation
    protected static void nativeUnmarshall(long ptr, byte[] bytes, int offset, int length) {
        Data d = new Data();
        d.bytes = Arrays.copyOfRange(bytes, offset, offset + length);
        d.size = length;
        PARCELS.put(ptr, d);
    }

    /**
     * Unlike libbinder's appendFrom, which refuses an offset or length past the source's data
     * size, this copies with no check and can take bytes beyond that size, up to the source's
     * capacity.
     */
    @Implementation
    protected static void nativeAppendFrom(long thisPtr, long otherPtr, int offset, int length) {
        Data d = data(thisPtr);
        d.ensure(d.pos + length);
        System.arraycopy(data(otherPtr).bytes, offset, d.bytes, d.pos, length);
        d.pos += length;
        d.size = Math.max(d.size, d.pos);
    }
}
