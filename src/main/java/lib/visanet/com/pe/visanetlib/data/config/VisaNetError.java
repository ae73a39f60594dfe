/*
 * Immutable error value carrying a numeric status code, a message and an optional raw error body.
 */
package lib.visanet.com.pe.visanetlib.data.config;

public class VisaNetError {

    private final int statusCode;
    private final String message;
    private final String errorBody;

    /**
     * The two-argument form sets the body to an empty string, so getErrorBody() returns "" rather
     * than null in that case.
     */
    public VisaNetError(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
        this.errorBody = "";
    }

    public VisaNetError(int statusCode, String message, String errorBody) {
        this.statusCode = statusCode;
        this.message = message;
        this.errorBody = errorBody;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

}
