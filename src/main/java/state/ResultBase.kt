package state

import app.callbacks4.MultiDispatchAdapter

/**
 * A result of the delivery-store request ([LoadingResult], [IdleResult], [ErrorResult]); [accept]
 * hands it to the callback that the visitor holds as its target.
 */
abstract class ResultBase {
    abstract fun accept(visitor: MultiDispatchAdapter)
}
