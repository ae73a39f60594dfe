/*
 * Base for listeners that react only to foreground events: onBackground is a final no-op, and
 * onForeground is left abstract.
 */
package app.lifecycle2;

public abstract class ForegroundDelayListenerBase implements ForegroundDelayListener {

    public ForegroundDelayListenerBase() {

    }

    @Override
    public final void onBackground(long timestamp) {}
}
