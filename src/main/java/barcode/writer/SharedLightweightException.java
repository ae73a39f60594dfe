/*
 * One reusable instance of the lightweight exception, given the shared empty stack trace once when
 * the class loads.
 */
package barcode.writer;

public final class SharedLightweightException extends LightweightException {

    public static final SharedLightweightException INSTANCE = new SharedLightweightException();

    static {
        INSTANCE.setStackTrace(LightweightException.emptyStackTrace);
    }
}
