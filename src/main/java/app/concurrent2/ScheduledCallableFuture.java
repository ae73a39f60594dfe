/*
 * Adapts a Callable into a one-shot RunnableScheduledFuture that fires at an absolute wall-clock
 * time in milliseconds. Result state lives in a ResolvableFuture built at construction from a
 * ComponentDispatcher that holds this object, the handler and the callable. get, isDone,
 * isCancelled and cancel all defer to that future. run claims the completer held in completerRef
 * and feeds it the callable's result or exception, so the callable only runs once a completer has
 * been stored there.
 */
package app.concurrent2;

import android.os.Handler;

import app.futures.Completer;
import app.futures.ResolvableFuture;
import app.injection.ComponentDispatcher;
import app.ui5.LoginBottomSheetSubcomponent;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledCallableFuture implements RunnableScheduledFuture {
    /**
     * Starts null; run takes it with getAndSet(null), so only one run can claim it and later runs
     * do nothing.
     */
    public final AtomicReference completerRef = new AtomicReference<>(null);
    public final Callable callback;
    /**
     * An absolute time compared against System.currentTimeMillis, not a relative delay.
     */
    public final long triggerTimeMillis;
    public final ResolvableFuture awaitFuture;

    public ScheduledCallableFuture(Handler handler, long triggerTimeMillis, Callable<?> callback) {
        this.triggerTimeMillis = triggerTimeMillis;
        this.callback = callback;
        this.awaitFuture = LoginBottomSheetSubcomponent.createFuture(new ComponentDispatcher(3, this, handler, callback));
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.awaitFuture.cancel(mayInterruptIfRunning);
    }

    @Override
    public final int compareTo(Object o) {
        Delayed other = (Delayed) o;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Orders by time remaining, so the earliest trigger sorts first; for example 200 ms left
        // against 500 ms left compares negative.
        return Long.compare(getDelay(timeUnit), other.getDelay(timeUnit));
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.awaitFuture.delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        // Goes negative once the trigger time has passed; for example trigger 1000 and now 1300
        // gives -300 ms, then converted to the requested unit.
        return unit.convert(this.triggerTimeMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return this.awaitFuture.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.awaitFuture.delegate.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        // Fires once; there is no repeat schedule.
        return false;
    }

    /**
     * Runs the callable at most once and completes the pending completer with its result or failure.
     */
    @Override
    public final void run() {
        Completer completer = (Completer) this.completerRef.getAndSet(null);
        if (completer != null) {
            try {
                completer.set(this.callback.call());
            } catch (Exception e) {
                // Checked and unchecked exceptions from the callable go to the completer instead
                // of reaching the running thread; Errors are not caught and still propagate.
                completer.setException(e);
            }
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.awaitFuture.delegate.get(timeout, unit);
    }
}
