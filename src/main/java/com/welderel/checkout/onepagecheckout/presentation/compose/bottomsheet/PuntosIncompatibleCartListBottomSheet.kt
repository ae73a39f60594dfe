/*
 * Renders a bottom sheet that lists cart products which cannot be used with a points redemption,
 * followed by a continue button. PuntosIncompatibleCartListBottomSheet stacks a header, a
 * description sentence, a scrollable product list and the button inside CheckoutBottomSheetDialog.
 * It passes isPromoAvailable to both the header and the description so their texts switch
 * together. ProductItem draws each row: it picks CMR, internet/event and normal prices from the
 * product's price list by case-insensitive type and decides which ones to show. The dismiss and
 * continue actions go unchanged to the caller's callbacks, and a preview renders one sample row.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.welderel.checkout.R
import com.welderel.checkout.base.views.ComposeImageLoader
import app.ui5.OutlinedButton
import core.mobile.cart.model.CartPrice
import core.mobile.cart.model.CartProduct
import core.mobile.cart.viewstate.ProductListingPricesViewState
import core.mobile.common.Sticker
import tokens.ValueMapper
import dimens.Dimens
import app.ui.text.textComposable
import theme.AppTheme
import theme.localColors
import theme.localTypography
import tokens.ColorToken

/**
 * Only incompatibleList becomes rows. compatibleList is read only by the description, and only for
 * the name of its first product when isPromoAvailable is true. Neither list is checked for
 * emptiness, so an empty incompatibleList gives an empty list area between the description and the
 * button.
 */
@Composable
fun PuntosIncompatibleCartListBottomSheet(
    incompatibleList: List<CartProduct>,
    compatibleList: List<CartProduct>,
    isPromoAvailable: Boolean,
    continueButtonText: String,
    onDismiss: () -> Unit,
    onContinue: () -> Unit
) {
    // The dialog's own title is passed as an empty string, so the visible heading comes from
    // HeaderSection inside the content. The close icon and any other dismissal both go to
    // onDismiss.
    CheckoutBottomSheetDialog(
        onDismiss = onDismiss,
        showCloseIcon = true,
        bottomSheetTitle = ""
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.spacingLarge)
        ) {
            Spacer(modifier = Modifier.height(Dimens.spacingSmall))
            // HEADER
            HeaderSection(isPromoAvailable)

            Spacer(modifier = Modifier.height(Dimens.spacingSmall))

            // DESCRIPTION
            DescriptionText(isPromoAvailable, compatibleList)

            Spacer(modifier = Modifier.height(Dimens.spacingMedium))

            // PRODUCT LIST
            ProductList(incompatibleList)

            Spacer(modifier = Modifier.height(Dimens.spacingLarge))

            // BUTTONS
            OutlinedButton(
                text = continueButtonText,
                onClick = onContinue,
                modifier = Modifier.fillMaxWidth(),
                textStyle = localTypography.current.subtitleMDBold
            )
            Spacer(modifier = Modifier.height(Dimens.spacingMedium))
        }
    }
}

/**
 * Shows the points icon, sized with a spacing dimension, next to a heading. The heading is
 * redeem_now when isPromoAvailable is true and redemption_cmr_points otherwise.
 */
@Composable
private fun HeaderSection(isPromoAvailable: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        Image(
            painter = painterResource(R.drawable.ic_circular_cmr_puntos),
            contentDescription = null,
            modifier = Modifier.size(Dimens.spacingLarge)
        )

        Spacer(modifier = Modifier.width(Dimens.spacingSmall))

        val redeemTextId = if (isPromoAvailable) {
            R.string.redeem_now
        } else {
            R.string.redemption_cmr_points
        }

        // The theme colour is held as a number and turned into a Compose Color through toULong.
        textComposable(
            text = stringResource(redeemTextId),
            color = Color(localColors.current.primaryNegativeBase.toULong()),
            style = localTypography.current.headingSMBold
        )
    }
}

/**
 * Builds one sentence from three parts: a lead-in, a bold middle and a shared tail. With a promo,
 * the bold part is the first compatible product's name. getOrNull(0) with the elvis fallback means
 * an empty list gives an empty bold span instead of throwing. Without a promo, the bold part is a
 * fixed string resource.
 */
@Composable
private fun DescriptionText(isPromoAvailable: Boolean, products: List<CartProduct>) {
    val annotatedText = if (isPromoAvailable) {
        buildAnnotatedString {
            append(stringResource(R.string.redeem_just_available_for))
            // A space is added only between the lead-in and the bold part. The tail is appended
            // directly, so the spacing before it depends on the tail resource's own text.
            append(" ")
            withStyle(localTypography.current.bodyMDBold.toSpanStyle()) {
                append(products.getOrNull(0)?.productName ?: "")
            }
            append(stringResource(R.string.following_products_dont_apply_save_or_change))
        }
    } else {
        buildAnnotatedString {
            append(stringResource(R.string.redeem_cmr_points_only_for))
            append(" ")
            withStyle(localTypography.current.bodyMDBold.toSpanStyle()) {
                append(stringResource(R.string.sold_for_welderel_sodimac_solvelia))
            }
            append(stringResource(R.string.following_products_dont_apply_save_or_change))
        }
    }

    textComposable(
        text = annotatedText,
        color = ColorToken.STONE06.color,
        style = localTypography.current.bodySMRegular
    )
}

@Composable
private fun ProductList(products: List<CartProduct>) {
    // Rows are separated by spacingMedium, and the list also has vertical content padding. Each
    // ProductItem adds its own vertical padding, so the visible gap between rows is the sum of
    // these.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(vertical = Dimens.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)
    ) {
        // No key is given, so rows are tracked by position in the list.
        items(products) { product ->
            ProductItem(product)
        }
    }
}

/**
 * Each price is the first entry whose type matches, ignoring case, so later duplicates of a type
 * are ignored. internetPrice takes whichever of "internet" or "event" comes first in the list.
 */
@Composable
fun ProductItem(product: CartProduct) {
    val cmrPrice = product.price.find {
        it.type.equals("cmr", true)
    }
    val internetPrice = product.price.find {
        it.type.equals("internet", true) || it.type.equals("event", true)
    }
    val normalPrice = product.price.find {
        it.type.equals("normal", true)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.spacingSmall)
    ) {

        ComposeImageLoader(
            product.imageUrl,
            product.productName,
            modifier = Modifier
                .size(Dimens.imageSpacing)
                .clip(RoundedCornerShape(Dimens.spacingSmall))
        )

        Spacer(modifier = Modifier.width(Dimens.imageTextSpacing))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingTiny)
        ) {
            textComposable(
                text = product.brandName,
                color = ColorToken.STONE04.color,
                style = localTypography.current.captionMDRegular
            )

            textComposable(
                text = product.productName,
                color = ColorToken.STONE06.color,
                style = localTypography.current.bodyMDRegular
            )

            if (cmrPrice != null) {
                // Icon shown only when a CMR price exists, referenced by its raw drawable id
                Image(
                    painter = painterResource(2131231781),
                    contentDescription = null,
                    modifier = Modifier
                        .height(Dimens.spacingMedium)
                        .wrapContentWidth()
                )
            }

            // There are three display cases. With a CMR price, it is shown in the positive colour
            // with an optional badge, and any internet price goes on the line below. With no CMR
            // price but an internet price, only the internet price is shown, in ExtraLight. With
            // neither, no current price is shown. For the preview's data, the row shows $709.990,
            // then $799.990, then $999.990 struck through.
            if (cmrPrice != null) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    textComposable(
                        text = cmrPrice.formattedPrice,
                        color = Color(localColors.current.primaryPositiveBase.toULong()),
                        style = localTypography.current.bodyLGRegular
                    )
                    // The badge is hidden only when discountBadge equals the EMPTY value. Its text
                    // is discountValue followed by a percent sign, so a value of 11 reads "11%".
                    // The badge appears only in the CMR branch.
                    if (product.discountBadge != CartProduct.DiscountBadge.EMPTY) {
                        Spacer(modifier = Modifier.width(Dimens.spacingSmall))
                        textComposable(
                            text = "${product.discountBadge.discountValue}%",
                            color = Color.White,
                            style = localTypography.current.captionMDBold,
                            modifier = Modifier
                                .background(
                                    ColorToken.SCARLET06.color,
                                    RoundedCornerShape(Dimens.spacingTiny)
                                )
                                .padding(horizontal = Dimens.spacingTiny, vertical = Dimens.badgeVerticalPadding)
                        )
                    }
                }

                // Under a CMR price, the internet price uses textComposable's default colour and
                // style, unlike the ExtraLight weight used when it is the only current price.
                if (internetPrice != null) {
                    textComposable(
                        text = internetPrice.formattedPrice
                    )
                }

            } else if (internetPrice != null) {
                textComposable(
                    text = internetPrice.formattedPrice,
                    fontWeight = FontWeight.ExtraLight
                )
            }


            // The struck-through normal price appears only when there is a current price to
            // compare it with. A product whose list holds only a normal price therefore shows no
            // price at all.
            if ((cmrPrice != null || internetPrice != null) && normalPrice != null) {
                textComposable(
                    text = normalPrice.formattedPrice,
                    color = Color(localColors.current.secondaryNegativeBase.toULong()),
                    style = localTypography.current.linkMDMedium.copy(textDecoration = TextDecoration.LineThrough)
                )
            }
        }
    }
}

/**
 * Builds one CartProduct by position, with mostly empty or EMPTY values. Its prices use uppercase
 * types ("CMR", "INTERNET", "NORMAL"), which the case-insensitive matching in ProductItem still
 * finds. Its discountBadge is EMPTY, so the sample row has no percentage badge.
 */
@Composable
private fun PuntosIncompatibleCartListBottomSheetPreview() {
    val product = CartProduct(
        CartProduct.CartItemId(
            "",
            "1",
            "prod-001",
            "var-001",
            "off-001",
            "seller-001",
            "Sample Store",
            "line-001",
            "001",
            false,
            "",
            0
        ),
        "",
        "",
        "JBL",
        "JBL 1",
        "",
        "",
        true,
        CartProduct.Quantity(1, ""),
        1,
        CartProduct.Attribute.EMPTY,
        CartProduct.DiscountBadge.EMPTY,
        listOf(
            CartPrice("$709.990", "CMR", 709990.0),
            CartPrice("$799.990", "INTERNET", 799990.0),
            CartPrice("$999.990", "NORMAL", 999990.0)
        ),
        listOf(
            CartPrice("$709.990", "CMR", 709990.0),
            CartPrice("$799.990", "INTERNET", 799990.0),
            CartPrice("$999.990", "NORMAL", 999990.0)
        ),
        CartPrice("$709.990", "CMR", 709990.0),
        emptyList(),
        false,
        false,
        CartProduct.ShippingOption.EMPTY,
        emptyList(),
        CartProduct.WarrantyOption.EMPTY,
        emptyList(),
        null,
        ProductListingPricesViewState.EMPTY,
        ProductListingPricesViewState.EMPTY,
        emptyList(),
        0,
        "",
        emptyList(),
        emptyList(),
        "",
        "",
        "",
        emptyList(),
        Sticker.EMPTY,
        CartProduct.PromotionOption.EMPTY,
        emptyList(),
        false,
        additionalServicesTotal = "",
        shippingDetail = emptyList(),
        availabilityShippingOptions = null,
        availabilityLogisticInfo = null,
        is1PSeller = false,
        campaignBadge = "",
        shippingCost = "",
        service = emptyList(),
        weighableItemQuantity = "",
        baseUnit = null,
        unitLabel = "",
        formattedMaxLimit = ""
    )
    // Only ProductItem is rendered here, so the dialog, header, description and button are not
    // part of this preview.
    AppTheme {
        ProductItem(product = product)
    }
}
