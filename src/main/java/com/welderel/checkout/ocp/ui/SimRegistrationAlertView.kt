/*
 * Draws a full-width, rounded, raised Card for a SIM registration alert, plus an IDE preview that
 * shows it inside AppTheme.
 */
package com.welderel.checkout.ocp.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_2
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.base.views.base.compose.theme.dp_8
import theme.AppTheme

@Composable
fun SimRegistrationAlertView() {
    // Padding values run start, top, end, bottom, so the card gets dp_16 on three sides and only
    // dp_4 below it.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dp_16, dp_16, dp_16, dp_4),
        shape = RoundedCornerShape(dp_8),
        elevation = dp_2,
    ) {}
}

@Preview
@Composable
private fun ShowSimRegistrationAlertView() {
    AppTheme {
        SimRegistrationAlertView()
    }
}
