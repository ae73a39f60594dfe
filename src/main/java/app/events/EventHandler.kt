/*
 * Each subclass applies its own state to the wrapper's view model in handle.
 */
package app.events

import app.common.ProductViewWrapper

abstract class EventHandler {
    abstract fun handle(visitor: ProductViewWrapper)
}
