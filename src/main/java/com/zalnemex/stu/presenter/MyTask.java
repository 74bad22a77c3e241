package com.zalnemex.stu.presenter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread, either one task after another on a shared serial thread or on a
 * pool thread.
 */
public final class MyTask {
    private static final ExecutorService SERIAL = Executors.newSingleThreadExecutor();
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private MyTask() {
    }

    /**
     * @param serial true to queue behind earlier serial tasks, false to run at once on a pool
     *               thread
     */
    public static void runInBackground(boolean serial, Runnable task) {
        if (serial) {
            SERIAL.execute(task);
        } else {
            POOL.execute(task);
        }
    }
}
