package com.evrebex.vman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInDevice;

/** Job 1: commands carry their arguments in order and bring back the device's values. */
@RunWith(RobolectricTestRunner.class)
public class TransportTest {
    private StandInDevice device;
    private VmanMiddleWare vman;

    @Before
    public void setUp() {
        device = StandInDevice.install();
        vman = VmanMiddleWare.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void commandsCarryArgumentsAndBringBackValues() {
        device.setReply(7, 42);
        assertEquals(42, vman.excuteCommandSet_int(7, 3, 4));
        Parcel args = device.request(7);
        assertEquals(3, args.readInt());
        assertEquals(4, args.readInt());
        args.recycle();

        Parcel reply = Parcel.obtain();
        reply.writeInt(0);
        reply.writeString("board");
        device.setReply(8, reply);
        assertEquals("board", vman.excuteCommandSet_Str(8, "key"));
        args = device.request(8);
        assertEquals("key", args.readString());
        args.recycle();

        reply.setDataSize(0);
        reply.writeInt(0);
        reply.writeLong(1L << 40);
        device.setReply(9, reply);
        assertEquals(1L << 40, vman.excuteCommandSet_Long(9, "k", 5L));
        args = device.request(9);
        assertEquals("k", args.readString());
        assertEquals(5L, args.readLong());
        args.recycle();
        reply.recycle();
    }
}
