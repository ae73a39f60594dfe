package app.checkout.support;

/**
 * A null value cannot be told apart from an already consumed one.
 */
public final class OneShotValue<T> {
    public boolean consumed;
    public final T value;

    public OneShotValue(T obj) {
        this.value = obj;
    }

    // Returns the value on the first call only, null afterwards.
    public final T take() {
        if(this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
