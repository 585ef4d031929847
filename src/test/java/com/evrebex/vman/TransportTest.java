/*
 * Checks VmanMiddleWare's raw command calls through the device. Each typed excuteCommandSet
 * variant sends its arguments after the command number, in call order, and decodes its reply. When
 * the device throws RemoteException, each variant gives a fallback value and the library looks the
 * service up again.
 */
package com.evrebex.vman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;

/** Commands carry their arguments in order and bring back the device's values. */
public class TransportTest extends VmanTestCase {

    @Test
    public void commandsCarryArgumentsInOrderAndBringBackTheDevicesValues() {
        device.setReply(7, 42);
        // For an int command the single reply int, 42, is the result, and the boolean argument
        // follows the int 3.
        assertEquals(42, vman.excuteCommandSet_int(7, 3, true));
        Parcel args = sent(7);
        assertEquals(3, args.readInt());
        assertTrue(args.readBoolean());

        device.setReply(8, 0, "board");
        assertEquals("board", vman.excuteCommandSet_Str(8, "key", "default"));
        args = sent(8);
        assertEquals("key", args.readString());
        assertEquals("default", args.readString());

        device.setReply(9, 0, 1L << 40);
        assertEquals(1L << 40, vman.excuteCommandSet_Long(9, "k", 5L));
        args = sent(9);
        assertEquals("k", args.readString());
        assertEquals(5L, args.readLong());

        device.setReply(10, 0, true);
        assertTrue(vman.excuteCommandSet_bool(10, 4, "s"));
        args = sent(10);
        assertEquals(4, args.readInt());
        assertEquals("s", args.readString());

        device.setReply(11, 0, "payload");
        // The Parcel variant takes a request that already starts with its command number, and it
        // returns the whole reply with status 0 included.
        Parcel request = Parcel.obtain();
        request.writeInt(11);
        request.writeInt(6);
        Parcel reply = vman.excuteCommandSet_Parcel(request);
        assertEquals(0, reply.readInt());
        assertEquals("payload", reply.readString());
        assertEquals(6, sent(11).readInt());
    }

    @Test
    public void aFailingDeviceGivesTheFallbacksAndTheLibraryReconnects() {
        device.setReply(8, 0, "board");
        device.setFailing(true);
        int inits = device.initCount();
        // While failing, the fallbacks are -1 for int, an empty string or the given default for
        // strings, and the given default for long and bool. A bool with no default gives false,
        // and a Parcel call gives an empty reply.
        assertEquals(-1, vman.excuteCommandSet_int(7, 1));
        assertEquals("", vman.excuteCommandSet_Str(8, "key"));
        assertEquals("default", vman.excuteCommandSet_Str(8, "key", "default"));
        assertEquals(5L, vman.excuteCommandSet_Long(9, "k", 5L));
        assertFalse(vman.excuteCommandSet_bool(10));
        assertTrue(vman.excuteCommandSet_bool(10, "k", true));
        assertEquals(0, vman.excuteCommandSet_Parcel(11).dataSize());
        assertTrue("a RemoteException looks the service up again", device.initCount() > inits);

        // The reply set before failing still answers once the device recovers, so setFailing
        // leaves the replies in place.
        device.setFailing(false);
        assertEquals("board", vman.excuteCommandSet_Str(8, "key"));
    }
}
