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
	private static final Object mkeyLockNotify = new Object();
	private static SparseArray<KeyEventListener> mKeyListnerMap = new SparseArray<KeyEventListener>();
	private static final Object mMotionLockNotify = new Object();
	private static SparseArray<MotionEventListener> mMotionListnerMap = new SparseArray<MotionEventListener>();

	private VmInputManager() {

	}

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
		synchronized (mkeyLockNotify) {
			// Keyed by identity hash, so registering the same listener twice keeps a single entry.
			// A null listener is stored under key 0 and skipped at dispatch.
			mKeyListnerMap.put(System.identityHashCode(listener), listener);
		}
	}

	public static void unregisterKeyEventListener(KeyEventListener listener) {
		synchronized (mkeyLockNotify) {
			// Removing a listener that was never registered leaves the map unchanged.
			mKeyListnerMap.remove(System.identityHashCode(listener));
		}
	}

	public static void registerMotionEventListener(MotionEventListener listener) {
		synchronized (mMotionLockNotify) {
			mMotionListnerMap.put(System.identityHashCode(listener), listener);
		}
	}

	public static void unregisterMotionEventListener(
			MotionEventListener listener) {
		synchronized (mMotionLockNotify) {
			mMotionListnerMap.remove(System.identityHashCode(listener));
		}
	}

	// Hands the key event to every registered listener.
	private static void postKeyEventMsg(KeyEvent mKeyEvent) {
		// The lock stays held while listeners run, so register and unregister calls from other
		// threads wait until dispatch ends.
		synchronized (mkeyLockNotify) {
			if (mKeyListnerMap.size() > 0) {
				int size = mKeyListnerMap.size();
				// SparseArray iterates by ascending key, so listeners are called in identity-hash
				// order, not registration order.
				for (int i = 0; i < size; i++) {
					KeyEventListener listener = mKeyListnerMap.valueAt(i);
					// An exception from one listener is logged, and the remaining listeners still
					// receive the event.
					try {
						if (listener != null) {
							listener.onKeyEvent(mKeyEvent);
						} else
							CLog.e("listener is null, postKeyEventMsg failed !");
					} catch (Exception e) {
						CLog.e("Exception, postKeyEventMsg failed !");
					}
				}
			} else {
				CLog.e("Exception, postKeyEventMsg failed !");
			}
		}
	}

	// Hands the motion event to every registered listener.
	private static void postMotionEventMsg(MotionEvent mMotionEvent) {
		synchronized (mMotionLockNotify) {
			if (mMotionListnerMap.size() > 0) {
				int size = mMotionListnerMap.size();
				for (int i = 0; i < size; i++) {
					MotionEventListener listener = mMotionListnerMap.valueAt(i);
					try {
						if (listener != null) {
							listener.onMotionEvent(mMotionEvent);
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
