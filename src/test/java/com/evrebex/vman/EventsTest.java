/*
 * Checks that a device event reaches listeners through each of three registration routes. They can
 * register by message type, by the message list the listener returns, or through XbugManager's own
 * registration. Each route stops delivering once the listener is unregistered. raiseKeypad raises
 * one keypad event with a single int payload and then runs deliverEvents, so the listeners have
 * run by the time it returns.
 */
package com.evrebex.vman;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.evrebex.vman.impl.XbugManager;
import com.evrebex.vman.listener.IVmanListener;
import com.evrebex.vman.listener.VmanMessage;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Device events reach the listeners registered for them, with payload and arg1. */
public class EventsTest extends VmanTestCase {

    /** Records each message as "what/arg1/first int of the payload". */
    private static class Recorder implements IVmanListener {
        /**
         * Each entry is formatted as what/arg1/key, for example the keypad code followed by
         * /9/116.
         */
        final List<String> seen = new ArrayList<>();

        /**
         * Used by registerListener(listener), which subscribes the listener to the keypad message
         * only.
         */
        @Override
        public int[] getMessageList() {
            return new int[] {VmanMessage.MSG_FW_MCUAPI_KEYPAD};
        }

        @Override
        public void notifyMessage(int what, int arg1, int arg2, Parcel parcel) {
            // Rewinds before reading so the first int of the payload is read whatever position the
            // Parcel is at.
            parcel.setDataPosition(0);
            seen.add(what + "/" + arg1 + "/" + parcel.readInt());
        }
    }

    private void raiseKeypad(int arg1, int key) throws Exception {
        Parcel payload = Parcel.obtain();
        payload.writeInt(key);
        device.raise(VmanMessage.MSG_FW_MCUAPI_KEYPAD, arg1, payload);
        // The payload is recycled once raise has returned; delivery then happens in deliverEvents.
        payload.recycle();
        deliverEvents();
    }

    @Test
    public void listenersGetTheEventWithItsPayloadAndArg1UntilUnregistered() throws Exception {
        Recorder byType = new Recorder();
        Recorder byList = new Recorder();
        Recorder byXbug = new Recorder();
        vman.registerListener(VmanMessage.MSG_FW_MCUAPI_KEYPAD, byType);
        vman.registerListener(byList);
        XbugManager xbug = (XbugManager) vman.getXbug();
        xbug.registerXbugListener(VmanMessage.MSG_FW_MCUAPI_KEYPAD, byXbug);

        // arg1 9 and key 116 must reach all three recorders exactly once.
        raiseKeypad(9, 116);
        String expected = VmanMessage.MSG_FW_MCUAPI_KEYPAD + "/9/116";
        assertEquals(List.of(expected), byType.seen);
        assertEquals(List.of(expected), byList.seen);
        assertEquals(List.of(expected), byXbug.seen);

        vman.unregisterListener(VmanMessage.MSG_FW_MCUAPI_KEYPAD, byType);
        vman.unregisterListener(byList);
        xbug.unregisterXbugListener(VmanMessage.MSG_FW_MCUAPI_KEYPAD, byXbug);
        // After all three unregistrations the second event adds nothing, so each list keeps its
        // single entry.
        raiseKeypad(1, 117);
        assertEquals(1, byType.seen.size());
        assertEquals(1, byList.seen.size());
        assertEquals(1, byXbug.seen.size());
    }

    @Test
    public void everyListenerOfATypeReadsThePayloadFromItsStart() throws Exception {
        List<Integer> keys = new ArrayList<>();
        List<IVmanListener> readers = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // This subclass reads without rewinding. Both readers still get 116, so each listener
            // receives the payload positioned at its start rather than where the previous reader
            // stopped.
            IVmanListener reader = new Recorder() {
                @Override
                public void notifyMessage(int what, int arg1, int arg2, Parcel parcel) {
                    keys.add(parcel.readInt());
                }
            };
            readers.add(reader);
            vman.registerListener(VmanMessage.MSG_FW_MCUAPI_KEYPAD, reader);
        }
        raiseKeypad(0, 116);
        for (IVmanListener reader : readers) {
            vman.unregisterListener(VmanMessage.MSG_FW_MCUAPI_KEYPAD, reader);
        }
        assertEquals(List.of(116, 116), keys);
    }
}
