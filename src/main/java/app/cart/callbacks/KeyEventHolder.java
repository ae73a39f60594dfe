package app.cart.callbacks;

import android.view.KeyEvent;

/**
 * Immutable pairing of a key callback with a key code; both fields are final.
 */
public final class KeyEventHolder {

    public final int keyCode;

    public final KeyEvent.Callback callback;


    public KeyEventHolder(KeyEvent.Callback callback, int keyCode) {
        this.keyCode = keyCode;
        this.callback = callback;
    }
}
