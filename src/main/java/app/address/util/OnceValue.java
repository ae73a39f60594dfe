package app.address.util;

public final class OnceValue {
    public boolean consumed;
    public final Object value;

    public OnceValue(Object obj) {
        this.value = obj;
    }

    /**
     * First call returns value, later calls return null. A null value looks the same as consumed.
     */
    public final Object consume() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
