/*
 * Renders the two steps of a promotions bottom sheet as the content lambda of an animated content
 * block, picking the step from the target state. The first step lets the user mark one product,
 * storing it in a caller-owned selection state, and moves on only when something is marked. Any
 * other step shows the selected product's options and passes the chosen cart product to
 * onAddToCart. Selection and page live in shared mutable state, so every callback here reads and
 * resets the same two values. Steps change only by writing currentPage; nothing here sets
 * targetState directly.
 */
package com.welderel.checkout.cart.compose

import androidx.compose.foundation.layout.fillMaxWidth
import app.alert.AlertController
import app.alert.AlertDuration
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.welderel.checkout.R
import core.mobile.cart.model.CartProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState
import status.AlertStatus

/**
 * Content of the promotions sheet: page 1 lists the products to choose from,
 * any other page shows the options of the selected product.
 */
class PromotionsBottomSheetContent(
    private val firstStepTitle: String,
    private val variantsGroupedByProducts: List<ProductAndVariants>,
    private val scope: CoroutineScope,
    private val toastState: AlertController,
    private val context: Context,
    private val sheetState: ModalBottomSheetState,
    private val selectedProduct: MutableState<ProductAndVariants?>,
    private val currentPage: MutableIntState,
    private val onAddToCart: (CartProduct) -> Unit
) : Function4<AnimatedContentScope, Int, Composer, Int, Unit> {
    override operator fun invoke(animatedVisibilityScope: AnimatedContentScope, targetState: Int, composer: Composer, changed: Int) {
        // Only 1 shows the list; 2 or any other value falls through to the options step.
        if (targetState == 1) {
            // Unmarking clears the selection only if its productId matches the current one. For
            // example, with A selected, unmarking B leaves A selected, while unmarking A sets it
            // to null.
            FirstStep(
                modifier = Modifier.fillMaxWidth(1.0f),
                title = firstStepTitle,
                variantsGroupedByProducts = variantsGroupedByProducts,
                selectedProduct = selectedProduct.value,
                onSelectProduct = { selected, productAndVariantOptions -> if (selected) selectedProduct.value = productAndVariantOptions else if (productAndVariantOptions.product.cartItemId.productId == selectedProduct.value?.product?.cartItemId?.productId) selectedProduct.value = null},
                onContinue = {
                    if (selectedProduct.value == null) {
                        // The alert gets this launched coroutine as its scope, so it runs apart
                        // from the composition.
                        scope.launch {
                            toastState.show(
                                message = context.getString(R.string.should_select_an_option),
                                duration = AlertDuration.Short,
                                alertStatus = AlertStatus.WARNING,
                                scope = this
                            )
                        }
                    } else {
                        // This write is reached only with a non-null selection, which the options
                        // step needs.
                        currentPage.intValue = 2
                    }
                },
                onDismiss = {
                    scope.launch {
                        // Selection and page are reset before hide() runs, so the next opening starts
                        // on the list with nothing chosen.
                        selectedProduct.value = null
                        currentPage.intValue = 1
                        sheetState.hide()
                    }
                },
                composer = composer,
                changed = 24582
            )
        } else {
            // With no selection on this step, nothing is drawn.
            selectedProduct.value?.let {
                // Adding resets to page 1 with nothing chosen, while Back keeps the selection, so
                // the list shows it still marked.
                SecondStep(
                    modifier = Modifier.fillMaxWidth(1.0f),
                    selectedProductAndVariants = it,
                    onAddToCart = { productToAdd ->
                        onAddToCart(productToAdd)

                        currentPage.intValue = 1
                        selectedProduct.value = null
                    },
                    onBack = {
                        currentPage.intValue = 1
                    },
                    composer = composer,
                    changed = 3078
                )
            }
        }
    }
}
