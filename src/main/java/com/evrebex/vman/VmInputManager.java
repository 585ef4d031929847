/*
 * Keeps two process-wide registries, one of key-event listeners and one of motion-event listeners,
 * each with its own lock. Register and unregister add or remove a listener under that lock. The
 * private post methods hand one event to each stored listener in turn while holding the same lock,
 * logging and moving on when a listener throws.
 */
package com.evrebex.vman;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.evrebex.vman.listener.KeyEventListener;
import com.evrebex.vman.listener.MotionEventListener;
import com.evrebex.vman.utils.CLog;

public class VmInputManager {

	public static final String TAG = "Cvte@VmInputManager";
	private static VmInputManager mVmInputManager = null;
	private static final Object mKeyLockNotify = new Object();
	/**
	 * Static, so every caller of getInstance sees the same listeners; guarded by mKeyLockNotify.
	 */
	private static SparseArray<KeyEventListener> mKeyListenerMap = new SparseArray<KeyEventListener>();
	private static final Object mMotionLockNotify = new Object();
	private static SparseArray<MotionEventListener> mMotionListenerMap = new SparseArray<MotionEventListener>();

	private VmInputManager() {

	}

	/**
	 * Lazily creates the single instance, which holds no state of its own because both registries
	 * are static.
	 */
	public static synchronized VmInputManager getInstance() {
		if (mVmInputManager == null) {
			synchronized (VmInputManager.class) {
				if (mVmInputManager == null) {
					mVmInputManager = new VmInputManager();
				}
			}
		}
		return mVmInputManager;
	}

	public static void registerKeyEventListener(KeyEventListener listener) {
		synchronized (mKeyLockNotify) {
			// Keyed by identity hash, so registering the same listener again keeps one entry, and
			// unregister finds it by the same key.
			mKeyListenerMap.put(System.identityHashCode(listener), listener);
		}
	}

	public static void unregisterKeyEventListener(KeyEventListener listener) {
		synchronized (mKeyLockNotify) {
			// Removing a listener that was never registered leaves the map unchanged.
			mKeyListenerMap.remove(System.identityHashCode(listener));
		}
	}

	public static void registerMotionEventListener(MotionEventListener listener) {
		synchronized (mMotionLockNotify) {
			mMotionListenerMap.put(System.identityHashCode(listener), listener);
		}
	}

	public static void unregisterMotionEventListener(
			MotionEventListener listener) {
		synchronized (mMotionLockNotify) {
			mMotionListenerMap.remove(System.identityHashCode(listener));
		}
	}

	// Hands the key event to every registered listener.
	private static void postKeyEventMsg(KeyEvent event) {
		// The lock is held through delivery, so register or unregister on another thread waits
		// until every listener has returned.
		synchronized (mKeyLockNotify) {
			if (mKeyListenerMap.size() > 0) {
				int size = mKeyListenerMap.size();
				for (int i = 0; i < size; i++) {
					KeyEventListener listener = mKeyListenerMap.valueAt(i);
					// Each call has its own try, so a throwing listener does not stop delivery to
					// the rest.
					try {
						if (listener != null) {
							listener.onKeyEvent(event);
						} else
							CLog.e("listener is null, postKeyEventMsg failed !");
					} catch (Exception e) {
						CLog.e("Exception, postKeyEventMsg failed !");
					}
				}
			} else {
				// With no listeners the event is dropped and only logged.
				CLog.e("Exception, postKeyEventMsg failed !");
			}
		}
	}

	// Hands the motion event to every registered listener.
	private static void postMotionEventMsg(MotionEvent event) {
		// Same delivery rules as postKeyEventMsg, under the motion lock.
		synchronized (mMotionLockNotify) {
			if (mMotionListenerMap.size() > 0) {
				int size = mMotionListenerMap.size();
				for (int i = 0; i < size; i++) {
					MotionEventListener listener = mMotionListenerMap.valueAt(i);
					try {
						if (listener != null) {
							listener.onMotionEvent(event);
						} else
							CLog.e("listener is null, postMotionEventMsg failed !");
					} catch (Exception e) {
						CLog.e("Exception, postMotionEventMsg failed !");
					}
				}
			} else {
				CLog.e("Exception, postMotionEventMsg failed !");
			}
		}
	}

}
