/*
 * Installs a process-wide uncaught-exception handler that appends each crash's stack trace to a
 * file on external storage and then passes the crash on. instance() gives the single object.
 * init() must be called on it to set it as the default handler and to remember the one it
 * replaces, which uncaughtException then calls; when there was none, it kills the process.
 */
package com.dravotro.lvyou.view;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class MyCrashHandler implements Thread.UncaughtExceptionHandler{

    /**
     * Volatile, so the double-checked locking in instance() publishes a fully built object.
     */
    private static volatile MyCrashHandler crashHandler;

    private Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        if (null != crashHandler) {
            try {
                // The second argument true appends, so traces from successive crashes build up in
                // one file.
                FileOutputStream fos = new FileOutputStream("/mnt/sdcard/crash_log.txt", true);
                PrintStream ps = new PrintStream(fos);
                e.printStackTrace(ps);
                ps.flush();
                ps.close();
                fos.close();
            } catch (FileNotFoundException fe) {
                fe.printStackTrace();
            } catch (IOException ie) {
                ie.printStackTrace();
            }
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    public void init() {
        // This replaces any previous default handler, which is kept and called after the trace is written.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping itself stops a second init() call from making this handler delegate to itself
        // without end.
        if (previous != this) {
            defaultHandler = previous;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    private MyCrashHandler() {

    }

    public static MyCrashHandler instance() {
        if (crashHandler == null) {

            synchronized (MyCrashHandler.class) {
                if (crashHandler == null) {
                    crashHandler = new MyCrashHandler();
                }
            }
        }
        return crashHandler;
    }
}
