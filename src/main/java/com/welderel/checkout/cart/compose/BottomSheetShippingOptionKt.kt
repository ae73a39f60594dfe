/*
 * Shows a modal bottom sheet for choosing between express and standard shipping.
 * ShippingBottomSheet builds the sheet only while enabled and passes the latest initialType to
 * ShippingBottomSheetContent, which lays out a title above DeliveryOptionRow. DeliveryOptionRow
 * places two DeliveryOptionItem rows separated by a divider. Which option is marked comes from the
 * passed type, so the caller owns the current choice. A tap travels back up through onSelect to
 * onOptionSelected, and then the sheet is dismissed.
 */
package com.welderel.checkout.cart.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import tokens.ValueMapper
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.checkout.R
import com.welderel.checkout.cart.model.ShippingOptionType
import dimens.Dimens
import tokens.ColorToken
import app.checkout.theme.AppTheme
import app.ui5.RadioItem

/**
 * Draws one option row. The weighted column fills the width left over, which keeps the radio
 * control at the trailing edge. RadioItem's Boolean result is passed straight to onSelect.
 */
@Composable
private fun DeliveryOptionItem(
    label: String,
    selected: Boolean,
    onSelect: (Boolean) -> Unit,
    type: ShippingOptionType,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.spaceMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // Passes a one-element list, so only this row's own delivery type is drawn.
            DeliveryTypeView(Modifier, listOf(type))
            Spacer(modifier = Modifier.height(Dimens.spaceSmall))
            Text(
                text = label,
                color = ColorToken.STONE06.color,
                style = AppTheme.LocalTypography.current.captionMDRegular,
            )
        }
        RadioItem(Modifier, true, selected, "", onSelect)
    }
}

/**
 * Draws the sheet content under the app theme without ModalBottomSheet, with EXPRESS marked and a
 * callback that does nothing.
 */
@Composable
fun PreviewShippingBottomSheet() {
    AppTheme.ThemedContent {
        ShippingBottomSheetContent(ShippingOptionType.EXPRESS) {}
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShippingBottomSheet(
    enabled: Boolean,
    initialType: ShippingOptionType,
    onBottomSheetDismiss: () -> Unit,
    onOptionSelected: (ShippingOptionType) -> Unit,
) {
    // With skipPartiallyExpanded set, the sheet opens fully and has no half-open stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // rememberUpdatedState lets the content read the newest initialType on each recomposition
    // instead of the value from the first composition.
    val selectedType by rememberUpdatedState(initialType)
    // When enabled turns false, the sheet leaves composition without any dismiss animation or
    // dismiss callback from here.
    if (enabled) {
        ModalBottomSheet(
            onDismissRequest = { onBottomSheetDismiss() },
            sheetState = bottomSheetState,
            shape = RoundedCornerShape(topStart = dp_20, topEnd = dp_20),
            containerColor = Color.White,
            scrimColor = Color.Black.copy(alpha = 0.15f),
            dragHandle = { BottomSheetDefaults.DragHandle() },
        ) {
            // A pick reports the type first and then asks the caller to close the sheet. For
            // example, tapping STANDARD while EXPRESS is shown calls onOptionSelected(STANDARD)
            // and then onBottomSheetDismiss.
            ShippingBottomSheetContent(selectedType) { selected ->
                onOptionSelected(selected)
                onBottomSheetDismiss()
            }
        }
    }
}

@Composable
private fun ShippingBottomSheetContent(type: ShippingOptionType, onSelect: (ShippingOptionType) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(dp_20)) {
        Text(
            text = stringResource(R.string.carros_de_compra),
            color = ColorToken.STONE06.color,
            style = AppTheme.LocalTypography.current.subtitleLGRegular,
        )
        Spacer(modifier = Modifier.height(Dimens.spacingMedium))
        // The given type decides which of the two rows is marked selected.
        DeliveryOptionRow(onSelect, type)
    }
}

@Composable
private fun DeliveryOptionRow(onSelect: (ShippingOptionType) -> Unit, type: ShippingOptionType) {
    // Local selection flags; the shown selection follows [type]
    var expressSelected by remember { mutableStateOf(false) }
    var standardSelected by remember { mutableStateOf(true) }
    DeliveryOptionItem(
        ShippingOptionType.EXPRESS.label,
        type == ShippingOptionType.EXPRESS,
        { checked ->
            expressSelected = checked
            standardSelected = !checked
            // Only a checked result is forwarded, so an unchecked result reports nothing and
            // leaves the sheet open.
            if (checked) {
                onSelect(ShippingOptionType.EXPRESS)
            }
        },
        ShippingOptionType.EXPRESS,
    )
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth().padding(horizontal = dp_4),
        thickness = Dimens.dividerThickness,
        color = ColorToken.NEUTRAL02.color,
    )
    DeliveryOptionItem(
        ShippingOptionType.STANDARD.label,
        type == ShippingOptionType.STANDARD,
        { checked ->
            standardSelected = checked
            expressSelected = !checked
            // As with express, only a checked result selects STANDARD and closes the sheet.
            if (checked) {
                onSelect(ShippingOptionType.STANDARD)
            }
        },
        ShippingOptionType.STANDARD,
    )
}
