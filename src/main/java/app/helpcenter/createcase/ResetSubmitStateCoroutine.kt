package app.helpcenter.createcase

/**
 * Emits false to reset the submit state.
 */
class ResetSubmitStateCoroutine(private val viewModel: CreateCaseViewModel) {
    suspend fun reset() {
        // Accessing sellerLazy.value creates the holder if it does not exist yet.
        viewModel.sellerLazy.value.emit(false)
    }
}
