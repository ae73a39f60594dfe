package app.functional;

public interface Sink {

    /**
     * Receives one untyped item per call and returns nothing to the caller.
     */
    void accept(Object rawItem);
}
