/*
 * Shows the fallback that LoadGoogleMap displays when its coordinates are invalid. It places an
 * illustration above a gray error message that is centred and limited in width. The caller
 * positions it through the modifier, and LoadGoogleMap centres it in its Box. A preview composable
 * renders it inside the themed wrapper for design-time inspection.
 */
package com.solvelia.addressv2.addressmap.presentation.composable

import com.solvelia.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import components.AppText as ArqTxt
import dimens.Dimens
import theme.ThemedContent as ArqPreview
import theme.Store as Brand
import theme.localTypography as LocalArqTypography

@Preview
@Composable
fun PreviewProblemLoadingMap() {
    // Wraps the view in the themed content for the SOLVELIA store so it renders with that store's
    // theme in the IDE preview.
    ArqPreview(Brand.SOLVELIA) {
        ProblemLoadingMap()
    }
}

@Composable
fun ProblemLoadingMap(
    modifier: Modifier = Modifier,
) {
    // The padding is applied after the caller's modifier, so it sits inside any size or alignment
    // the caller sets.
    Column(
        modifier = modifier.padding(Dimens.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An empty content description leaves the image without a spoken label for accessibility
        // services.
        Image(
            painter = painterResource(R.drawable.ic_undraw_location_destination_btbr),
            contentDescription = "",
        )
        // Spacing is added above the text, and its width is capped at Dimens.textConstraint so a
        // long message wraps into centred lines instead of stretching across the screen.
        ArqTxt(
            modifier = Modifier.padding(top = Dimens.itemSpacing).widthIn(max = Dimens.textConstraint),
            text = stringResource(R.string.address_map_view_error_loading_map),
            style = LocalArqTypography.current.subtitleMDRegular,
            color = colorResource(R.color.arq_color_gray_01),
            textAlign = TextAlign.Center
        )
    }
}
