/*
 * Composable wrapper around loadImage that always passes the shared placeholder as the default
 * painter, and passes it as the error painter only when showPlaceholder is true.
 */
package com.welderel.base.views

import androidx.compose.runtime.Composable
import com.welderel.base.AppResources
import imageloading.loadImage
import app.ui5.ImagePainterFactory
import imagestate.FavoritesViewModel
import imagestate.ImageStates
import androidx.compose.ui.Modifier

@Composable
fun ComposeImageLoader(
    imageUrl: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = "",
    imageState: FavoritesViewModel = ImageStates.DEFAULT,
    showPlaceholder: Boolean = false
) {
    val defaultPainterResource =  ImagePainterFactory.loadPainter(
        AppResources.drawable.cms_default_placeholder
    )
    // With showPlaceholder false, null goes to loadImage as the error painter, which leaves what a
    // failed load shows to loadImage.
    val errorPainterResource = if (showPlaceholder) ImagePainterFactory.loadPainter(
        AppResources.drawable.cms_default_placeholder
    ) else null
    // imageState goes to loadImage as onSuccessImage and defaults to ImageStates.DEFAULT.
    loadImage(
        imageUrl = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier,
        errorPainterResource = errorPainterResource,
        defaultPainterResource = defaultPainterResource,
        onSuccessImage = imageState
    )
}
