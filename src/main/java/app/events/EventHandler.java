/*
 * Base type for handlers that act on a ProductViewWrapper event through handle.
 */
package app.events;

import product.ProductViewWrapper;

public abstract class EventHandler {

    public abstract void handle(ProductViewWrapper eventObject);
}
