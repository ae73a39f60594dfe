/*
 * A singleton state that only turns the loading flag on. ErrorState and IdleState turn it off
 * again.
 */
package app.events

import app.common.ProductViewWrapper
import app.deleteaccount.ui.CustomerViewModel

object LoadingState : EventHandler() {

    override fun handle(visitor: ProductViewWrapper) {
        val viewModel = visitor.viewModel as CustomerViewModel
        viewModel.setIsLoading(true)
    }

}
