/*
 * Renders the shipping card of a one-page checkout in Compose: a heading, the delivery address
 * with a change link, an optional phone row with a tooltip, and the delivery options of the first
 * delivery group. ShippingView builds ShippingAddressView, which in turn builds
 * ShippingPhoneNumberView, and the caller's modifier and phone flags are passed down unchanged. No
 * state is held here, so each recomposition draws only what the given OnePageShippingData and
 * flags describe. Every clickable element just calls a callback from the caller, and the delivery
 * option callbacks are wrapped so they also carry the group id and option type.
 */
package com.welderel.checkout.onepagecheckout.shippingcomponent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.checkout.theme.AppTheme
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.R
import com.welderel.checkout.base.compose.tooltip.ShowToolTip
import com.welderel.checkout.cart.model.ShippingOptionType
import com.welderel.checkout.ocp.ui.DeliveryTypeCardView
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageDeliveryOption
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageShippingData
import core.mobile.common.orFalse
import dimens.Dimens
import tokens.ColorToken

/**
 * Uses a fixed sample address and no-op callbacks; isEditPhoneEnabled keeps its default of false,
 * so only the address row is drawn.
 */
@Composable
private fun PreviewShippingAddressView() {
    ShippingAddressView(
        "Calle Ficticia 123, Ciudad Ejemplo.",
        {},
        onEditPhoneNumber = {}
    )
}

/**
 * The same modifier is applied to the address row and again to the phone row, so padding given by
 * the caller, such as ShippingView's top sectionSpacing, appears above both rows.
 */
@Composable
fun ShippingAddressView(
    address: String,
    onAddressNavigate: () -> Unit,
    modifier: Modifier = Modifier,
    phoneNumber: String = "",
    onEditPhoneNumber: () -> Unit,
    isEditPhoneEnabled: Boolean = false
) {

    Column {
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights of 2 and 1 give the address about two thirds of the row width and the change
            // link the rest; long addresses stop after two lines.
            Text(
                text = address,
                modifier = Modifier
                    .weight(2f)
                    .padding(end = dp_8),
                textAlign = TextAlign.Start,
                maxLines = 2,
                style = AppTheme.localTypography.current.bodyMDRegular
            )
            // button
            ClickableText(
                text = AnnotatedString(stringResource(R.string.change_address)),
                modifier = Modifier.weight(1f),
                style = AppTheme.localTypography.current.captionMDRegular.copy(
                    color = ColorToken.STONE04.color,
                    textDecoration = TextDecoration.Underline
                ),
                onClick = { onAddressNavigate.invoke() }
            )

        }
        // Passes modifier through again rather than a fresh Modifier, which is why caller padding
        // repeats on the phone row.
        ShippingPhoneNumberView(
            modifier,
            phoneNumber,
            onEditPhoneNumber,
            isEditPhoneEnabled
        )
    }
}

/**
 * When isEditPhoneEnabled is false nothing is emitted, so the phoneNumber and onEditPhoneNumber
 * values are ignored.
 */
@Composable
fun ShippingPhoneNumberView(
    modifier: Modifier = Modifier,
    phoneNumber: String = "",
    onEditPhoneNumber: () -> Unit,
    isEditPhoneEnabled: Boolean = false
) {
    // The phone number row and its tooltip are only shown when editing is enabled
    if (isEditPhoneEnabled) {
        // Padding on an empty Spacer gives it a size of twice itemSpacing, so the gap above the
        // phone row is two item spacings tall.
        Spacer(modifier = Modifier.padding(Dimens.itemSpacing))
        // The Box lets the tooltip be placed in the same area as the phone row instead of below it
        // in a column.
        Box(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Decorative icon with no content description, tinted black so it matches the text
                // colour regardless of the drawable's own colours.
                Image(
                    painter = painterResource(R.drawable.ic_change_phone),
                    contentDescription = null,
                    modifier = Modifier.height(Dimens.iconSize),
                    colorFilter = ColorFilter.tint(colorResource(R.color.text_color_black))
                )
                // The fixed height of Dimens.contentPadding limits the visible text to that
                // height, even though maxLines allows two lines.
                Text(
                    text = phoneNumber,
                    modifier = Modifier
                        .weight(2f)
                        .height(Dimens.contentPadding)
                        .padding(start = dp_8, end = dp_8),
                    color = colorResource(R.color.grey_6),
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    style = AppTheme.localTypography.current.captionMDRegular
                )
                ClickableText(
                    text = AnnotatedString(stringResource(R.string.edit)),
                    modifier = Modifier.weight(1f),
                    style = AppTheme.localTypography.current.captionMDRegular.copy(
                        color = ColorToken.STONE04.color,
                        textDecoration = TextDecoration.Underline
                    ),
                    onClick = { onEditPhoneNumber.invoke() }
                )
            }
            // Composed every time the phone row is shown; heading and message come from string
            // resources, and the title is shown.
            ShowToolTip(
                headingText = stringResource(R.string.verify_phone_tooltip_title),
                textMsg = stringResource(R.string.verify_phone_tooltip_message),
                shouldDisappearAfterSomeTime = true,
                shouldShowTitle = true
            )
        }
    }
}


/**
 * The three (String, String, String) callbacks receive the delivery group id, the option type and
 * the option's slot id, in that order. onShippingStoreChange receives the whole option and the
 * group id.
 */
@Composable
fun ShippingView(
    onePageShippingData: OnePageShippingData,
    onChangeAddress: () -> Unit,
    onShippingSlotChange: (String, String, String) -> Unit,
    onShippingStoreChange: (OnePageDeliveryOption, String) -> Unit,
    onDeliveryOptionSelected: (String, String, String) -> Unit,
    navigateAndOpenOtherPersonPickup: (String, String, String) -> Unit,
    modifier: Modifier = Modifier,
    phoneNumber: String = "",
    onEditPhoneNumber: () -> Unit,
    isEditPhoneEnabled: Boolean = false
) {
    // Corners are clipped with a radius of contentPadding. The theme background value is converted
    // with toULong and passed to Color's ULong constructor, which reads it as an already-packed
    // colour.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Dimens.contentPadding)),
        color = Color(AppTheme.localColors.current.globalColors.backgroundBody.toULong()),
        ) {
        Column(modifier = Modifier.padding(Dimens.contentPadding)) {
            Text(
                text = stringResource(R.string.best_delivery_option),
                style = AppTheme.localTypography.current.headingSMBold
            )
            // The top sectionSpacing padding passed here reaches both the address row and the
            // phone row.
            ShippingAddressView(
                onePageShippingData.address,
                onChangeAddress,
                Modifier.padding(top = Dimens.sectionSpacing),
                phoneNumber,
                onEditPhoneNumber,
                isEditPhoneEnabled
            )
            HorizontalDivider(
                modifier = Modifier.padding(top = dp_8),
                thickness = DividerDefaults.Thickness,
                color = Color(0xFFE9EDF1)
            )
            Column {
                // Only the first delivery group is shown; any further groups are ignored, and with
                // no groups nothing appears below the divider. groupBy keeps the order in which
                // group types first appear. For example, options with types A, B and A become [A:
                // o1, o3] and [B: o2], drawn in that order, with one divider between the two
                // groups.
                val deliveryGroup = onePageShippingData.deliveryGroups.firstOrNull()
                // Options of the first delivery group, grouped by their group type
                deliveryGroup?.deliveryOptions
                    ?.groupBy { it.groupType }
                    ?.let { groupedOptions ->
                        groupedOptions.values.forEachIndexed { index, deliveryOptions ->
                            deliveryOptions.forEach { deliveryOption ->
                                val store =
                                    deliveryGroup.storePickUpStores.find {
                                        // Pairs the option with the first pickup store that has
                                        // the same slot id; store is null when none matches.
                                        it.slotId == deliveryOption.slotId
                                    }
                                val shouldShowOtherPersonPickUp =
                                    store?.shouldShowOtherPersonPickUp.orFalse()
                                // A null deliveryType is not equal to NONE, so the card is still
                                // drawn in that case, with image resource 0 and empty text.
                                if (deliveryOption.deliveryType != ShippingOptionType.NONE) {
                                    DeliveryTypeCardView(
                                        modifier = Modifier.padding(top = Dimens.contentPadding),
                                        imageRes = deliveryOption.deliveryType?.icon ?: 0,
                                        text = deliveryOption.deliveryType?.title ?: "",
                                        horizontalPadding = Dimens.itemSpacing,
                                    )
                                }
                                // Arguments are positional: an option-selected handler that
                                // receives a slot id from DeliveryDetail, then slot-change,
                                // store-change and other-person-pickup handlers. Each lambda
                                // captures this option and the group, so every handler reports the
                                // option it was created for.
                                DeliveryDetail(
                                    deliveryOption,
                                    { slotId ->
                                        onDeliveryOptionSelected.invoke(
                                            deliveryGroup.deliveryGroupId,
                                            deliveryOption.type,
                                            slotId,
                                        )
                                    },
                                    {
                                        // Unlike the option-selected handler, this one always
                                        // reports the option's own slotId.
                                        onShippingSlotChange.invoke(
                                            deliveryGroup.deliveryGroupId,
                                            deliveryOption.type,
                                            deliveryOption.slotId,
                                        )
                                    },
                                    {
                                        // The group id is the second argument here, after the
                                        // option.
                                        onShippingStoreChange.invoke(
                                            deliveryOption,
                                            deliveryGroup.deliveryGroupId,
                                        )
                                    },
                                    {
                                        // Invoked whatever the value of
                                        // shouldShowOtherPersonPickUp; that flag is only passed on
                                        // to DeliveryDetail.
                                        navigateAndOpenOtherPersonPickup.invoke(
                                            deliveryGroup.deliveryGroupId,
                                            deliveryOption.type,
                                            deliveryOption.slotId
                                        )
                                    },
                                    shouldShowOtherPersonPickUp,
                                    Modifier.padding(top = Dimens.contentPadding, bottom = dp_8),
                                )
                            }
                            // Divider between option groups, not after the last one
                            if (index != groupedOptions.size - 1) {
                                // Uses the same thickness and colour as the divider under the
                                // address, so all section breaks in the card look the same.
                                HorizontalDivider(
                                    modifier = Modifier.padding(top = dp_8),
                                    thickness = DividerDefaults.Thickness,
                                    color = Color(0xFFE9EDF1)
                                )
                            }
                        }
                    }
            }
        }
    }
}
