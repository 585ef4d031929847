/*
 * Stand-in for the board: a plain in-process IHwVman service in place of the vendor HAL service.
 * It answers each command with the reply that its caller set (a Parcel: the status int first, then
 * the payload), or with status 0 alone, and keeps the arguments of the last request of each command
 * so that a caller can read what was sent. It can raise events on the registered callback, fail
 * while told to, and die and serve again as a fresh service. It also stands for the board's native
 * input path, which hands key and motion events to VmInputManager. It computes nothing about the
 * board: its replies are the state that its caller sets.
 */
package standin;

import android.os.IHwBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.evrebex.vman.VmInputManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import vendor.cvte.hwvman.V1_0.IHwVman;
import vendor.cvte.hwvman.V1_0.IHwVmanCallback;

public final class StandInDevice implements IHwVman {

    private static StandInDevice sDevice;

    private final Map<Integer, byte[]> mReplies = new HashMap<>();
    private final Map<Integer, byte[]> mRequests = new HashMap<>();
    private final Map<IHwBinder.DeathRecipient, Long> mRecipients = new HashMap<>();
    private IHwVmanCallback mCallback;
    private boolean mFailing;
    private int mInitCount;

    private StandInDevice() {
    }

    /**
     * Registers the device as the IHwVman service, once for the process (the library keeps the
     * service it found), and returns it with no replies, requests or failure set.
     */
    public static synchronized StandInDevice install() {
        if (sDevice == null) {
            sDevice = new StandInDevice();
            IHwVman.registerAsService(sDevice);
        }
        synchronized (sDevice) {
            sDevice.mReplies.clear();
            sDevice.mRequests.clear();
            sDevice.mFailing = false;
        }
        return sDevice;
    }

    /** Answers cmd with the bytes of reply from now on; the caller keeps and recycles reply. */
    public synchronized void setReply(int cmd, Parcel reply) {
        mReplies.put(cmd, reply.marshall());
    }

    /**
     * Answers cmd with these items in order, the status first: an Integer, Long, Boolean, String
     * or byte[] each, written as the board writes it.
     */
    public void setReply(int cmd, Object... items) {
        Parcel reply = Parcel.obtain();
        for (Object item : items) {
            if (item instanceof Integer) {
                reply.writeInt((Integer) item);
            } else if (item instanceof Long) {
                reply.writeLong((Long) item);
            } else if (item instanceof Boolean) {
                reply.writeBoolean((Boolean) item);
            } else if (item instanceof byte[]) {
                reply.writeByteArray((byte[]) item);
            } else {
                reply.writeString((String) item);
            }
        }
        setReply(cmd, reply);
        reply.recycle();
    }

    /**
     * The arguments of the last request of cmd, positioned at the first, or null when cmd was
     * never received. The caller recycles it.
     */
    public synchronized Parcel request(int cmd) {
        byte[] args = mRequests.get(cmd);
        if (args == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(args, 0, args.length);
        parcel.setDataPosition(0);
        return parcel;
    }

    /** While failing, every command throws RemoteException. */
    public synchronized void setFailing(boolean failing) {
        mFailing = failing;
    }

    public synchronized int initCount() {
        return mInitCount;
    }

    /** Raises an event: hwNotify_vec on the registered callback with the payload's bytes. */
    public void raise(int what, int arg1, Parcel payload) throws RemoteException {
        IHwVmanCallback callback;
        synchronized (this) {
            callback = mCallback;
        }
        if (callback != null) {
            callback.hwNotify_vec(what, arg1, toList(payload.marshall()));
        }
    }

    /**
     * The service process dies: the linked recipients are told, and the device serves again as
     * a fresh service, with no callback and no recipients.
     */
    public void die() {
        Map<IHwBinder.DeathRecipient, Long> recipients;
        synchronized (this) {
            recipients = new HashMap<>(mRecipients);
            mRecipients.clear();
            mCallback = null;
        }
        for (Map.Entry<IHwBinder.DeathRecipient, Long> e : recipients.entrySet()) {
            e.getKey().serviceDied(e.getValue());
        }
    }

    /** The board's native input path: hands a key event to VmInputManager. */
    public static void postKeyEvent(KeyEvent event) throws ReflectiveOperationException {
        post("postKeyEventMsg", KeyEvent.class, event);
    }

    /** The board's native input path: hands a motion event to VmInputManager. */
    public static void postMotionEvent(MotionEvent event) throws ReflectiveOperationException {
        post("postMotionEventMsg", MotionEvent.class, event);
    }

    private static void post(String name, Class<?> type, Object event) throws ReflectiveOperationException {
        Method post = VmInputManager.class.getDeclaredMethod(name, type);
        post.setAccessible(true);
        post.invoke(null, event);
    }

    @Override
    public synchronized void init() {
        mInitCount++;
    }

    @Override
    public synchronized void hwRegistCallback(IHwVmanCallback callback, int pid) {
        mCallback = callback;
    }

    @Override
    public synchronized boolean linkToDeath(IHwBinder.DeathRecipient recipient, long cookie) {
        mRecipients.put(recipient, cookie);
        return true;
    }

    @Override
    public synchronized ArrayList<Byte> hwInvoke_vec(ArrayList<Byte> request) throws RemoteException {
        if (mFailing) {
            throw new RemoteException("stand-in device: failing");
        }
        byte[] bytes = new byte[request.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = request.get(i);
        }
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        int cmd = parcel.readInt();
        parcel.recycle();
        mRequests.put(cmd, Arrays.copyOfRange(bytes, Math.min(4, bytes.length), bytes.length));
        byte[] reply = mReplies.get(cmd);
        if (reply == null) {
            Parcel status = Parcel.obtain();
            status.writeInt(0);
            reply = status.marshall();
            status.recycle();
        }
        return toList(reply);
    }

    private static ArrayList<Byte> toList(byte[] bytes) {
        ArrayList<Byte> list = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            list.add(b);
        }
        return list;
    }
}
