/*
 * Single-method callback for a retry click, so a lambda can implement it.
 */
package ui.retry;

public interface RetryListener {
    void onRetryClick();
}
