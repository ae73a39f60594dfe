/*
 * Renders shipping options as card rows of an icon and a label, either in a column or in a
 * wrapping flow container, and turns status codes and string ids into localized text. Both text
 * helpers read LocalConfiguration, so a configuration change makes their callers recompose and
 * fetch fresh strings.
 */
@file:JvmName("DeliveryViews")

package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.padding
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.solvelia.R
import app.checkout.theme.AppTheme
import app.settings.cardBackground
import androidx.compose.foundation.gestures.Orientation
import dimens.Dimens
import app.ui.model.ShippingOption
import app.ui.text.TextComposables

/**
 * One card-styled row: the option's icon at its own size followed by its label, spaced by
 * spacingSmall and centred vertically. The icon has no content description, so it is treated as
 * decorative.
 */
@Composable
fun DeliveryItem(delivery: ShippingOption) {
    val appColors = AppTheme.localColors.current
    val cardDrawable = appColors.globalColors.cardBackground
    AppTheme.localRadiusTokens.current
    Row(
        modifier = Modifier
            .background(cardDrawable, RoundedCornerShape(Dimens.spacingMedium))
            .padding(horizontal = Dimens.spacingSmall, vertical = Dimens.spacingSmall),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(delivery.icon),
            contentDescription = null,
            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
        )
        TextComposables.textComposable(
            text = localizedText(delivery.label),
            color = Color(0xFF008000),
            style = AppTheme.localTypography.current.captionMDRegular,
        )
    }
}

/**
 * Draws each option in list order. The orientation chooses between a start-aligned column and a
 * horizontal flow container.
 */
@Composable
fun DeliveryList(
    modifier: Modifier = Modifier,
    orientation: Orientation,
    deliveryList: List<ShippingOption>?
) {
    when(orientation) {
        Orientation.Vertical -> Column(
            modifier,
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null list still emits the empty column; it just has no children.
            deliveryList?.forEach { item -> DeliveryItem(item) }
        }
        // Items wrap into further lines here, with spacingMedium used for both the horizontal and
        // the vertical gaps, and the container's width follows its content.
        Orientation.Horizontal -> SizedContainer(modifier.wrapContentWidth(), Dimens.spacingMedium, Dimens.spacingMedium) {
            deliveryList?.forEach { item -> DeliveryItem(item) }
        }
    }
}

@Composable
fun statusLabel(status: Int): String {
    // Read so the strings follow configuration changes.
    LocalConfiguration.current
    val resources = LocalContext.current.resources
    // Statuses 0 to 7 each map to a label; any other value, including a negative one, returns an
    // empty string instead of failing.
    return when (status) {
        0    -> resources.getString(R.string.label_status_undone)
        1    -> resources.getString(R.string.label_status_onmyway)
        2    -> resources.getString(R.string.label_status_collected)
        3    -> resources.getString(R.string.label_status_sleepy)
        4    -> resources.getString(R.string.label_ready)
        5    -> resources.getString(R.string.label_status_preparing)
        6    -> resources.getString(R.string.label_status_preordering)
        7    -> resources.getString(2132084276)
        else -> ""
    }
}

/** The text of a string resource, read from the current context so it follows configuration changes. */
@Composable
fun localizedText(@StringRes id: Int): String {
    LocalConfiguration.current
    return LocalContext.current.resources.getString(id)
}
