/*
 * Runs tasks by a kind fixed at construction: kinds 0, 1, 2 and 5 and any unknown value run the
 * task synchronously on the calling thread, kind 3 starts a new thread per task, and kind 4 posts
 * it to the handler from HexUtil.getHandler().
 */
package app.concurrent2;

import java.util.concurrent.Executor;

import app.util.HexUtil;

public final class SimpleExecutor implements Executor {
    public static volatile SimpleExecutor cachedInstance;
    public final int kind;
    /**
     * INLINE and INLINE_COPY behave the same; both run the task on the calling thread.
     */
    public static final SimpleExecutor INLINE = new SimpleExecutor(1);
    public static final SimpleExecutor INLINE_COPY = new SimpleExecutor(2);

    public SimpleExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                runnable.run();
                return;
            case 1:
            default:
                runnable.run();
                return;
            case 2:
                runnable.run();
                return;
            case 3:
                // Each call creates and starts its own thread, with no pooling or reuse.
                new Thread(runnable).start();
                return;
            case 4:
                HexUtil.getHandler().post(runnable);
                return;
            case 5:
                runnable.run();
                return;
        }
    }
}
