/*
 * Renders one cart product as a row: an image loaded asynchronously by Glide, then a column with
 * the brand, the product name and a single attribute line. Glide writes the decoded bitmap into
 * remembered Compose state, and that state change recomposes the row so the image appears once it
 * has loaded. ProductAttribute joins the color and size values into one gray line of text below
 * the name.
 */
package com.welderel.checkout.payment.ui.compose.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.welderel.base.views.base.compose.theme.dp_12
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.base.views.base.compose.theme.dp_60
import com.welderel.checkout.R
import app.checkout.theme.AppTheme
import app.ui.text.styledTextComposable
import androidx.compose.foundation.Image
import core.mobile.cart.model.CartProduct

@Composable
fun IncompatibleProduct(product: CartProduct, context: Context) {
    // Holds the loaded bitmap, which stays null until Glide delivers a result, so the first
    // composition shows no image.
    val bitmapToUpdate = remember { mutableStateOf<Bitmap?>(null) }
    // The target writes into Compose state instead of an ImageView, which keeps the load result
    // inside this composable.
    Glide.with(context)
        .load(product.imageUrl)
        .into(object : CustomTarget<Drawable?>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                // Only bitmap drawables can be shown; anything else clears the image
                bitmapToUpdate.value = (resource as? BitmapDrawable)?.bitmap
            }

            // Leaves the state untouched, so the last bitmap stays on screen after Glide clears
            // the load.
            override fun onLoadCleared(placeholder: Drawable?) {
                // Empty implementation
            }
        })
    Row {
        // With no bitmap yet, the image is skipped entirely and the spacer becomes the first item
        // in the row.
        bitmapToUpdate.value?.apply {
            Image(
                asImageBitmap(),
                contentDescription = "",
                Modifier.size(dp_60)
            )
        }
        Spacer(
            modifier = Modifier.width(dp_12)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            styledTextComposable(
                product.brandName,
                color = colorResource(R.color.label_gray),
                style = AppTheme.localTypography.current.bodyLGRegular,
            )

            Spacer(
                modifier = Modifier.height(dp_4)
            )
            Row {
                styledTextComposable(
                    product.productName,
                    color = colorResource(R.color.title_color),
                    style = AppTheme.localTypography.current.bodyLGRegular,
                )
            }
            Spacer(
                modifier = Modifier.height(dp_4)
            )
            // Shows the color and size line below the product name.
            ProductAttribute(product.attribute)
            Spacer(
                modifier = Modifier.height(dp_4)
            )
        }
    }

}

@Composable
private fun PreviewIncompatibleProduct() {
    // Renders the row with CartProduct.EMPTY and the current composition's context.
    IncompatibleProduct(CartProduct.EMPTY, LocalContext.current)

}

/**
 * Builds the "color | size" line. For example, colorGroup "Red" with size "m" gives the formatted
 * color text, then " | ", then the size text containing "M". An empty value drops its part and the
 * separator. When both values are empty, an empty text is still rendered.
 */
@Composable
private fun ProductAttribute(attribute: CartProduct.Attribute) {
    val spannableBuilder = SpannableStringBuilder()
    if (attribute.colorGroup.isNotEmpty()) {
        // stringResource inserts colorGroup into the format argument of the color resource.
        val text: String = String.format(
            stringResource(
                R.string.cart_color_attribute,
                attribute.colorGroup
            )
        )
        spannableBuilder.append(text)

    }
    // Adds the separator only when both parts are present, so there is never a leading or trailing
    // " | ".
    if (attribute.colorGroup.isNotEmpty() && attribute.size.isNotEmpty()) {
        spannableBuilder.append(" | ")
    }
    if (attribute.size.isNotEmpty()) {
        val text: String = String.format(
            stringResource(
                R.string.cart_size_attribute,
                attribute.size.uppercase()
            )
        )
        spannableBuilder.append(text)
    }
    // The builder is flattened to a plain String, so no spans reach the text composable.
    styledTextComposable(
        text = spannableBuilder.toString(),
        color = colorResource(R.color.label_gray),
        style = AppTheme.localTypography.current.bodyMDRegular
    )

}
