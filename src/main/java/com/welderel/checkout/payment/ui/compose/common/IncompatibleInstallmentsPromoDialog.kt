/*
 * Shows a full-width modal dialog explaining that a promotion's installment count does not apply
 * to some cart products. It renders a header with a close icon, a description with the installment
 * number in bold, and thumbnails of the incompatible products. A second block with the compatible
 * products appears only when that list is non-empty. Two buttons follow. The dialog holds no
 * state: the caller keeps it on screen by composing it and must react to onClose, onGoToBag and
 * onContinueBuying itself.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_3
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.checkout.R
import com.welderel.checkout.base.views.ComposeImageLoader
import core.mobile.cart.model.CartProduct
import app.ui5.FilledButton
import app.ui5.TextButton
import dimens.Dimens
import app.checkout.theme.AppTheme

/**
 * Product lists are drawn in the order given. installmentsNumber is only substituted into two
 * format strings. onClose is reached both from a dismiss request (back press or outside tap) and
 * from the close icon.
 */
@Composable
fun IncompatibleInstallmentsPromoDialog(
    onClose: () -> Unit,
    installmentsNumber: Int,
    incompatibleProducts: List<CartProduct>,
    compatibleProducts: List<CartProduct>,
    onGoToBag: () -> Unit,
    onContinueBuying: () -> Unit
) {
    // Turning off the platform default width lets the Surface span the window, so the horizontal
    // padding on the Surface becomes the only side inset.
    Dialog(
        onDismissRequest = onClose, properties = DialogProperties(
            usePlatformDefaultWidth = false,
        )
    ) {
        // clip comes after padding, so the rounded corners sit on the visible card edge rather
        // than on the outer padded bounds.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.sectionSpacing, vertical = dp_4)
                .clip(shape = RoundedCornerShape(dp_10))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dp_10),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(Dimens.headerPadding),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Image(
                        painterResource(R.drawable.ic_info_yellow),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(dp_10))
                    Text(
                        text = stringResource(R.string.unsupported_product),
                        textAlign = TextAlign.Start,
                        style = AppTheme.localTypography.current.headingSMBold
                    )
                    Spacer(modifier = Modifier.width(Dimens.sectionSpacing))
                    // Weighted children are measured after the unweighted icon, title and spacer,
                    // so this column takes the leftover width. Aligning the icon to End pushes it
                    // to the far right.
                    Column(
                        modifier = Modifier.fillMaxWidth().weight(1f,
                            fill = true),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        val closeIcon = painterResource(R.drawable.ic_close)
                        // clickable is applied after size and padding, so only the area inside the
                        // padding responds to taps. No content description is given, so
                        // accessibility services get no label for the close action.
                        Image(
                            closeIcon,
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.End)
                                .size(dp_20)
                                .padding(dp_3)
                                .clickable(onClick = onClose)
                        )
                    }
                }
                // The text is assembled from three resources, and only the middle part is bold.
                // Single spaces are appended between the parts. String.format uses the default
                // locale: if the part-2 resource contains a %d placeholder and installmentsNumber
                // is 3, the bold segment shows 3 in its place.
                val boldDescription = buildAnnotatedString {
                    append(stringResource(R.string.promotion_not_valid_description_part_1))
                    append(" ")
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(
                            String.format(
                                stringResource(R.string.promotion_not_valid_description_part_2),
                                installmentsNumber
                            )
                        )
                    }
                    append(" ")
                    append(stringResource(R.string.promotion_not_valid_description_part_3))
                }
                Text(
                    text = boldDescription
                )
                Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
                // Draws one thumbnail per incompatible product from its image URL and product
                // name. End padding inside each fixed-size box provides the gap between
                // thumbnails.
                Row {
                    incompatibleProducts.forEach {
                        ComposeImageLoader(
                            it.imageUrl,
                            it.productName,
                            Modifier
                                .size(Dimens.productImageSize)
                                .padding(end = Dimens.productImageSpacing),
                        )
                    }
                }
                // The whole compatible block, including its spacer, is skipped for an empty list.
                // In that case only the header, description, incompatible thumbnails and buttons
                // remain.
                if (compatibleProducts.isNotEmpty()) {
                    // Only two parts are used here, and the bold second part is formatted with the
                    // same installmentsNumber as the first description.
                    val boldValidDescription = buildAnnotatedString {
                        append(stringResource(R.string.promotion_valid_products_description_v2))
                        append(" ")
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(
                                String.format(
                                    stringResource(R.string.promotion_valid_products_second_part),
                                    installmentsNumber
                                )
                            )
                        }
                    }
                    Text(
                        text = boldValidDescription
                    )
                    Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
                    Row {
                        compatibleProducts.forEach {
                            ComposeImageLoader(
                                it.imageUrl,
                                it.productName,
                                Modifier
                                    .size(Dimens.productImageSize)
                                    .padding(end = Dimens.productImageSpacing)
                            )
                        }
                    }
                }
                // This spacer runs whether or not the compatible block was drawn, so the buttons
                // keep the same gap above them.
                Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
                // The primary button only calls onGoToBag and does not invoke onClose, so hiding
                // the dialog after navigation is up to the caller.
                FilledButton(
                    text = stringResource(R.string.back_to_shopping_cart),
                    onClick = onGoToBag,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(Dimens.buttonSpacing))
                // The secondary action calls onContinueBuying. Like the primary button, it leaves
                // dismissal to the caller.
                TextButton(
                    text = stringResource(R.string.buy_everything_change_installment),
                    onClick = onContinueBuying,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

    }
}

@Preview()
@Composable
private fun PreviewIncompatibleInstallmentsPromoDialog() {
    // With 3 installments and two empty lists, the preview shows the header, description and
    // buttons. No thumbnails appear, and the compatible block is hidden.
    IncompatibleInstallmentsPromoDialog(onClose = { }, 3, listOf(), listOf(), {}, onContinueBuying = {})
}
