package com.evrebex.vman;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInDevice;

/** Connects the library, as an app does, to the stand-in device with no replies set. */
@RunWith(RobolectricTestRunner.class)
public abstract class VmanTestCase {
    protected StandInDevice device;
    protected VmanMiddleWare vman;

    @Before
    public void connect() {
        device = StandInDevice.install();
        vman = VmanMiddleWare.getInstance(RuntimeEnvironment.getApplication());
    }

    /** The arguments that the device received with cmd, from the first. */
    protected Parcel sent(int cmd) {
        Parcel args = device.request(cmd);
        assertNotNull("the device received no command " + cmd, args);
        return args;
    }

    /** Runs the looper that delivers the library's events to listeners. */
    protected static void deliverEvents() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
