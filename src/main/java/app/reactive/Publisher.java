package app.reactive;

/**
 * A publisher may be subscribed to by any Subscriber implementation given here.
 */
public interface Publisher {

    /**
     * Attaches a subscriber to receive emitted items.
     */
    void subscribe(Subscriber subscriber);
}
