/*
 * Shows a warranty offer as a modal bottom sheet that opens fully expanded, with a title,
 * selectable protection options, a benefits list and accept and refuse buttons.
 * WarrantyBottomSheet owns the sheet state, the selected option index and a coroutine scope; the
 * private composables below only draw and report clicks back through lambdas. Accepting or
 * refusing first animates the sheet away, then calls the matching callback in params. When
 * params.isCancelable is false, gesture dismissal, drags on short content and back-press dismissal
 * are all blocked, so the buttons become the exit path.
 */
package com.welderel.checkout.cart.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import tokens.toColor
import com.welderel.checkout.R
import app.ui5.FilledButton
import app.ui5.OutlinedButton
import app.ui5.RadioItem
import core.mobile.common.orFalse
import dimens.Dimens
import kotlinx.coroutines.launch
import app.ui.text.TextComposables
import app.checkout.theme.AppTheme
import tokens.ColorToken

@Composable
fun WarrantyBottomSheet(params: WarrantyBottomSheetParams) {

    // The confirm lambda ignores the target value and returns isCancelable, so when it is false
    // every gesture-driven state change, such as swiping down or tapping the scrim, is rejected;
    // skipping the half-expanded anchor leaves only expanded and hidden.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Expanded,
        confirmValueChange = { params.isCancelable },
        skipHalfExpanded = true
    )
    // Preselect the first option flagged as selected, otherwise the second one (or the only one)
    var selectedOption by remember {
        // indexOfFirst gives -1 when nothing is flagged, and takeIf turns that into null so the
        // fallback applies; with three unflagged options minOf(2, 1) picks index 1, with one
        // option minOf(0, 1) picks 0. Because remember has no keys, this runs once and is not
        // recomputed if params.options changes later.
        mutableIntStateOf(
            params.options.indexOfFirst { (it?.selected).orFalse() }.takeIf { it >= 0 }
                ?: minOf(params.options.size - 1, 1)
        )
    }
    // Shared by the back handler and both buttons so hide animations run in a scope tied to this
    // composition; if it leaves composition, pending callbacks after hide() are cancelled too.
    val scope = rememberCoroutineScope()

    // Last measured height of the sheet's Column, in pixels, including its padding; starts at 0 so
    // the first frame always takes the non-scrolling branch.
    var sheetHeightPx by remember { mutableFloatStateOf(0f) }
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Converts the configuration's screen height to pixels, for example 780 dp at density 2.75
    // gives 2145 px, so it can be compared with sheetHeightPx.
    val screenHeightPx = with(density) { configuration.screenHeightDp.dp.toPx() }

    val scrollState = rememberScrollState()

    // Enabled while the sheet is visible, so it consumes back presses even when not cancelable; in
    // that case the press is swallowed and the sheet stays open.
    BackHandler(enabled = sheetState.isVisible) {
        if (params.isCancelable) {
            scope.launch {
                sheetState.hide()
            }
        }
    }

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = Dimens.spacingXs, topEnd = Dimens.spacingXs),
        sheetContent = {

            val scrollableModifier = if (sheetHeightPx < screenHeightPx) {
                // Keyed on Unit, so the gesture block is set up once and reads isCancelable only
                // at that moment. The drag-swallowing applies only in this shorter-than-screen
                // branch.
                Modifier.pointerInput(Unit) {
                    if (!params.isCancelable) {
                        // Swallow vertical drags so a non-cancelable sheet can't be dragged
                        detectVerticalDragGestures { change, _ ->
                            change.consume()
                        }
                    }
                }
            } else {
                // Content at least as tall as the screen: make it scrollable
                Modifier.verticalScroll(scrollState)
            }


            Column(
                verticalArrangement = Arrangement.spacedBy(Dimens.spacingM),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .onSizeChanged { size ->
                        val height = size.height.toFloat()
                        // Writes the state only when the height really changed; the modifier sits
                        // before padding and scrolling, so it reports the outer size.
                        if (sheetHeightPx != height) {
                            sheetHeightPx = height
                        }
                    }
                    .then(scrollableModifier)
                    .fillMaxWidth()
                    .padding(Dimens.spacingL)
            ) {
                // Children render top to bottom in this order, with spacingM between them.
                WarrantyTitle()
                WarrantyOptions(
                    options = params.options,
                    selectedOption = selectedOption,
                    onOptionSelected = {
                        selectedOption = it
                    }
                )
                WarrantyBenefits(onLearnMore = params.onLearnMore)
                WarrantyButtons(
                    onAccept = {
                        val option = params.options[selectedOption]
                        scope.launch {
                            sheetState.hide()
                            // hide() suspends until the animation ends, so the callback fires
                            // after the sheet is gone and receives both the index and the option
                            // at that index, which may be null.
                            params.onAddProtection(selectedOption, option)
                        }
                    },
                    onRefuse = {
                        scope.launch {
                            sheetState.hide()
                            // Same order as accept: hide first, then notify, so the caller never
                            // sees the refusal while the sheet is still on screen.
                            params.onRefuseProtection()
                        }
                    }
                )
            }
        },
        content = {
            Scaffold {}
        }
    )

}

// Widget 1: title and logo
@Composable
private fun WarrantyTitle() {
    // Logo followed by the offer title, centred vertically, with the title inset by spacingXs.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
    ) {
        // Logo
        Image(
            painter = painterResource(R.drawable.ic_cart_warranty),
            contentDescription = null
        )

        // Title
        TextComposables.textComposable(
            text = stringResource(id = R.string.cart_warranty_offer_title),
            style = AppTheme.localTypography.current.subtitleLGBold,
            modifier = Modifier.padding(start = Dimens.spacingXs),
        )
    }
}

// Widget 2: list of options
@Composable
private fun WarrantyOptions(
    options: List<WarrantyFieldOption?>,
    selectedOption: Int,
    onOptionSelected: (Int) -> Unit
) {
    // One bordered row per entry, spaced by spacingXs; the list position, not any field of the
    // option, identifies the choice.
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingXs),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        // The whole row is clickable and reports its index, so tapping the label or price selects
        // it as well as the radio.
        options.forEachIndexed { index, option ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingS),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Dimens.optionHeight)
                    .clickable { onOptionSelected(index) }
                    .border(
                        Dimens.borderWidth,
                        ColorToken.NEUTRAL04.toColor(),
                        RoundedCornerShape(Dimens.spacingXxs)
                    )
                    .padding(Dimens.spacingM)
            ) {
                // The radio shows selection from the index passed in and keeps no state of its
                // own; its empty label leaves the text to the composables that follow.
                RadioItem(
                    selected = selectedOption == index,
                    label = "",
                    onOptionSelected = { checked ->
                        if (checked) {
                            // Only a check selects; an uncheck is ignored, so one option stays
                            // selected at all times.
                            onOptionSelected(index)
                        }
                    }
                )
                // The name takes the remaining width via weight(1f), pushing the price to the
                // row's end; a null option shows empty text.
                TextComposables.textComposable(
                    text = option?.name ?: "",
                    style = AppTheme.localTypography.current.bodyMDRegular,
                    modifier = Modifier.weight(1f),
                )
                TextComposables.textComposable(
                    text = option?.price ?: "",
                    style = AppTheme.localTypography.current.bodySMBold,
                    color = ColorToken.NEUTRAL10.toColor(),
                )
            }
        }

    }
}

/**
 * Draws the benefits heading, three fixed benefit lines each with a tick, and a "see more" link
 * that calls onLearnMore.
 */
@Composable
private fun WarrantyBenefits(onLearnMore: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingM),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {

        TextComposables.textComposable(
            text = stringResource(id = R.string.cart_warranty_offer_benefits),
            style = AppTheme.localTypography.current.bodyLGBold,
        )

        // The three descriptions come from string resources, so the count is fixed here rather
        // than driven by params.
        val warrantyBenefits = listOf(
            stringResource(id = R.string.cart_warranty_extended_description1),
            stringResource(id = R.string.cart_warranty_extended_description2),
            stringResource(id = R.string.cart_warranty_extended_description3)
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingXs),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            warrantyBenefits.forEach {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingXs),
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                ) {

                    // Padding applied after size sits inside the spacingM box, so the tick is
                    // drawn smaller and lowered by spacingXxs to line up with the first line of
                    // text.
                    Image(
                        painter = painterResource(R.drawable.ic_success_tick),
                        contentDescription = null,
                        modifier = Modifier
                            .size(Dimens.spacingM)
                            .padding(top = Dimens.spacingXxs)
                    )

                    TextComposables.textComposable(
                        text = it,
                        style = AppTheme.localTypography.current.bodyMDRegular,
                    )
                }
            }
        }

        // The link row is clickable as a whole, covering both the underlined text and the arrow
        // icon.
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier.clickable { onLearnMore() }
        ) {
            TextComposables.textComposable(
                text = stringResource(id = R.string.cart_warranty_offer_see_more),
                style = AppTheme.localTypography.current.bodyMDRegular,
                textDecoration = TextDecoration.Underline,
            )
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = ColorToken.NEUTRAL10.toColor()
            )
        }

    }
}


// Widget 4: accept and refuse buttons
@Composable
private fun WarrantyButtons(
    onAccept: () -> Unit,
    onRefuse: () -> Unit
) {
    // Buttons stack full width with no spacing between them; accept comes first, refuse second.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        OutlinedButton(
            text = stringResource(id = R.string.cart_warranty_offer_accept),
            onClick = onAccept,
            modifier = Modifier.fillMaxWidth(1f)
        )

        FilledButton(
            text = stringResource(id = R.string.cart_warranty_offer_refuse),
            onClick = onRefuse,
            modifier = Modifier.fillMaxWidth(1f)
        )
    }
}
