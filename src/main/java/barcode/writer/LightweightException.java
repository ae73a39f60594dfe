/*
 * Base for exceptions thrown without a stack trace. Loading the class records whether the
 * surefire.test.class.path system property is set, and builds one zero-length trace array for
 * subclasses to share.
 */
package barcode.writer;

public abstract class LightweightException extends Exception {
    public static final boolean isTestEnvironment;
    public static final StackTraceElement[] emptyStackTrace;

    public LightweightException() {
    }

    // Stack traces are never captured for these exceptions.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }

    static {
        boolean hasTestClassPath;
        if (System.getProperty("surefire.test.class.path") != null) {
            hasTestClassPath = true;
        } else {
            hasTestClassPath = false;
        }

        isTestEnvironment = hasTestClassPath;
        emptyStackTrace = new StackTraceElement[0];
    }
}
