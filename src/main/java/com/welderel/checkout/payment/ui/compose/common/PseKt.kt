/*
 * Draws the PSE payment option tile for checkout. When the option is disabled, it hands the shared
 * label and logo to DisabledPaymentOption. When enabled, it draws a clickable card whose outline
 * marks selection and which holds the favourite-card control, a logo-and-title row, and optionally
 * the saved bank data with an edit button. Card taps go through rememberSingleClick to
 * onSelectPaymentOption, the edit button calls onEditData, and onSelectPreferredCard is only
 * passed on to FavCardUI. Three previews show the enabled tile in its unselected,
 * unselected-with-favourite and selected states.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.ui.graphics.Color
import app.ui5.ButtonSize
import app.checkout.theme.AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.base.views.base.compose.theme.dp_0
import com.welderel.base.views.base.compose.theme.dp_1
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_30
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.checkout.R
import app.ui5.TextButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement

/**
 * isEnabled picks the branch: with false, only the label and logo are used, and the selection,
 * favourite, callback and bank parameters have no effect. isSelected changes only the outline,
 * never the content.
 */
@Composable
fun Pse(
    isSelected: Boolean,
    isFavCardUiEnabled: Boolean,
    isPreferred: Boolean,
    onSelectPaymentOption: () -> Unit,
    onEditData: () -> Unit,
    isEnabled: Boolean,
    onSelectPreferredCard: () -> Unit,
    bankName: String,
    documentTypeName: String,
    documentId: String
) {
    // Both are resolved before the branch so the disabled and enabled tiles show the same logo and
    // title.
    val imagePainterLogo = painterResource(R.drawable.ic_pse)
    val stringText = stringResource(R.string.pse_payment_method_name_tile)
    if (!isEnabled) {
        DisabledPaymentOption(
            stringText, imagePainterLogo, false, false
        )
    } else {
        // Unselected uses a 0 dp width, so no outline is drawn. The border modifier takes no
        // layout space, so switching selection never changes the card's size.
        val outlineWidth = if (isSelected) {
            dp_1
        } else {
            dp_0
        }

        // The outline colour also follows selection. Unselected uses Transparent as a second
        // guard, so nothing is visible even if a width were drawn.
        val outlineColor = if (isSelected) {
            colorResource(R.color.neutral)
        } else {
            Color.Transparent
        }

        // One shape serves both the border and the clip, so the content is cut along the same
        // rounded edge the outline follows.
        val outlineShape = RoundedCornerShape(dp_10)
        // The interaction source is remembered so press state is kept across recompositions. The
        // indication is read from LocalIndication, so the press feedback follows the surrounding
        // theme.
        val interactionSource = remember { MutableInteractionSource() }
        val indication = LocalIndication.current
        // Remembered once, so the 1000 ms window survives recomposition; a tap calls the latest
        // callback.
        val onClick = rememberSingleClick(onSelectPaymentOption)

        // The clickable is on the outer Box, which also covers the Surface's 16 dp horizontal and
        // 4 dp vertical padding. Taps in that margin therefore also select the option.
        Box(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = onClick
            )
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dp_16, vertical = dp_4)
                    .border(outlineWidth, outlineColor, outlineShape)
                    .clip(outlineShape)
            ) {
                // Surface stacks its children, so FavCardUI and the Column below share the same
                // area instead of following one another.
                FavCardUI(isFavCardUiEnabled, isPreferred, onSelectPreferredCard)
                Column(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(horizontal = dp_10, vertical = dp_16),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = imagePainterLogo,
                            contentDescription = null,
                            modifier = Modifier.size(dp_30)
                        )
                        Spacer(modifier = Modifier.width(dp_10))
                        // weight(1f) gives the title whatever width is left after the 30 dp logo
                        // and the 10 dp spacer, so a long label wraps inside the row.
                        Text(
                            text = stringText,
                            color = colorResource(R.color.black),
                            style = AppTheme.typography.subtitleMDBold,
                            modifier = Modifier.weight(1f)
                        )
                    }
                    // Saved bank data is only shown when all of it is present
                    if (bankName.isNotEmpty() && documentTypeName.isNotEmpty() && documentId.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(dp_10))
                        // SpaceBetween pushes the bank text column to the start and the edit
                        // button to the end of the row.
                        Row(
                            modifier = Modifier.fillMaxWidth(1f),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            Column(
                                modifier = Modifier,
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Each value gets its own line in this order: bank, document type,
                                // document number.
                                Text(
                                    text = bankName,
                                    color = colorResource(R.color.label_black),
                                    style = AppTheme.typography.bodyMDRegular,
                                )
                                Text(
                                    text = documentTypeName,
                                    color = colorResource(R.color.label_black),
                                    style = AppTheme.typography.bodyMDRegular,
                                )
                                Text(
                                    text = documentId,
                                    color = colorResource(R.color.label_black),
                                    style = AppTheme.typography.bodyMDRegular,
                                )
                            }
                            // Turning off minimum interactive enforcement stops Material from
                            // padding the small edit button up to its minimum touch size, which
                            // would make the bank data row taller.
                            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                                // The click lambda is remembered with onEditData as its key, so it
                                // is rebuilt only when that callback changes. defaultMinSize
                                // lowers the default minimum height, and align(Bottom) overrides
                                // the row's Top alignment so the button sits level with the last
                                // text line.
                                TextButton(
                                    text = stringResource(R.string.edit),
                                    buttonSize = ButtonSize.SMALL,
                                    textStyle = AppTheme.typography.bodySMBold,
                                    modifier = Modifier
                                        .defaultMinSize(minHeight = dp_1)
                                        .align(Alignment.Bottom),
                                    contentPadding = PaddingValues(horizontal = dp_30, vertical = dp_4),
                                    onClick = remember(onEditData) { { onEditData() } }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Unselected with favourite UI off. Because "Bancolombia", "TD" and "12345678" are all non-empty,
 * the bank block and edit button appear. Setting any one of them to "" would hide the whole block.
 */
@Preview
@Composable
private fun PreviewPseNotSelected() {
    AppTheme {
        Pse(
            isSelected = false,
            isFavCardUiEnabled = false,
            isPreferred = false,
            onSelectPreferredCard = {},
            onSelectPaymentOption = {},
            onEditData = {},
            isEnabled = true,
            bankName = "Bancolombia",
            documentTypeName = "TD",
            documentId = "12345678"
        )
    }
}

/**
 * The same unselected tile with isFavCardUiEnabled true, for comparing how FavCardUI renders.
 */
@Preview
@Composable
private fun PreviewPseNotSelectedAsFav() {
    AppTheme {
        Pse(
            isSelected = false,
            isFavCardUiEnabled = true,
            isPreferred = false,
            onSelectPreferredCard = {},
            onSelectPaymentOption = {},
            onEditData = {},
            isEnabled = true,
            bankName = "Bancolombia",
            documentTypeName = "TD",
            documentId = "12345678"
        )
    }
}

/**
 * Selected, so the card gets the 1 dp neutral outline. None of the previews covers the disabled
 * branch.
 */
@Preview
@Composable
private fun PreviewPseSelected() {
    AppTheme {
        Pse(
            isSelected = true,
            isFavCardUiEnabled = true,
            isPreferred = false,
            onSelectPreferredCard = {},
            onSelectPaymentOption = {},
            onEditData = {},
            isEnabled = true,
            bankName = "Bancolombia",
            documentTypeName = "TD",
            documentId = "12345678"
        )
    }
}
