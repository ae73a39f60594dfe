/*
 * Callback with one method that receives a string value and a boolean flag.
 */
package app.callbacks6;

public interface ResultCallback {
    void onResult(String value, boolean flag);
}
