/*
 * Checks that the library reconnects to the vendor HAL service. It does so after the service dies,
 * and also when the service registers only after the library started. initCount counts how often
 * the library initialises the device, so one more init marks each reconnection. Commands and
 * events are then checked to work over the new connection.
 */
package com.evrebex.vman;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.evrebex.vman.listener.OnFwUpgradeListener;
import com.evrebex.vman.listener.VmanMessage;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import vendor.cvte.hwvman.V1_0.IHwVman;

/** When the service dies, or starts after the library, the library connects to it. */
public class ReconnectTest extends VmanTestCase {

    @Test
    public void commandsAndEventsGoOnAfterTheServiceDies() throws Exception {
        int inits = device.initCount();
        // die makes the library reconnect, which is counted as exactly one more init.
        device.die();
        assertEquals(inits + 1, device.initCount());

        device.setReply(3586, 2);
        assertEquals(2, vman.getFwUpgrade().getFirmwareUpgradestat(1));

        // The event's two payload ints, 3 and 75, must arrive as the event and value arguments
        // after the reconnection.
        int[] seen = new int[2];
        OnFwUpgradeListener listener = new OnFwUpgradeListener() {
            @Override
            public void onFwUpgradeStat(int event, int value) {
                seen[0] = event;
                seen[1] = value;
            }
        };
        vman.registerListener(listener);
        Parcel payload = Parcel.obtain();
        payload.writeInt(3);
        payload.writeInt(75);
        device.raise(VmanMessage.MSG_FW_UPGRADE, 0, payload);
        deliverEvents();
        vman.unregisterListener(listener);
        assertEquals(3, seen[0]);
        assertEquals(75, seen[1]);
    }

    @Test
    public void aServiceThatStartsAfterTheLibraryIsConnectedOnTheNextCommand() {
        // Clearing the static service handle and registering null leaves no service to reach. The
        // call then returns -1 even though a reply is primed.
        ReflectionHelpers.setStaticField(VmanMiddleWare.class, "mHwVman", null);
        IHwVman.registerAsService(null);
        device.setReply(3586, 2);
        assertEquals(-1, vman.getFwUpgrade().getFirmwareUpgradestat(1));

        // Once the device is registered, the next command connects to it, returning the primed 2
        // and adding one init.
        IHwVman.registerAsService(device);
        int inits = device.initCount();
        assertEquals(2, vman.getFwUpgrade().getFirmwareUpgradestat(1));
        assertEquals(inits + 1, device.initCount());
    }
}
