/*
 * Shows an image loaded asynchronously from a URL through Coil, and falls back to a bundled
 * placeholder drawable when loading fails.
 */
package com.welderel.checkout.base.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.welderel.checkout.R

@Composable
fun ComposeImageLoader(
    imageUrl: String,
    contentDescription: String,
    modifier: Modifier = Modifier
) {
    // No loading placeholder is passed, so the drawable appears only after a failed load.
    AsyncImage(
        imageUrl, contentDescription, modifier,
        error = painterResource(R.drawable.cms_default_placeholder)
    )
}
