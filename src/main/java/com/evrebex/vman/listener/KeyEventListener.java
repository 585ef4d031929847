/*
 * Callback that receives each delivered Android KeyEvent.
 */
package com.evrebex.vman.listener;

import android.view.KeyEvent;

public interface KeyEventListener {

    void onKeyEvent(KeyEvent event);
}
