/*
 * Builds threads for executors, with the kind fixed at construction choosing the thread: a named
 * top-priority thread, a named thread around a ResultRunnable wrapper, a SafeThread, a
 * ProductTask, or none at all.
 */
package app.concurrent2;

import app.core.result.ResultRunnable;

import java.util.concurrent.ThreadFactory;

import app.thread.SafeThread;
import cart.ui.products.ProductTask;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable);
                // 10 is Thread.MAX_PRIORITY.
                thread.setPriority(10);
                thread.setName("CameraX-camerax_high_priority");
                return thread;
            case 1:
                return new Thread(new ResultRunnable(3, runnable), "glide-active-resources");
            case 2:
                return new SafeThread(runnable);
            case 3:
                // Kind 3 refuses every request, so an executor using it fails as soon as it needs
                // a thread.
                throw new AssertionError("No threads allowed.");
            default:
                return new ProductTask(3, runnable);
        }
    }
}
