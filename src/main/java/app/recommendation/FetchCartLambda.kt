package app.recommendation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs CrossSellerHeightUpdater on the main dispatcher, whatever thread the caller uses.
 */
internal suspend fun CrossSellFragment.fetchCartLambda() {
    withContext(Dispatchers.Main) { CrossSellerHeightUpdater(this@fetchCartLambda).update() }
}
