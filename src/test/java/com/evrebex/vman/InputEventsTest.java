/*
 * Checks the static key and motion listener lists of VmInputManager. Events posted through
 * StandInDevice reach every registered listener in turn, even when an earlier listener throws. A
 * listener removed before posting gets nothing. The lists are static and so shared across tests,
 * which is why every listener is unregistered before the asserts.
 */
package com.evrebex.vman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.evrebex.vman.listener.KeyEventListener;
import com.evrebex.vman.listener.MotionEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.StandInDevice;

/** The board's key and motion events reach every registered listener. */
@RunWith(RobolectricTestRunner.class)
public class InputEventsTest {

    @Test
    public void registeredListenersGetKeyAndMotionEventsDespiteAThrowingOne() throws Exception {
        List<Object> got = new ArrayList<>();
        // Registered first, so the keys listener after it only receives the event if the exception
        // does not stop delivery.
        KeyEventListener throwing = event -> {
            throw new IllegalStateException("listener fault");
        };
        KeyEventListener keys = got::add;
        // Registered and removed before any post, so it must add nothing to got.
        KeyEventListener unregistered = got::add;
        MotionEventListener motions = got::add;
        VmInputManager.registerKeyEventListener(throwing);
        VmInputManager.registerKeyEventListener(keys);
        VmInputManager.registerKeyEventListener(unregistered);
        VmInputManager.unregisterKeyEventListener(unregistered);
        VmInputManager.registerMotionEventListener(motions);

        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME);
        long now = SystemClock.uptimeMillis();
        MotionEvent touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 20f, 0);
        StandInDevice.postKeyEvent(key);
        StandInDevice.postMotionEvent(touch);
        VmInputManager.unregisterKeyEventListener(throwing);
        VmInputManager.unregisterKeyEventListener(keys);
        VmInputManager.unregisterMotionEventListener(motions);
        // Posted after every listener is removed, so got stays at two entries.
        StandInDevice.postKeyEvent(key);

        assertEquals(2, got.size());
        // assertSame checks that listeners receive the very objects that were posted.
        assertSame(key, got.get(0));
        assertSame(touch, got.get(1));
    }
}
