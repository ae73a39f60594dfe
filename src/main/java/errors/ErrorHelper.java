package errors;

/**
 * The errors a switch or a queue raises on a state it does not handle.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    /** For an injector factory handed an instance of a type that none of its cases serves. */
    public static UnsupportedOperationException unsupported(Object instance) {
        return new UnsupportedOperationException("No injector for " + (instance == null ? "null" : instance.getClass().getName()));
    }

    /** Fails on a broken expectation, e.g. requests still queued after all were cancelled. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
