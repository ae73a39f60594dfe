/*
 * Receives a Subscription through onSubscribe, and items, an error or completion through the other
 * three methods.
 */
package app.reactive;

public interface Subscriber {

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();

    void onSubscribe(Subscription subscription);
}
