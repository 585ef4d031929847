/*
 * Callback that receives each delivered Android MotionEvent.
 */
package com.evrebex.vman.listener;

import android.view.MotionEvent;

public interface MotionEventListener {

    void onMotionEvent(MotionEvent event);
}
