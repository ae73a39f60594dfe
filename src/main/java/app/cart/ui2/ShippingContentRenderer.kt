/*
 * Renders the pre-cart screen from untyped constructor values and casts each one back according to
 * kind. For kind 0 it builds a scrolling column with a title bar, two SectionCards built from the
 * same view state, and a StatusDialog. The title bar and the dialog's primary button both run the
 * captured action. Each value must have the type it is cast to below, or the invocation fails at
 * runtime.
 */
package app.cart.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui5.ScreenTitleBar
import app.ui5.SectionCard
import app.ui5.StatusDialog
import dimens.Dimens
import com.solvelia.dalbelix.precartfragment.domain.model.DalbeLixViewState

/**
 * Composable content whose captured values are interpreted according to [kind]:
 * 0 renders the scrollable pre-cart screen (the anchored-content kind is in
 * ShippingContentRendererOtherRoles.kt, out: nothing builds it).
 */
class ShippingContentRenderer(
    private val kind: Int,
    private val providerSummary: Any,
    private val shippingMessage: Any,
    private val calneFenMessage: Function<*>
) {

    /**
     * The function-type cast is unchecked because generics are erased: at runtime only the
     * Function0 shape is checked, so the suppression is needed.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // For kind 0, providerSummary holds the ScrollState, calneFenMessage the action
                // and shippingMessage the view state.
                val scrollState = providerSummary as ScrollState
                val onAction = calneFenMessage as () -> Unit
                val viewState = shippingMessage as DalbeLixViewState

                // The scroll position lives in the caller-owned ScrollState, so the caller can
                // read or change it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(horizontal = Dimens.l),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ScreenTitleBar(
                        text = stringResource(2132083182),
                        onClick = { onAction() },
                        modifier = Modifier.align(Alignment.End),
                        icon = painterResource(2131231503)
                    )

                    Spacer(Modifier.height(Dimens.s))
                    // Both cards receive the same viewState; the second argument, 0 or 1, is the
                    // only difference between them.
                    SectionCard(
                        modifier = null,
                        content = DalbeLixSectionContent(viewState, 0)
                    )
                    Spacer(Modifier.height(Dimens.l))
                    SectionCard(
                        modifier = null,
                        content = DalbeLixSectionContent(viewState, 1)
                    )
                    Spacer(Modifier.height(Dimens.l))

                    // The dialog's primary button uses the same onAction as the title bar, so both
                    // trigger one caller action.
                    StatusDialog(
                        Modifier,
                        null,
                        "",
                        stringResource(2132084881),
                        stringResource(2132084880),
                        stringResource(2132085652),
                        onClickPrimaryButton = { onAction() }
                    )
                }
            }
        }
    }
}
