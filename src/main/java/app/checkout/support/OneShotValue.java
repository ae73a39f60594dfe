package app.checkout.support;

/**
 * A null value cannot be told apart from an already consumed one.
 */
public final class OneShotValue {
    public boolean consumed;
    public final Object value;

    public OneShotValue(Object obj) {
        this.value = obj;
    }

    // Returns the value on the first call only, null afterwards.
    public final Object take() {
        if(this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
