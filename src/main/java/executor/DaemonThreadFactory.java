/*
 * Creates each thread as a PriorityThread from the constant 1 and the given runnable.
 */
package executor;

import cart.ui.products.PriorityThread;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(1, runnable);
    }
}
