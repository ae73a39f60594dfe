// The else branch of ViewTextWatcher.onTextChanged moved here unchanged: the product card (ProductView) refresh, with
// members (productModel, binding, productVariantData) that the tree's ProductView lacks. No file builds the watcher
// with a mode above 5. Kept out of the build (out-of-build.txt).
package app.address.util

import android.view.View
import androidx.core.view.isVisible
import com.solvelia.widget.productview.ProductView

// Branch moved here unchanged (out of the build):
private fun movedElse(target: Any, mode: Int) {
        when (mode) {
            else -> with(target as ProductView) {
                val model = productModel
                if (model != null) {
                    // A quantity of zero takes priority, so the wish button shows even when a
                    // promotion exists.
                    if (model.quantity == 0) {
                        setControlsVisibility(View.GONE)
                        setIconWidth()
                        clearCountdowns()
                        binding?.wishButton?.isVisible = true
                    } else {
                        // A promotion entry for this product keeps the controls open at full card
                        // width.
                        if (promotionMap?.get(model.id) != null) {
                            binding?.wishButton?.isVisible = false
                            binding?.controlsContainer?.layoutParams?.width = cardWidth
                            setControlsVisibility(View.VISIBLE)
                            finishCountdown()
                        } else {
                            val productVariantData = model.productVariantData
                            if (productVariantData != null && productVariantData.hasOptions()) {
                                setControlsVisibility(View.GONE)
                                setIconWidth()
                                clearCountdowns()
                                binding?.wishButton?.isVisible = true
                                binding?.tvQuantity?.isVisible = false
                            } else {
                                binding?.wishButton?.isVisible = false
                                binding?.tvQuantity?.isVisible = true
                                setIconWidth()
                                setControlsVisibility(View.GONE)
                                clearCountdowns()

                            }
                        }
                    }
                }
            }
        }
}
