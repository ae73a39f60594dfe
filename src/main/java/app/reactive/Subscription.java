package app.reactive;

/**
 * The count is a long, so requests can exceed the int range.
 */
public interface Subscription {

    /**
     * Requests a number of items from this subscription.
     */
    void request(long count);

    /**
     * Cancels this subscription.
     */
    void cancel();
}
