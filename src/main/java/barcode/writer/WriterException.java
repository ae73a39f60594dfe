/*
 * Checked exception thrown by barcode encoding, with constructors for no detail, a message, or a
 * wrapped cause.
 */
package barcode.writer;

public final class WriterException extends Exception {
    public WriterException() {
        super();
    }

    public WriterException(String message) {
        super(message);
    }

    public WriterException(Throwable cause) {
        super(cause);
    }
}
