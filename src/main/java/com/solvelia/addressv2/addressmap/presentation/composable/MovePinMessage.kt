/*
 * Shows a full-width surface with rounded corners that holds the hint asking the user to move the
 * pin to the location.
 */
package com.solvelia.addressv2.addressmap.presentation.composable

import com.solvelia.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import components.AppText as ArqTxt
import dimens.Dimens
import theme.localTypography as LocalArqTypography

@Composable
fun MovePinMessage(
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is added to whatever modifier the caller passes, so the surface always spans
    // its parent's width. The corners use the shared Dimens radius.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(Dimens.cornerRadius),
    ) {
        ArqTxt(
            modifier = Modifier,
            text = stringResource(R.string.address_settings_move_pin_to_location),
            style = LocalArqTypography.current.subtitleMDRegular
        )
    }
}
