/*
 * Callback pair for app-wide foreground and background transitions, each carrying a time in
 * milliseconds.
 */
package app.lifecycle2;

public interface ForegroundDelayListener {
    void onBackground(long timeMillis);

    void onForeground(long timeMillis);
}
