/*
 * Runs a callable that produces a TaskResult, either at once on the calling thread or on a shared
 * background executor, and delivers the outcome to success or failure listeners. A result can be
 * set only once. Listeners are notified directly when the result is set on the main thread, and
 * otherwise through a task posted to a main-looper handler. A listener added after the result
 * exists is called immediately with it and is still kept in its set. The listener sets are guarded
 * by the instance lock, while the result field is volatile so it can be read without that lock.
 */
package lottie.task;

import android.os.Handler;
import android.os.Looper;

import app.concurrent.DirectExecutor;
import app.dispatch.TaskRunner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import lottie.utils.LottieLog;
import lottie.utils.TaskThreadFactory;

public final class LottieTask
{
    /**
     * Every task shares this executor; the direct executor is chosen only when the testing
     * property is exactly "true", and otherwise a cached pool creates threads on demand.
     */
    public static Executor executor;
    public final LinkedHashSet failureListeners;
    public final LinkedHashSet successListeners;
    public final Handler handler;
    public volatile TaskResult result;
    
    static {
        // Tests can ask for tasks to run on the calling thread
        if ("true".equals(System.getProperty("lottie.testing.directExecutor"))) {
            LottieTask.executor = new DirectExecutor(0);
        }
        else {
            LottieTask.executor = Executors.newCachedThreadPool(new TaskThreadFactory());
        }
    }
    
    public LottieTask(final Callable callable, final boolean runNow) {
        this.successListeners = new LinkedHashSet(1);
        this.failureListeners = new LinkedHashSet(1);
        this.handler = new Handler(Looper.getMainLooper());
        this.result = null;
        // When the work is not run now, the future task keeps a back reference to this task and
        // runs on the shared executor.
        if (!runNow) {
            final ResultFutureTask futureTask = new ResultFutureTask(callable);
            futureTask.task = this;
            LottieTask.executor.execute(futureTask);
            return;
        }
        try {
            this.setResult((TaskResult)callable.call());
        }
        catch (final Throwable t) {
            this.setResult(new TaskResult(t));
        }
    }
    
    public LottieTask(final ErrorRetryCallback errorRetryCallback) {
        this.successListeners = new LinkedHashSet(1);
        this.failureListeners = new LinkedHashSet(1);
        this.handler = new Handler(Looper.getMainLooper());
        this.result = null;
        this.setResult(new TaskResult(errorRetryCallback));
    }
    
    public final synchronized void addFailureListener(final CaseSubmitCoroutine caseSubmitCoroutine) {
        final TaskResult result = this.result;
        if (result != null) {
            final Throwable exception = result.exception;
            if (exception != null) {
                caseSubmitCoroutine.onResult(exception);
            }
        }
        this.failureListeners.add(caseSubmitCoroutine);
    }
    
    public final synchronized void addSuccessListener(final CaseSubmitCoroutine caseSubmitCoroutine) {
        final TaskResult result = this.result;
        if (result != null) {
            final ErrorRetryCallback value = result.value;
            if (value != null) {
                caseSubmitCoroutine.onResult(value);
            }
        }
        this.successListeners.add(caseSubmitCoroutine);
    }
    
    public final synchronized void notifyFailureListeners(final Throwable t) {
        // The listeners are copied first, so a callback that adds or removes a listener on this
        // thread, which the reentrant lock allows, does not disturb the iteration.
        final ArrayList list = new ArrayList(this.failureListeners);
        // With no failure listeners the error is only logged, not thrown.
        if (list.isEmpty()) {
            LottieLog.warning("Lottie encountered an error but no failure listener was added:", t);
            return;
        }
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ((CaseSubmitCoroutine)iterator.next()).onResult(t);
        }
    }
    
    public final void notifyListeners() {
        final TaskResult result = this.result;
        // A null result means nothing has been set yet, so there is nothing to deliver.
        if (result == null) {
            return;
        }
        final ErrorRetryCallback value = result.value;
        if (value != null) {
            synchronized (this) {
                final Iterator iterator = new ArrayList(this.successListeners).iterator();
                while (iterator.hasNext()) {
                    ((CaseSubmitCoroutine)iterator.next()).onResult(value);
                }
            }
            return;
        }
        this.notifyFailureListeners(result.exception);
    }
    
    public final synchronized void removeFailureListener(final CartClickListener cartClickListener) {
        this.failureListeners.remove(cartClickListener);
    }
    
    public final void setResult(final TaskResult result) {
        // A second call throws IllegalStateException, whether the earlier result was a value or a
        // failure.
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.notifyListeners();
            return;
        }
        this.handler.post(new TaskRunner(this, 3));
    }
}
