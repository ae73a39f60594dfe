/*
 * Collects a StateFlow of UI results and renders by case: nothing while empty, an error view with
 * retry, or on success either a two-option cart summary with one analytics event or an automatic
 * pick of a default cart. Every outward signal goes through the single navigateToFaCart callback,
 * which receives Unit, the loading flag, false or a SelectionVariant depending on the case.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.flow.StateFlow
import com.solvelia.dalbelix.precartfragment.domain.model.DalbeLixViewState
import analytics2.AnalyticsEventType
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Success
import app.address.util.Marker as UiResult
import app.cart.ui2.ErrorContent
import app.cart.ui2.SelectionVariant
import java.util.ArrayList

@Composable
fun DalbeLixContent(
    dalbeLixViewStateFlow: StateFlow<UiResult>,
    navigateToFaCart: ((Any) -> Unit)?,
    analyticsCallback: ((AnalyticsEventType, ArrayList<Any>, Double) -> Unit)?
) {
    // Starts as EmptyMarker until the flow supplies a value.
    val emptyMarkerState by dalbeLixViewStateFlow.collectAsState(EmptyMarker)
    // Effects read the latest callback without restarting when the caller passes a new lambda.
    val currentNavigateToFaCart by rememberUpdatedState(navigateToFaCart)
    // Keyed on Unit, so it fires once on first composition.
    LaunchedEffect(Unit) {
        currentNavigateToFaCart?.invoke(Unit)
    }

    val isLoading = emptyMarkerState is EmptyMarker
    // Fires on first composition and again each time loading flips between true and false.
    LaunchedEffect(isLoading) {
        currentNavigateToFaCart?.invoke(isLoading)
    }
    when (val result = emptyMarkerState) {
        EmptyMarker -> {

        }

        is ErrorResult -> {
            ErrorContent(
                onRetry = { currentNavigateToFaCart?.invoke(false) }
            )
        }

        is Success -> {
            // The success payload is cast without a check; any other type throws
            // ClassCastException.
            val data = result.data as DalbeLixViewState
            if (data.showDalbeLix) {
                DalbeLixSummary(data, currentNavigateToFaCart)

                val productsList = arrayListOf<Any>()
                // A missing first price counts as 0.0, so an express price of 12.5 with no
                // standard price totals 12.5.
                val total = (data.expressCartViewState.cartDetail.totalPrice.firstOrNull()?.price
                    ?: 0.0) +
                        (data.standardCartViewState.cartDetail.totalPrice.firstOrNull()?.price
                            ?: 0.0)
                productsList.addAll(data.expressCartViewState.cartProducts)
                productsList.addAll(data.standardCartViewState.cartProducts)

                // Keyed on the view state, so it runs once per distinct state of this branch.
                LaunchedEffect(data) {
                    analyticsCallback?.invoke(AnalyticsEventType.VIEW_CART_TAGS, productsList, total)
                }
            } else {
                // Any value other than "STANDARD", including null, picks the second variant.
                val defaultCartType = if (data.defaultCart == "STANDARD") {
                    SelectionVariant.third
                } else {
                    SelectionVariant.second
                }
                // Keyed on the variant, so the pick is sent once unless it changes.
                LaunchedEffect(defaultCartType) {
                    currentNavigateToFaCart?.invoke(defaultCartType)
                }
            }
        }
    }
}

// Same trimming rule as java.lang.String.trim(): every char up to ' ' counts as blank.
fun String?.isBlank(): Boolean = this == null || trim { it <= ' ' }.isEmpty()
