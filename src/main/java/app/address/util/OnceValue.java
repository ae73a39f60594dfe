package app.address.util;

public final class OnceValue<T> {
    public boolean consumed;
    public final T value;

    public OnceValue(T obj) {
        this.value = obj;
    }

    /**
     * The value, consumed or not: for observers that each check whether it concerns them.
     */
    public final T getContent() {
        return this.value;
    }

    /**
     * First call returns value, later calls return null. A null value looks the same as consumed.
     */
    public final T consume() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
