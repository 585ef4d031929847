/*
 * Static logging helpers that send each message to Android's Log under one fixed tag, gated by a
 * verbosity level and prefixed with the caller's location.
 */
package com.evrebex.vman.utils;

import android.os.Binder;
import android.util.Log;

public class CLog {

    private final static String TAG = "<vman_client>";

    private final static int ERROR = 0;
    private final static int WARN = 1;
    private final static int DEBUG = 2;
    private final static int INFO = 3;

    /**
     * Larger values are more verbose: a call logs only when LEVEL reaches its own level, so INFO
     * (3) lets everything through, while WARN (1) would keep only w and e.
     */
    private static int LEVEL = INFO;

    // Prefixes the message with the file, method and line of the code that called the public logging method, plus the calling pid.
    private static String log(String ss) {
        // Index 2 holds only because each public method calls log directly; adding another helper
        // in between would report the wrong frame.
        StackTraceElement trace = new Throwable().getStackTrace()[2];
        if (trace != null) {
            return "[" + trace.getFileName() + "::" + trace.getMethodName() + ":" + trace.getLineNumber() + ":" + Binder.getCallingPid() + "]: " + ss;
        } else {
            return ss;
        }
    }

    public static void i(String ss) {
        if (LEVEL < INFO) {
            return;
        }
        Log.i(CLog.TAG, CLog.log(ss));
    }

    public static void d(String ss) {
        if (LEVEL < DEBUG) {
            return;
        }
        Log.d(CLog.TAG, CLog.log(ss));
    }

    public static void w(String ss) {
        if (LEVEL < WARN) {
            return;
        }
        Log.w(CLog.TAG, CLog.log(ss));
    }

    public static void e(String ss) {
        if (LEVEL < ERROR) {
            return;
        }
        Log.e(CLog.TAG, CLog.log(ss));
    }

    public static void e(Exception e) {
        if (LEVEL < ERROR) {
            return;
        }
        // The message is just the location prefix; passing the exception makes Log print its stack
        // trace.
        Log.e(CLog.TAG, CLog.log(""), e);

    }

    public static void at(String ss) {
        if(LEVEL < INFO) {
            return;
        }
        Log.i(CLog.TAG, "[AT]" + CLog.log(ss));
    }

    public static void tif(String ss) {
        if(LEVEL < INFO) {
            return;
        }
        Log.i(CLog.TAG, "[TIF]" + CLog.log(ss));
    }
}
