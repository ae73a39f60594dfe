/*
 * Creates named threads whose runnables are wrapped in a WrappedRunnable that also receives this
 * factory, with each name made from a base name and a per-factory counter.
 */
package executor;

import tasks.WrappedRunnable;

import cart.ui.products.PriorityThread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final DaemonThreadFactory delegate;
    public final boolean daemon;
    public final String name;
    public final ThreadLocalPolicy threadLocal;
    public final AtomicInteger threadCounter = new AtomicInteger();

    public NamedThreadFactory(DaemonThreadFactory daemonThreadFactory, String name, boolean daemon) {
        this.delegate = daemonThreadFactory;
        this.name = name;
        this.threadLocal = ThreadLocalPolicy.DEFAULT;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        WrappedRunnable wrappedRunnable = new WrappedRunnable(26, this, runnable, false);
        // getClass throws NullPointerException when the delegate is null; the thread itself is
        // then built directly.
        this.delegate.getClass();
        PriorityThread priorityThread = new PriorityThread(1, wrappedRunnable);
        // getAndIncrement is atomic and starts at 0, so a factory named source yields
        // glide-source-thread-0, then glide-source-thread-1.
        priorityThread.setName("glide-" + this.name + "-thread-" + this.threadCounter.getAndIncrement());
        return priorityThread;
    }
}
