/*
 * Coroutine action that loads the current cart's summary and passes every emitted state to
 * CheckoutStateCollector in mode 0.
 */
package app.checkout2

internal class CheckoutLoadLambda(private val viewModel: CheckoutViewModel2) {

    
    suspend operator fun invoke() {
        val cartId = viewModel.solveliaConfiguration.getCartId()
        viewModel.checkoutRepository.loadCartSummary(cartId, true, null).collect(
            CheckoutStateCollector(viewModel, 0)
        )
    }
}
