/*
 * Connects this process to the IHwVman HAL service and carries commands and events across it.
 * Commands are written into a Parcel, marshalled to a byte vector for hwInvoke_vec, and the
 * returned bytes are rebuilt into a reply Parcel that starts with a status int, which the typed
 * helpers skip to read a String, long or boolean. Events come in on one static callback, are
 * rebuilt into a Parcel and posted to a Handler, which calls the listeners registered for that
 * message type. The cached service handle is dropped and looked up again when the service dies or
 * a call throws RemoteException.
 */
package com.evrebex.vman;

import android.content.Context;
import android.os.Handler;
import android.os.IHwBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseArray;

import com.evrebex.vman.impl.AtCfgControlManager;
import com.evrebex.vman.impl.AudioCtrlManager;
import com.evrebex.vman.impl.AvManager;
import com.evrebex.vman.impl.BacklightCtrlManager;
import com.evrebex.vman.impl.BluetoothCtrlManager;
import com.evrebex.vman.impl.CameraCtrlManager;
import com.evrebex.vman.impl.DeviceCtrlManager;
import com.evrebex.vman.impl.EasyTouchManager;
import com.evrebex.vman.impl.EptzCtrlManager;
import com.evrebex.vman.impl.ExtendDisplayCtrlManager;
import com.evrebex.vman.impl.FaultDetectManager;
import com.evrebex.vman.impl.FwUpgradeManager;
import com.evrebex.vman.impl.KeyboardCtrlManager;
import com.evrebex.vman.impl.NetworkCtrlManager;
import com.evrebex.vman.impl.PQCtrlManager;
import com.evrebex.vman.impl.PhysicalDisplayCtrlManager;
import com.evrebex.vman.impl.ProjectIdManager;
import com.evrebex.vman.impl.PropertiesCtrlManager;
import com.evrebex.vman.impl.PtzCtrlManager;
import com.evrebex.vman.impl.RGBLedCtrlManager;
import com.evrebex.vman.impl.Rs232CtrlManager;
import com.evrebex.vman.impl.ScreenCtrlManager;
import com.evrebex.vman.impl.SerialCtrlManager;
import com.evrebex.vman.impl.SourceCtrlManager;
import com.evrebex.vman.impl.SystemCtrlManager;
import com.evrebex.vman.impl.TeaDspCtrlManager;
import com.evrebex.vman.impl.TouchCtrlManager;
import com.evrebex.vman.impl.TvInputCtrlManager;
import com.evrebex.vman.impl.XbugManager;
import com.evrebex.vman.impl.XmlCommunicateManager;
import com.evrebex.vman.listener.IVmanListener;
import com.evrebex.vman.utils.CLog;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import vendor.cvte.hwvman.V1_0.IHwVman;
import vendor.cvte.hwvman.V1_0.IHwVmanCallback;

/*
 * Bridge between the app and the IHwVman HAL service.
 */
public class VmanMiddleWare
{
    public static final String TAG = "CvteW@VmanMiddleWare";
    /**
     * Lazily created singleton; the static callback reads its event handler, so notifications rely
     * on this being set.
     */
    private static VmanMiddleWare mVmanMiddleWare = null;
    /**
     * Shared by every caller; only the first non-null context passed to getInstance(Context) is
     * kept.
     */
    private static Context mContext = null;
    /**
     * Cached service handle, filled by getHwVmanService, cleared by reConnectToHwVman and read by
     * VmanInvoke; null means the next command looks the service up again.
     */
    private static IHwVman mHwVman = null;
    /**
     * Null only when neither the creating thread nor the process has a looper, in which case
     * hwNotify_vec logs and drops events.
     */
    private EventHandler mEventHandler;
    /**
     * Maps a message type, matched against Message.what, to its listeners in registration order.
     */
    private SparseArray<List<IVmanListener>> mListenerMap; 
    /**
     * One object serves as both the notification stub and the death recipient, so every reconnect
     * registers and links the same instance again.
     */
    private static VmanHardwareCallback mIHwVmanCallback = new VmanHardwareCallback();

    /**
     * Synchronized so that concurrent first calls build one instance; that first call also runs
     * the constructor's connection to the service.
     */
    public static synchronized VmanMiddleWare getInstance()
    {
        if (mVmanMiddleWare == null) {
            mVmanMiddleWare = new VmanMiddleWare();
        }

        return mVmanMiddleWare;
    }
    /**
     * A later call with another context keeps the first one: getInstance(a) then getInstance(b)
     * leaves getContext() returning a, and getInstance() alone leaves it null.
     */
    public static synchronized VmanMiddleWare getInstance(Context context)
    {
        VmanMiddleWare.getInstance();
        if (mContext == null) {
            mContext = context;
        }

        return mVmanMiddleWare;
    }

    public Context getContext()
    {
        return mContext;
    }

    /**
     * The service is connected before the handler exists, so events that arrive during
     * construction find no handler yet.
     */
    private VmanMiddleWare()
    {
        connectToHwVman();
        Looper looper;
        // A thread without a prepared looper, such as a plain worker thread, gets null here and
        // falls back to the main looper, so listeners then run on the main thread.
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }
        mListenerMap = new SparseArray<List<IVmanListener>>();
    }

    /**
     * Looks up the service (or reuses the cached handle), then initialises it, registers the
     * callback and links to its death, in that order; returns false only when one of these remote
     * calls throws.
     */
    private static boolean connectToHwVman(){
        IHwVman service;
        service = getHwVmanService();

        if(service!=null){
            try {
                service.init();
                // The process id is passed with the callback registration.
                service.hwRegistCallback(mIHwVmanCallback,android.os.Process.myPid());
                // The cookie 0 is handed back to serviceDied, which does not use it.
                service.linkToDeath(mIHwVmanCallback, 0);
            }catch (RemoteException e){
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Clearing the handle first makes getHwVmanService fetch a fresh one instead of returning the
     * dead binder.
     */
    private static boolean reConnectToHwVman(){
        mHwVman = null;
        return connectToHwVman();
    }

    /**
     * Returns the cached handle when present; otherwise every kind of lookup failure, including
     * NoSuchElementException when the service is not registered, yields null and leaves mHwVman
     * null so the next call tries again.
     */
    private static IHwVman getHwVmanService(){
        if( mHwVman == null ){
            try {
                mHwVman = IHwVman.getService();
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            } catch(NoSuchElementException e) {
                e.printStackTrace();
                return null;
            } catch(Exception e) {
                e.printStackTrace();
                return null;
            }

        }

        return mHwVman;
    }

    /**
     * Both overrides run on binder threads, not on the event handler's looper.
     */
    private static class VmanHardwareCallback extends IHwVmanCallback.Stub implements IHwBinder.DeathRecipient{
        @Override
        public void serviceDied(long cookie) {
            // If the service has not come back yet, mHwVman stays null and VmanInvoke retries the
            // connection on the next command.
            reConnectToHwVman();
            CLog.d("IHwVman Service DeathRecipient and reconnect .");
        }

        /**
         * Notifications with a string payload are dropped; only byte-vector notifications reach
         * listeners.
         */
        @Override
        public void hwNotify(int what, int arg1, String obj) throws RemoteException {
        }

        /**
         * Repacks the byte vector into a Parcel and posts it to the event handler under what, with
         * the service's arg1; arg2 is 0.
         */
        @Override
        public void hwNotify_vec(int what, int arg1, ArrayList<Byte> obj) throws RemoteException {
            if(mVmanMiddleWare.mEventHandler != null) {
                Parcel parcel=Parcel.obtain();
                Parcel parcel_tmp=Parcel.obtain();
                byte[] b_rep = new byte[obj.size()];

                for(int i=0;i<obj.size();i++)
                    b_rep[i]=obj.get(i);
    
                // writeByteArray puts a 4-byte length before the bytes, so copying from offset 4
                // leaves position 0 of parcel at the service's first byte; for 8 bytes, parcel_tmp
                // holds 12 and 8 are copied.
                parcel_tmp.writeByteArray(b_rep);
                parcel_tmp.setDataPosition(4);//skip 4 bytes for byteArraySize
                parcel.appendFrom(parcel_tmp,parcel_tmp.dataPosition(),parcel_tmp.dataAvail());
                parcel_tmp.recycle();
                parcel.setDataPosition(0);
    
                // Ownership of the Parcel passes to the handler, which recycles it after dispatch,
                // so it must not be recycled here.
                Message m = mVmanMiddleWare.mEventHandler.obtainMessage(what, arg1, 0, parcel);
                mVmanMiddleWare.mEventHandler.sendMessage(m);
                CLog.d("hwNotify_vec: sendMessage type=" + what);
            }
            else{
                CLog.e("hwNotify_vec: mEventHandler is null");
            }
        }

    }

    /**
     * Messages are handled on the looper chosen in the constructor, so listeners are called one at
     * a time on that thread.
     */
    private class EventHandler extends Handler
    {
        public EventHandler(VmanMiddleWare vman, Looper looper) {
            super(looper);
        }

        /**
         * Listeners for msg.what are called in registration order and all receive the same Parcel,
         * rewound to the start of the payload for each of them. It is recycled after the last.
         */
        public void handleMessage(Message msg) {
            CLog.d("EventHandler::handleMessage --- what :" + msg.what);
            List <IVmanListener> list = null;
            // A type whose listeners were all unregistered still maps to an empty list, so nothing
            // is called and no error is logged.
            list = mListenerMap.get(msg.what);
            if (list != null) {
                for(int i=0; i <list.size(); i++ ) {
                    ((Parcel)msg.obj).setDataPosition(0);
                    // Listeners may read the Parcel only during this call: it is rewound for the
                    // next listener and recycled after the last, so they must not recycle or keep
                    // it.
                    list.get(i).notifyMessage(msg.what, msg.arg1, msg.arg2, (Parcel)msg.obj);
                }
            } else {
                CLog.e("EventHandler handleMessage err. msg-list null.");
            }
            ((Parcel)msg.obj).recycle();
        }
    }

    /**
     * Sends the marshalled request to the service and copies the returned bytes into reply.
     * Returns the reply's first int as the status, or -1 when no service can be found or the
     * call throws. With no service handle yet, the service is looked up and connected first. A
     * status of -1 written by the service looks the same to callers as a failure.
     */
    private static int VmanInvoke(Parcel request, Parcel reply){
        int ret=-1;
        if (mHwVman == null)
            connectToHwVman();
        // A reconnect on another thread may clear mHwVman, so the call uses this copy.
        IHwVman service = mHwVman;
        if (service == null)
            return -1;

        // Scratch parcel used only to turn the raw reply bytes back into Parcel data; recycled
        // before returning on every path.
        Parcel parcel_tmp=Parcel.obtain();

        ArrayList<Byte> b_request = new ArrayList<>();
        ArrayList<Byte> b_reply = new ArrayList<>();

        // Only dataSize() bytes are copied, since they make up the request's written contents.
        byte[] b_req = request.marshall();
        // The HAL method takes ArrayList<Byte>, so each byte is boxed one at a time, in both
        // directions.
        for(int i=0; i<request.dataSize(); i++)
            b_request.add(b_req[i]);

        try
        {
            b_reply = service.hwInvoke_vec(b_request);
            byte[] b_rep = new byte[b_reply.size()];

            for(int i=0;i<b_reply.size();i++)
                b_rep[i]=b_reply.get(i);

            parcel_tmp.writeByteArray(b_rep);
            // Same length-prefix skip as in hwNotify_vec, so the reply starts at the service's
            // first byte.
            parcel_tmp.setDataPosition(4);//skip 4 bytes for byteArraySize
            reply.appendFrom(parcel_tmp,parcel_tmp.dataPosition(),parcel_tmp.dataAvail());
            reply.setDataPosition(0);
            // The position is rewound after reading the status, so typed helpers read the status
            // again before their value; a reply of [0, "abc"] gives status 0 and then "abc".
            ret = reply.readInt();
            reply.setDataPosition(0);
        }
        catch(RemoteException e)
        {
            e.printStackTrace();
            CLog.w("RemoteException: try to reconnect");
            // Only hwInvoke_vec can throw here, so reply is left unchanged; the handle is dropped
            // and a fresh one is looked up and registered at once.
            reConnectToHwVman();
            ret=-1;
        }

        parcel_tmp.recycle();
        return ret;
    }

    /**
     * No duplicate check: a listener added twice for a type is called twice per message, and each
     * unregister call removes one of the entries.
     */
    public void registerListener(int messageType, IVmanListener listener){
        List <IVmanListener> list=null;
        list = mListenerMap.get(messageType);

        if(list!=null) {
            list.add(listener);
        } else {
            list = new ArrayList<IVmanListener>();
            list.add(listener);
            // SparseArray.append is fastest when keys arrive in increasing order but keeps the map
            // correct for any key.
            mListenerMap.append(messageType, list);
        }

    }

    /**
     * Adds the listener under every type its getMessageList() returns; a null listener is ignored.
     */
    public void registerListener(IVmanListener listener) {
        if (listener != null) {
            for(int msg : listener.getMessageList()) {
                registerListener(msg, listener);
            }
        }
    }

    /**
     * The list is kept even when it becomes empty, so the type stays in the map.
     */
    public void unregisterListener(int messageType, IVmanListener listener){
        List <IVmanListener>  list = null;
        list = mListenerMap.get(messageType);
        if(list != null && list.contains(listener)) {
            list.remove(listener);
        }
    }

    /**
     * Removes only under the types getMessageList() returns now, so a list that changed since
     * registration leaves the old entries in place.
     */
    public void unregisterListener(IVmanListener listener) {
        if (listener != null) {
            for(int msg : listener.getMessageList()) {
                unregisterListener(msg, listener);
            }
        }
    }

    //vman command
    /**
     * Returns the int result of the command from the Vman service,
     * or -1 on failure.
     */
    public int excuteCommandSet_int(int cmd_id) {
        // The int overloads return VmanInvoke's status word itself, the reply's first int, and
        // read nothing after it.
        int ret=0;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd_id);
        ret = VmanInvoke(request, reply);
        request.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * The caller's request is recycled here and must not be used after this call.
     */
    public int excuteCommandSet_int(Parcel request) {
        int ret=0;

        Parcel reply = Parcel.obtain();
        ret = VmanInvoke(request, reply);
        request.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Arguments are written after the command id in parameter order, and the service must read
     * them in the same order.
     */
    public int excuteCommandSet_int(int cmd_id, int arg1) {
        int ret=0;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd_id);
        request.writeInt(arg1);

        ret = VmanInvoke(request, reply);
        request.recycle();
        reply.recycle();
        return ret;
    }

    public int excuteCommandSet_int(int cmd_id, int arg1, int arg2) {
        int ret=0;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd_id);
        request.writeInt(arg1);
        request.writeInt(arg2);

        ret = VmanInvoke(request, reply);
        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * The boolean is written with Parcel.writeBoolean, right after the int argument.
     */
    public int excuteCommandSet_int(int cmd_id, int arg1, boolean arg2) {
        int ret=0;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd_id);
        request.writeInt(arg1);
        request.writeBoolean(arg2);

        ret = VmanInvoke(request, reply);
        request.recycle();
        reply.recycle();
        return ret;
    }

    public int excuteCommandSet_int(int cmd_id, int arg1, int arg2, int arg3) {
        int ret=0;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd_id);
        request.writeInt(arg1);
        request.writeInt(arg2);
        request.writeInt(arg3);

        ret = VmanInvoke(request, reply);
        request.recycle();
        reply.recycle();
        return ret;
    }

    public int excuteCommandSet_int(int cmd_id, int arg1, int arg2, int arg3, int arg4) {
        int ret=0;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd_id);
        request.writeInt(arg1);
        request.writeInt(arg2);
        request.writeInt(arg3);
        request.writeInt(arg4);

        ret = VmanInvoke(request, reply);
        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * The String arguments in this and the next overloads are written with Parcel.writeString.
     */
    public int excuteCommandSet_int(int cmd_id, String str) {
        int ret=0;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd_id);
        request.writeString(str);

        ret = VmanInvoke(request, reply);
        request.recycle();
        reply.recycle();
        return ret;
    }

    public int excuteCommandSet_int(int cmd_id, String str, int i_val) {
        int ret=0;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd_id);
        request.writeString(str);
        request.writeInt(i_val);

        ret = VmanInvoke(request, reply);
        request.recycle();
        reply.recycle();
        return ret;
    }

    public int excuteCommandSet_int(int cmd_id, String str, String s_val) {
        int ret=0;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd_id);
        request.writeString(str);
        request.writeString(s_val);

        ret = VmanInvoke(request, reply);
        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * Returns the String result of the command from the Vman service,
     * or an empty string on failure.
     */
    public String excuteCommandSet_Str(int cmd_id) {
        String str="";
        int ret=0;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(cmd_id);
        ret = VmanInvoke(request, reply);

        // VmanInvoke rewinds the reply, so this readInt re-reads the status and readString gets
        // the next field; a status of -1 skips the read and returns "".
        if (ret != -1) {
            ret = reply.readInt();
            str = reply.readString();
        }

        request.recycle();
        reply.recycle();

        return str;
    }

    public String excuteCommandSet_Str(int cmd_id, int idx) {
        String str="";
        int ret=0;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(cmd_id);
        request.writeInt(idx);
        ret = VmanInvoke(request, reply);

        if (ret != -1) {
            ret = reply.readInt();
            str = reply.readString();
        }

        request.recycle();
        reply.recycle();

        return str;
    }

    public String excuteCommandSet_Str(int cmd_id, String s_val) {
        String str="";
        int ret=0;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(cmd_id);
        request.writeString(s_val);
        ret = VmanInvoke(request, reply);

        if (ret != -1) {
            ret = reply.readInt();
            str = reply.readString();
        }

        request.recycle();
        reply.recycle();

        return str;
    }
    /**
     * def is sent to the service as well and is also the result when the status is -1.
     */
    public String excuteCommandSet_Str(int cmd_id, String s_val, String def) {
        String str="";
        int ret=0;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(cmd_id);
        request.writeString(s_val);
        request.writeString(def);
        ret = VmanInvoke(request, reply);

        if (ret != -1) {
            ret = reply.readInt();
            str = reply.readString();
        } else {
            str = def;
        }

        request.recycle();
        reply.recycle();

        return str;
    }

    /**
     * Returns the long result of the command from the Vman service,
     * or def on failure.
     */
    public long excuteCommandSet_Long(int cmd_id, String s_val, long def) {
        // Same layout as the String variant, with a long read after the status; def is both sent
        // and returned on a -1 status.
        long ml=0;
        int ret=0;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(cmd_id);
        request.writeString(s_val);
        request.writeLong(def);
        ret = VmanInvoke(request, reply);

        if (ret != -1) {
            ret = reply.readInt();
            ml = reply.readLong();
        } else {
            ml = def;
        }

        request.recycle();
        reply.recycle();

        return ml;
    }
   
    /* Returns the boolean result of the command from the Vman service,
     * or false on failure.
     */

    public boolean excuteCommandSet_bool(int cmd_id) {
        // The boolean variants read the status, then a boolean, and return false when the status
        // is -1.
        boolean mb=false;
        int ret=0;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(cmd_id);
        ret = VmanInvoke(request, reply);

        if (ret != -1) {
            ret = reply.readInt();
            mb = reply.readBoolean();
        }

        request.recycle();
        reply.recycle();

        return mb;
    }

    public boolean excuteCommandSet_bool(int cmd_id, int s_val) {
        boolean mb=false;
        int ret=0;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(cmd_id);
        request.writeInt(s_val);
        ret = VmanInvoke(request, reply);

        if (ret != -1) {
            ret = reply.readInt();
            mb = reply.readBoolean();
        }

        request.recycle();
        reply.recycle();

        return mb;
    }

    public boolean excuteCommandSet_bool(int cmd_id, boolean s_val) {
        boolean mb=false;
        int ret=0;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(cmd_id);
        request.writeBoolean(s_val);
        ret = VmanInvoke(request, reply);

        if (ret != -1) {
            ret = reply.readInt();
            mb = reply.readBoolean();
        }

        request.recycle();
        reply.recycle();

        return mb;
    }

    public boolean excuteCommandSet_bool(int cmd_id, int s_val, int arg2) {
        boolean mb=false;
        int ret=0;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(cmd_id);
        request.writeInt(s_val);
        request.writeInt(arg2);
        ret = VmanInvoke(request, reply);

        if (ret != -1) {
            ret = reply.readInt();
            mb = reply.readBoolean();
        }

        request.recycle();
        reply.recycle();

        return mb;
    }

    public boolean excuteCommandSet_bool(int cmd_id, int s_val, boolean arg2) {
        boolean mb=false;
        int ret=0;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(cmd_id);
        request.writeInt(s_val);
        request.writeBoolean(arg2);
        ret = VmanInvoke(request, reply);

        if (ret != -1) {
            ret = reply.readInt();
            mb = reply.readBoolean();
        }

        request.recycle();
        reply.recycle();

        return mb;
    }

    public boolean excuteCommandSet_bool(int cmd_id, String s_val) {
        boolean mb=false;
        int ret=0;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd_id);
        request.writeString(s_val);
        ret = VmanInvoke(request, reply);

        if (ret != -1) {
            ret = reply.readInt();
            mb = reply.readBoolean();
        }

        request.recycle();
        reply.recycle();

        return mb;
    }

    public boolean excuteCommandSet_bool(int cmd_id, int pra, String s_val) {
        boolean mb=false;
        int ret=0;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd_id);
        request.writeInt(pra);
        request.writeString(s_val);
        ret = VmanInvoke(request, reply);

        if (ret != -1) {
            ret = reply.readInt();
            mb = reply.readBoolean();
        }

        request.recycle();
        reply.recycle();

        return mb;
    }

    public boolean excuteCommandSet_bool(int cmd_id, String s_val1, String s_val2) {
        boolean mb=false;
        int ret=0;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd_id);
        request.writeString(s_val1);
        request.writeString(s_val2);
        ret = VmanInvoke(request, reply);

        if (ret != -1) {
            ret = reply.readInt();
            mb = reply.readBoolean();
        }

        request.recycle();
        reply.recycle();

        return mb;
    }

    /**
     * def is sent and is also returned when the status is -1, rather than false.
     */
    public boolean excuteCommandSet_bool(int cmd_id, String s_val, boolean def) {
        boolean mb=false;
        int ret=0;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd_id);
        request.writeString(s_val);
        request.writeBoolean(def);

        ret = VmanInvoke(request, reply);

        if (ret != -1) {
            ret = reply.readInt();
            mb = reply.readBoolean();
        } else {
            mb = def;
        }

        request.recycle();
        reply.recycle();

        return mb;
    }

    /**
     * Returns the raw reply parcel of the command; the caller owns it
     * and must recycle it. The request parcel is recycled here.
     */

    public Parcel excuteCommandSet_Parcel(int cmd_id) {
        // The reply comes back positioned at 0, so the caller's first readInt is the status; on
        // failure only an error is logged and the possibly empty reply is still returned.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        int ret=0;
        request.writeInt(cmd_id);
        ret = VmanInvoke(request, reply);

        if (ret == -1) {
            CLog.e("excuteCommandSet_Parcel Parcel ret error.");
        }

        request.recycle();

        return reply;
    }

    /**
     * Takes ownership of the caller's request and recycles it; the caller still owns the returned
     * reply.
     */
    public Parcel excuteCommandSet_Parcel(Parcel request) {
        Parcel reply = Parcel.obtain();
        int ret=0;

        ret = VmanInvoke(request, reply);

        if (ret == -1) {
            CLog.e("excuteCommandSet_Parcel Parcel ret error.");
        }

        request.recycle();

        return reply;
    }

    //get command control set
    public SystemCtrl getSystemCtrl() {
        // Each getter returns the matching manager's own singleton and uses no state of this
        // instance.
        return SystemCtrlManager.getInstance();
    }
    public ProJectId getProJectId() {
        return ProjectIdManager.getInstance();
    }

    public Xbug getXbug(){
        return XbugManager.getInstance();
    }

    public EasyTouch getEasyTouch() {
        return EasyTouchManager.getInstance();
    }

    public PropertiesCtrl getProperties(){
        return PropertiesCtrlManager.getInstance();
    }

    public SourceCtrl getSourceCtrl() {
        return SourceCtrlManager.getInstance();
    }

    public DeviceCtrl getDevcieCtrl() {
        return DeviceCtrlManager.getInstance();
    }

    public NetworkCtrl getNetworkCtrl() {
        return NetworkCtrlManager.getInstance();
    }

    public AtCfgControl getAtCfgControl() {
        return AtCfgControlManager.getInstance();
    }

    public FwUpgrade getFwUpgrade() {
        return FwUpgradeManager.getInstance();
    }

    public KeyboardCtrl getKeyboardCtrl() {
        return KeyboardCtrlManager.getInstance();
    }

    public TvInputCtrl getTvInputCtrl() {
        return TvInputCtrlManager.getInstance();
    }

    public ExtendDisplayCtrl getExtendDisplayCtrl() {
        return ExtendDisplayCtrlManager.getInstance();
    }

    public AudioCtrl getAudioCtrl() {
        return AudioCtrlManager.getInstance();
    }
    
    public BacklightCtrl getBacklightCtrl() {
        return BacklightCtrlManager.getInstance();
    }

    public SerialCtrl getSerialCtrl() {
        return SerialCtrlManager.getInstance();
    }

    public AvCtrl getAvManager(){
        return AvManager.getInstance();
    }

    public XmlCommunicate getXmlCommunicateManager() {
        return XmlCommunicateManager.getInstance();
    }

    public ScreenCtrl getScreenCtrl() {
        return ScreenCtrlManager.getInstance();
    }

    public BluetoothCtrl getBluetoothCtrl() {
        return BluetoothCtrlManager.getInstance();
    }

    public EptzCtrl getEptzCtrl() {
        return EptzCtrlManager.getInstance();
    }

    public PtzCtrl getPtzCtrl() {
        return PtzCtrlManager.getInstance();
    }

    public CameraCtrl getCameraCtrl() {
        return CameraCtrlManager.getInstance();
    }

    public Rs232Ctrl getRs232Ctrl() {
        return Rs232CtrlManager.getInstance();
    }

    /**
     * The same delegation, written on one line for each of these getters.
     */
    public FaultDetect getFaultDetect() { return FaultDetectManager.getInstance();}

    public PQCtrl getPQCtrl() { return PQCtrlManager.getInstance(); }

    public RGBLedCtrl getRGBLedCtrl() { return RGBLedCtrlManager.getInstance(); }

    public PhysicalDisplayCtrl getPhysicalDisplayCtrl() { return PhysicalDisplayCtrlManager.getInstance(); }

    public TeaDspCtrl getTeaDspCtrl() { return TeaDspCtrlManager.getInstance(); }

    public TouchCtrl getTouchCtrl() { return TouchCtrlManager.getInstance(); }
}
