package app.handlers;

/**
 * Receives the outcome of one customer request: the parsed response on success, or the error
 * message on failure. Declared in Java so implementers may take the response as nullable or not.
 */
public interface ResponseCallback<T> {

    void onSuccess(T response);

    void onFailure(String errorMsg);
}
