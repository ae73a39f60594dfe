/*
 * Draws the body of a promotions bottom sheet as a height-capped column with a drag handle, a
 * close icon and an animated two-page area. The page shown follows currentPage: 1 shows the first
 * step with the grouped product list, and any other value shows the second step. The coroutine
 * scope, sheet state, selected product and page counter are passed to both steps, so both read and
 * write the same state and can switch pages or hide the sheet. Closing resets the selection and
 * the page before the sheet hides.
 */
package com.welderel.checkout.cart.compose

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.checkout.R
import core.mobile.cart.model.CartProduct
import dimens.Dimens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.checkout.theme.AppTheme
import toast.ToastState

/**
 * The selected product and the page counter are mutable state held by the caller and read here
 * during composition, so a change made by either step redraws this content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
internal class PromotionsBottomSheetContent(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val selectedProduct: MutableState<CartProduct?>,
    private val currentPage: MutableIntState,
    private val firstStepTitle: String,
    private val variantsGroupedByProducts: List<ProductAndVariants>,
    private val toastState: ToastState,
    private val context: Context,
    private val onAddToCart: (CartProduct) -> Unit
) {
    /**
     * Written as an extension on BoxWithConstraintsScope so it can read the parent's measured
     * maxHeight.
     */
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // Caps the sheet at 80% of the available height, so a 700.dp constraint gives a 560.dp
        // maximum. Shorter content stays shorter because heightIn sets only an upper bound.
        val maxHeight = this.maxHeight * 0.8f

        Column(
            Modifier
                .fillMaxWidth()
                .heightIn(max = maxHeight)
                .background(
                    color = AppTheme.colors.palette.primary,
                    shape = RectangleShape
                )
        ) {

            Image(
                painter = painterResource(R.drawable.view_rectangle),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = dp_16)
                    .width(Dimens.handleWidth),
            )

            Image(
                painter = painterResource(R.drawable.ic_close_address),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = dp_16)
                    .clickable {
                        onCloseClick(
                            scope,
                            sheetState,
                            selectedProduct,
                            currentPage
                        )
                    }
            )

            // Reading currentPage.intValue here makes this area recompose and animate each time a
            // step changes the page.
            AnimatedContent<Int>(
                targetState = currentPage.intValue,
                modifier = Modifier
                    .padding(
                        start = dp_20,
                        end = dp_20
                    ),
                transitionSpec = {
                    createContentTransform(this)
                },
            ) { targetCount ->
                when (targetCount) {
                    // Page 1 is the starting page, and onCloseClick returns the sheet to it.
                    1 -> {
                        FirstStepProductContent(
                            firstStepTitle = firstStepTitle,
                            variantsList = variantsGroupedByProducts,
                            scope = scope,
                            sheetState = sheetState,
                            selectedVariant = selectedProduct,
                            currentPage = currentPage,
                            onAddToCartCall = onAddToCart
                        )
                    }
                    else -> {
                        // Every value other than 1 lands here, including 0 and numbers above 2.
                        SecondStep(
                            variantsList = variantsGroupedByProducts,
                            scope = scope,
                            sheetState = sheetState,
                            toastState = toastState,
                            context = context,
                            selectedProduct = selectedProduct,
                            currentPage = currentPage,
                            onAddToCartCall = onAddToCart
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Clears the selected product and sets the page back to 1 before the hide starts, so the
         * next opening begins on the first step with nothing chosen. The hide is launched in a
         * coroutine because SheetState.hide is a suspend function.
         */
        fun onCloseClick(scope: CoroutineScope, sheetState: SheetState, selectedProduct: MutableState<CartProduct?>, currentPage: MutableIntState) {
            selectedProduct.value = null
            currentPage.intValue = 1
            scope.launch { sheetState.hide() }
        }

        /**
         * Picks the slide direction by comparing page numbers. Going from a higher page to a lower
         * one, such as 2 to 1, brings the new content in from the right while the old content
         * slides out to the left. Going from 1 to 2 does the reverse, and both sides also fade.
         */
        fun createContentTransform(transitionState: AnimatedContentTransitionScope<Int>): ContentTransform {
            val slideDirection = if (transitionState.initialState > transitionState.targetState) {
                (slideInHorizontally { it } + fadeIn()) togetherWith
                    (slideOutHorizontally { -it } + fadeOut())
            } else {
                (slideInHorizontally { -it } + fadeIn()) togetherWith
                    (slideOutHorizontally { it } + fadeOut())
            }
            slideDirection using SizeTransform(clip = false)
            return slideDirection
        }
    }
}
