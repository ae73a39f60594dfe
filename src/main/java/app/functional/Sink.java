package app.functional;

/** RxJava's Consumer under the name the restored code gives it (subscribers pass these to subscribe). */
public interface Sink extends io.reactivex.functions.Consumer<Object> {

    /**
     * Receives one untyped item per call and returns nothing to the caller.
     */
    @Override
    void accept(Object rawItem);
}
