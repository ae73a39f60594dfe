/*
 * Draws a 46dp white circular handle with a shadow that shows only along its upper edge, and an
 * icon set above its center. Three layers stack in the outer Box: a shadow layer limited to the
 * top half of the bounds, an opaque white circle over it, and the icon. Only taps that land on the
 * icon call onClickAction; the rest of the circle does not respond.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.checkout.R
import dimens.Dimens

private val dp_46 = 46.dp

@Composable
fun DragHandle(
    modifier: Modifier,
    onClickAction: () -> Unit,
    iconRes: Int = R.drawable.arrow_up
) {
    // The caller's modifier comes before the fixed 46dp size and the white circle background.
    // Inside, the shadow layer applies clip before shadow, so its 16dp shadow can only show within
    // the top half of the square, and the white circle drawn next covers the part under the
    // circle.
    Box(
        modifier = modifier
            .size(dp_46)
            .background(Color.White, CircleShape)
    ) {
        // Shadowed shape clipped to the upper half of the circle
        Box(
            Modifier
                .size(dp_46)
                .clip(topHalfCircleShape())
                .background(Color.Transparent)
                .shadow(dp_16, CircleShape)
        )

        // Circle covering the whole handle
        Column(
            Modifier
                .matchParentSize()
                .clip(CircleShape)
                .background(Color.White)
        ) {}

        // Icon placed slightly above the center; tapping it triggers the click action
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(Dimens.iconSize)
                .padding(bottom = dp_4)
                .align(BiasAlignment(0f, -0.5f))
                .pointerInput(Unit) {
                    // detectTapGestures suspends inside pointerInput and runs the lambda once per
                    // completed tap on the icon; because the key is Unit, the detector starts once
                    // and is not restarted on recomposition.
                    detectTapGestures {
                        onClickAction()
                    }
                }
        )
    }
}

/**
 * Preview renders the handle with the default arrow_up icon and a click action that does nothing.
 */
@Preview(name = "DragHandle - Light Theme", showBackground = true)
@Composable
private fun PreviewDragHandle() {
    DragHandle(
        modifier = Modifier,
        onClickAction = {}
    )
}

// Rectangle covering the upper half of the bounds
private fun topHalfCircleShape() = GenericShape { size, _ ->
    moveTo(0f, size.height / 2)
    // For the 46dp handle, the path runs from the left edge at 23dp up to both top corners and
    // back down to 23dp on the right, so the shape spans y from 0 to 23dp across the full width.
    lineTo(0f, 0f)
    lineTo(size.width, 0f)
    lineTo(size.width, size.height / 2)
    close()
}
