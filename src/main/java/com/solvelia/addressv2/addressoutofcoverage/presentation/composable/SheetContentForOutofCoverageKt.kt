/*
 * Builds the bottom-sheet content shown for an address outside coverage: a drag handle, a close
 * icon, an illustration, a fixed message, the selected address and three actions stacked in one
 * column. SheetContent lays out the static parts and passes its callbacks to three smaller action
 * composables. The close icon and two of those actions share the caller's CoroutineScope and
 * BottomSheetScaffoldState. They launch the suspending collapse() in that scope, while the
 * view-zone link only forwards its click. Collapsing always runs in a coroutine of that supplied
 * scope, never inside the click handler itself.
 */
package com.solvelia.addressv2.addressoutofcoverage.presentation.composable

import com.solvelia.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import dimens.Dimens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.BottomSheetScaffoldState
import app.checkout.theme.AppTheme
import app.ui5.FilledButton as AppButton
import components.AppText
import app.ui5.ColorResources
import app.ui5.ImageComposables
import app.ui5.ImagePainterFactory
import app.ui5.StringResources

/**
 * Full-width filled button that runs onClick and then starts collapsing the sheet. With the
 * default empty onClick, a press only collapses the sheet.
 */
@Composable
fun OnButtonClickNavigation(
    onClick: () -> Unit = {},
    scope: CoroutineScope,
    state: BottomSheetScaffoldState
) {
    AppButton(
        text = StringResources.stringResource(R.string.on_site_button_choose_other_address),
        onClick = {
            onClick()
            scope.launch {
                // The coroutine suspends while the sheet animates down. The surrounding click
                // lambda has already returned, so a second press can start another collapse while
                // the first is still running.
                state.bottomSheetState.collapse()
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.spacingMedium)
    )
}

/**
 * Centered, underlined link in the primary color. Clickable is set on the AppText modifier, not on
 * the Row, so only the text's own bounds react to taps and the empty space beside it does not.
 */
@Composable
fun OnMapNavigationButton(
    onClick: () -> Unit = {},
    scope: CoroutineScope,
    state: BottomSheetScaffoldState
) {
    // spacingSmall vertical padding separates this link from the button above it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.spacingSmall),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(
            modifier = Modifier
                .clickable {
                    // Launch comes first here but is not awaited, so onClick runs without waiting
                    // for state.bottomSheetState.collapse() to finish. The order differs from OnButtonClickNavigation,
                    // but neither callback depends on the coroutine completing.
                    scope.launch {
                        state.bottomSheetState.collapse()
                    }
                    onClick()
                },
            text = StringResources.stringResource(R.string.text_go_back_to_map),
            style = AppTheme.typography.subtitleMDBold,
            color = ColorResources.colorResource(R.color.ui5_cso_primary),
            textAlign = TextAlign.Center,
            textDecoration = TextDecoration.Underline
        )
    }
}

/**
 * Same link styling as the map link but in the secondary color, and it takes no scope or state. A
 * tap here runs only the callback and leaves the sheet at its current position.
 */
@Composable
fun OnViewZoneClickNavigation(
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the text area is tappable, since the Row around it has no click handler.
        AppText(
            modifier = Modifier
                .clickable {
                    onClick()
                },
            text = StringResources.stringResource(R.string.link_text_solve_query),
            style = AppTheme.typography.subtitleMDBold,
            color = ColorResources.colorResource(R.color.ui5_cso_secondary),
            textAlign = TextAlign.Center,
            textDecoration = TextDecoration.Underline
        )
    }
}

/**
 * Builds the sheet shown when the selected address is out of coverage. onButtonClick is wired to
 * both the close icon and the choose-other-address button, and both also launch state.bottomSheetState.collapse().
 * onViewZoneClick is the only action that never touches state.
 */
@Composable
fun SheetContent(
    selectedAddress: String,
    onButtonClick: () -> Unit = {},
    onMapNavigationClick: () -> Unit = {},
    onViewZoneClick: () -> Unit = {},
    scope: CoroutineScope,
    state: BottomSheetScaffoldState
) {
    // Children are placed top to bottom in the order written, inside spacingMedium padding on
    // every side.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxSize()
            .padding(Dimens.spacingMedium)
    ) {
        // Drag handle of the sheet
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.Center
        ) {
            // An empty Spacer gives the handle its handleWidth by handleHeight size, and the
            // rounded background paints it as a bar.
            Spacer(
                Modifier
                    .height(Dimens.handleHeight)
                    .width(Dimens.handleWidth)
                    .background(
                        ColorResources.colorResource(R.color.ui5_cso_surface_contrast),
                        RoundedCornerShape(Dimens.handleCornerRadius)
                    )
            )
        }
        // Close icon: runs the button callback and hides the sheet
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Arrangement.End in the Row pushes the icon to the right edge. The icon is iconSize
            // square and carries no text alternative.
            ImageComposables.showTintedImage(
                context = ImagePainterFactory.painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(Dimens.iconSize)
                    .clickable {
                        onButtonClick()
                        // Launched rather than called, so the click handler returns at once and
                        // onButtonClick above never waits for state.bottomSheetState.collapse(). If scope is already
                        // cancelled, this launch does nothing.
                        scope.launch {
                            state.bottomSheetState.collapse()
                        }
                    }
            )
        }
        Row(
            modifier = Modifier
                .padding(vertical = Dimens.spacingMedium)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Out-of-range illustration with no click handler, centered between the close row and
            // the message.
            ImageComposables.showTintedImage(
                context = ImagePainterFactory.painterResource(R.drawable.ic_out_of_range),
                contentDescription = null
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimens.spacingMedium),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fixed message from string resources, drawn bold above the address.
            AppText(
                text = StringResources.stringResource(R.string.on_site_top_message),
                style = AppTheme.typography.subtitleMDBold,
                color = ColorResources.colorResource(R.color.ui5_cso_txt_primary),
                textAlign = TextAlign.Center
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows selectedAddress exactly as passed, with no trimming or formatting, centered
            // and in regular weight below the bold message.
            AppText(
                text = selectedAddress,
                style = AppTheme.typography.subtitleMDRegular,
                color = ColorResources.colorResource(R.color.ui5_cso_txt_primary),
                textAlign = TextAlign.Center
            )
        }
        // The actions appear in the order view-zone link, choose-other-address button, back-to-map
        // link.
        OnViewZoneClickNavigation(onClick = onViewZoneClick)
        // onButtonClick is also wired to the close icon, so it can fire from two places, and both
        // places collapse the sheet after calling it.
        OnButtonClickNavigation(onClick = onButtonClick, scope = scope, state = state)
        // The map link launches collapse before calling onMapNavigationClick. The other two
        // collapsing actions call their callback first.
        OnMapNavigationButton(onClick = onMapNavigationClick, scope = scope, state = state)
    }
}
