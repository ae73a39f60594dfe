/*
 * Runs one animation of the given FloatTransform through BaseRootBox.animate, passing the limit, a
 * fixed 100, and the density from the owner's ScrollConfig.
 */
package app.core

import app.gesture.FloatAnimator
import app.gesture.FloatTransform
import layout.BaseRootBox

class RetryLoopCoroutine(
    private val owner: ListScrollState,
    private val limit: Int,
) {
    suspend fun run(value: FloatTransform) {
        BaseRootBox.animate(
            FloatAnimator(1, value, owner),
            limit,
            100,
            (owner.config.value as ScrollConfig).density,
        )
    }
}
