/*
 * Builds the Compose pieces of a PSE bank-payment bottom sheet and keeps each one as a value in a
 * singleton object, so every caller shares the same lambda instance. lambda1 and lambda2 draw
 * nothing, and lambda3 uses lambda2 as the empty leading slot of a bank dropdown. lambda4 lays out
 * two requirement tiles side by side. lambda5 draws the sheet's drag handle and a scrollable
 * header with an icon and three texts. All the data shown is fixed: two bank names, a sample
 * amount and string resources.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.alert.DropdownField
import app.checkout.theme.AppTheme
import dimens.Dimens
import tokens.ColorToken
import com.welderel.checkout.R

/**
 * Fields of a Kotlin object are initialised once, on first access of the object, so these lambdas
 * are built once rather than on each recomposition.
 */
internal object ComposableSingletonsPseFormBottomSheet {
    /**
     * Empty composable; the shown code does not reference it.
     */
    val lambda1: @Composable () -> Unit = {
    }

    /**
     * Empty composable, passed to lambda3 as the dropdown's leadingContent, so that slot renders
     * nothing.
     */
    val lambda2: @Composable () -> Unit = {
    }

    /**
     * Shows fixed sample data: two banks with the second preselected. The remembered onClickItem
     * ignores both arguments, so choosing an item changes no state here.
     */
    val lambda3: @Composable () -> Unit = {
        // helperText, errorText, variant, enabled and menuMaxHeight keep their defaults.
        DropdownField(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.bank),
            hint = stringResource(R.string.pse_bank_drop_down_hint),
            items = listOf("Bancamia", "Banco de Bogotá"),
            selectedItem = "Banco de Bogotá",
            onClickItem = remember { { _: Int, _: String -> } },
            textStyle = AppTheme.localTypography.current.subtitleSMRegular,
            readOnly = true,
            searchable = true,
            leadingContent = lambda2
        )
    }

    val lambda4: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(Dimens.contentSpacing),
            horizontalArrangement = Arrangement.spacedBy(Dimens.contentSpacing)
        ) {
            // Both tiles get weight 1, so they split the row's width equally after the
            // contentSpacing gap between them.
            RequirementItem(
                Modifier.weight(1.0f),
                R.drawable.pse_payment_amount_icon,
                "Saldo mínimo de",
                "\$567.990"
            )
            // Called with one string fewer than the first tile, so this tile carries no amount
            // line.
            RequirementItem(
                Modifier.weight(1.0f),
                R.drawable.pse_password_lock_icon,
                "Tus credenciales bancarias"
            )
        }
    }

    /**
     * Remembering the scroll state keeps the scroll position across recompositions.
     */
    val lambda5: @Composable () -> Unit = {
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentSpacing)
        ) {
            // Drag handle of the bottom sheet
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = Dimens.handleVerticalPadding)
                    .size(Dimens.handleWidth, Dimens.handleHeight)
                    .background(androidx.compose.ui.graphics.Color.LightGray, RoundedCornerShape(Dimens.handleCornerRadius))
            )
            // Only this inner column scrolls, so the drag handle above it stays in place while the
            // content moves.
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(scrollState)
            ) {
                Row(
                    modifier = Modifier.padding(bottom = Dimens.contentSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The image is loaded by a numeric resource id, and a null contentDescription
                    // makes accessibility services skip it as decorative.
                    Image(painter = painterResource(2131232083), contentDescription = null)
                    Spacer(Modifier.width(Dimens.iconSpacing))
                    // Takes only the font weight from bodyLGBold; the colour comes from the token
                    // and the other text attributes keep Text's defaults.
                    Text(
                        text = stringResource(R.string.pse_header_text),
                        color = ColorToken.ABSOLUTE_BLACK.color,
                        fontWeight = AppTheme.localTypography.current.bodyLGBold.fontWeight
                    )
                }
                // Same contentSpacing gap as the one below, giving even spacing between the header
                // row and the two texts.
                Spacer(Modifier.height(Dimens.contentSpacing))
                Text(
                    text = stringResource(R.string.pse_payment_method_name_selected),
                    style = AppTheme.localTypography.current.bodyLGRegular
                )
                Spacer(Modifier.height(Dimens.contentSpacing))
                Text(
                    text = stringResource(R.string.ensure_you_have),
                    style = AppTheme.localTypography.current.bodyLGMedium
                )
            }
        }
    }
}
