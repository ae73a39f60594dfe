/*
 * Adapter that forwards to one downstream Sink. As a Sink it takes a Throwable, rejects null with
 * "error is null", wraps the Throwable in a ThrowableWrapper inside an ErrorSignal and passes that
 * on. As a BiFunction it forwards its second argument, which must be a Signal, and returns the
 * first argument unchanged.
 */
package rx;

import io.reactivex.functions.BiFunction;
import app.functional.Sink;
import app.signal.ErrorSignal;
import app.signal.Signal;
import app.wrapper.ThrowableWrapper;

public final class ErrorWrappingConsumer implements Sink, BiFunction {
    public final Sink downstream;

    public ErrorWrappingConsumer(Sink downstream) {
        this.downstream = downstream;
    }

    @Override // app.functional.Sink
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Preconditions.requireNonNull(throwable, "error is null");
        ErrorSignal errorSignal = new ErrorSignal(new ThrowableWrapper(throwable));
        this.downstream.accept(errorSignal);
    }

    @Override // app.functional.BiCombiner
    public final Object apply(Object obj, Object obj2) {
        Signal t = (Signal) obj2;
        this.downstream.accept(t);
        return obj;
    }
}
