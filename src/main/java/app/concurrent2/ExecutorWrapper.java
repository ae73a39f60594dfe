/*
 * Routes each submitted task to one of several delegates, with the kind fixed at construction
 * deciding how execute casts and uses the delegate. The two-argument constructor stores any
 * caller-supplied delegate. The Looper constructor builds an UploadHandler under kind 2. The
 * kind-only constructor creates an UploadHandler on the main looper for kind 5, or a single-thread
 * executor for any other kind. execute casts without checking, so a delegate whose type doesn't
 * match the kind fails with ClassCastException on the first task.
 */
package app.concurrent2;

import app.core.result.ResultRunnable;
import app.injection.ComponentDispatcher;

import analytics.uxcam.UploadHandler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.state.OtpState;
import app.state.ResponseStateConsumer;
import app.state.StateHelper;

/**
 * Executor that forwards each task to a delegate chosen by {@code kind}.
 */
public final class ExecutorWrapper implements Executor {
    /**
     * Typed as Object; its real type depends on kind and is only checked by the cast in execute.
     */
    public final Object delegate;
    public final int kind;
    public static volatile ExecutorWrapper sInstance;

    public ExecutorWrapper(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public ExecutorWrapper(Looper looper) {
        this.kind = 2;
        this.delegate = new UploadHandler(looper, 4);
    }

    @Override
    public final void execute(Runnable runnable) {
        // Kind 5, built on the main looper by the int constructor, has no case of its own and
        // falls to default, which posts exactly like kind 2.
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.delegate).execute(runnable);
                return;
            case 1:
                ((Handler) ((ComponentDispatcher) this.delegate).secondary).post(runnable);
                return;
            case 2:
                ((UploadHandler) this.delegate).post(runnable);
                return;
            case 3:
                ((Executor) this.delegate).execute(new ResultRunnable(6, runnable));
                return;
            case 4:
                // The consumer is looked up through the OtpState's holder on every call, not
                // cached, and is checked before the task is enqueued.
                ResponseStateConsumer consumer = ((StateHelper) ((OtpState) this.delegate).holder).consumer;
                StateHelper.checkInitialized(consumer);
                consumer.enqueue(runnable);
                return;
            default:
                ((UploadHandler) this.delegate).post(runnable);
                return;
        }
    }

    public ExecutorWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                UploadHandler dispatcher = new UploadHandler(Looper.getMainLooper(), 7, false);
                this.delegate = dispatcher;
                return;
            default:
                // The executor runs tasks one at a time in submission order on a thread made by
                // NamedThreadFactory kind 0.
                this.delegate = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
                return;
        }
    }
}
