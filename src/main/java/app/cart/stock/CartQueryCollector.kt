package app.cart.stock

class CartQueryCollector(
    private val viewModel: CartViewModel2,
    private val query: String,
) {
    suspend fun run() {
        // Results go through the delete branch of CartEventCollector.
        viewModel.deleteCartUseCase.build(query).collect(CartEventCollector(viewModel, 1))
    }
}
