/*
 * Checks how each listener class decodes the int payloads the device sends with its messages.
 * raise registers the listener by its message list, writes the ints, raises the message and
 * delivers it, then unregisters the listener. That keeps each raise confined to one listener, and
 * each callback appends a line to seen so order and content can be checked together.
 */
package com.evrebex.vman;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.evrebex.vman.listener.IVmanListener;
import com.evrebex.vman.listener.OnAvCtrlListener;
import com.evrebex.vman.listener.OnCtsStateChangeListener;
import com.evrebex.vman.listener.OnExternDisplayListener;
import com.evrebex.vman.listener.OnMcuApiListener;
import com.evrebex.vman.listener.OnSerialDataListener;
import com.evrebex.vman.listener.OnSystemInfoListener;
import com.evrebex.vman.listener.OnTVinputListener;
import com.evrebex.vman.listener.VmanMessage;
import com.evrebex.vman.types.EnumInputSourceId;
import com.evrebex.vman.types.EnumInputStatus;
import com.evrebex.vman.types.EnumSerialDevice;
import com.evrebex.vman.types.EnumSignalStatus;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each listener class decodes the payload that its messages carry from the device. */
public class ListenerDecodeTest extends VmanTestCase {
    /**
     * JUnit makes a fresh instance per test, so seen only holds one test's lines.
     */
    private final List<String> seen = new ArrayList<>();

    /** The device raises what with these ints as payload; the listener gets it on the looper. */
    private void raise(IVmanListener listener, int what, int... ints) throws Exception {
        vman.registerListener(listener);
        Parcel payload = Parcel.obtain();
        for (int i : ints) {
            payload.writeInt(i);
        }
        device.raise(what, 0, payload);
        payload.recycle();
        deliverEvents();
        // Unregistering here keeps a listener from receiving the messages that later raise calls
        // send.
        vman.unregisterListener(listener);
    }

    @Test
    public void tvInputListenerDecodesEachMessage() throws Exception {
        OnTVinputListener listener = new OnTVinputListener() {
            @Override public void onSignalLostPoweroffRemainCount(int count) { seen.add("count " + count); }
            @Override public void onSignalStatusChange(EnumSignalStatus status) { seen.add("" + status); }
            @Override public void onInputStatusChange(EnumInputSourceId id, EnumInputStatus status) {
                seen.add(id + " " + status);
            }
            @Override public void onInputSourceChange(EnumInputSourceId id) { seen.add("source " + id); }
            @Override public void onInputServiceReady() { seen.add("ready"); }
        };
        // In order, these decode as follows: 30 is the remaining count, and 2 is SIGNAL_UNSTABLE.
        // Source 5 with status 1 is HDMI1 DISCONNECT, and 24 is SOURCE_ID_ANDROID. The
        // service-ready message carries no payload.
        raise(listener, VmanMessage.MSG_FW_TVINPUT_SIGNAL_LOST_POWEROFF, 30);
        raise(listener, VmanMessage.MSG_FW_TVINPUT_SIGNAL_CHANGE, 2);
        raise(listener, VmanMessage.MSG_FW_TVINPUT_PLUG_STATE_CHANGE, 5, 1);
        raise(listener, VmanMessage.MSG_FW_TVINPUT_INPUTSOURCE_CHANGE, 24);
        raise(listener, VmanMessage.MSG_FW_TVINPUT_SERVICE_READY);
        assertEquals(Arrays.asList("count 30", "SIGNAL_UNSTABLE", "SOURCE_ID_HDMI1 INPUT_STATUS_DISCONNECT",
                "source SOURCE_ID_ANDROID", "ready"), seen);
    }

    @Test
    public void serialDataListenerDecodesDataAndRefusesALengthPastThePayload() throws Exception {
        OnSerialDataListener listener = new OnSerialDataListener() {
            @Override public void onSerialRecData(EnumSerialDevice port, int len, byte[] data) {
                seen.add(port + " " + len + " " + Arrays.toString(data));
            }
        };
        // Port 1 decodes to DEV_TTY2, and length 3 is followed by three ints. Each int is cut to
        // its low byte, so 0x41 gives 65, while 0x1ff and -1 both give -1.
        raise(listener, VmanMessage.MSG_SERIAL_RECEIVE_DATA, 1, 3, 0x41, 0x1ff, -1);
        // A length of 4 with only three data ints, and the negative length below, both produce no
        // callback; only the first raise shows up in seen.
        raise(listener, VmanMessage.MSG_SERIAL_RECEIVE_DATA, 1, 4, 0x41, 0x42, 0x43);
        raise(listener, VmanMessage.MSG_SERIAL_RECEIVE_DATA, 1, -1);
        assertEquals(Arrays.asList("DEV_TTY2 3 [65, -1, -1]"), seen);
    }

    @Test
    public void avControlListenerDecodesMicMuteAndUsbPlug() throws Exception {
        OnAvCtrlListener listener = new OnAvCtrlListener() {
            @Override public void onMicMuteStateChange(boolean isMute) { seen.add("mute " + isMute); }
            @Override public void onUsbswPlugChange(int deviceType) { seen.add("usb " + deviceType); }
        };
        // An int 1 reads as mute true; the USB device type 4 is passed through unchanged.
        raise(listener, VmanMessage.MSG_AV_MANAGER_MUTE_MIC_CHANGE, 1);
        raise(listener, VmanMessage.MSG_AV_MANAGER_USBSW_PLUG_CHANGE, 4);
        assertEquals(Arrays.asList("mute true", "usb 4"), seen);
    }

    @Test
    public void systemListenersDecodeCtsStateAndSourceNameChange() throws Exception {
        // An int 0 reads as false. The source-name change has no payload and no arguments.
        raise(new OnCtsStateChangeListener() {
            @Override public void onCtsStateChange(boolean isCtsState) { seen.add("cts " + isCtsState); }
        }, VmanMessage.MSG_SYSTEMCTR_CTS_STATE_CHANGE, 0);
        raise(new OnSystemInfoListener() {
            @Override public void onSourceNameChange() { seen.add("names"); }
        }, VmanMessage.MSG_SYSTEMCTR_SOURCE_NAME_CHANGE);
        assertEquals(Arrays.asList("cts false", "names"), seen);
    }

    @Test
    public void mcuAndExternDisplayListenersDecodeTheirValues() throws Exception {
        // The key code 66 is passed through as is, and an int 1 reads as plugged true.
        raise(new OnMcuApiListener() {
            @Override public void onMcuApiKeypad(int keyCode) { seen.add("key " + keyCode); }
        }, VmanMessage.MSG_FW_MCUAPI_KEYPAD, 66);
        raise(new OnExternDisplayListener() {
            @Override public void onHdmiOutHpChange(boolean plugged) { seen.add("hdmi out " + plugged); }
        }, VmanMessage.MSG_HDMIOUT_HP_CHANGE, 1);
        assertEquals(Arrays.asList("key 66", "hdmi out true"), seen);
    }
}
