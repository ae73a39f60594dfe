/*
 * Lays out children with a flow measure policy built from the given horizontal and vertical gaps.
 */
@file:JvmName("MessageLayouts")

package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import app.checkout.compose2.FlowMeasurePolicy

@Composable
fun SizedContainer(modifier: Modifier, horizontalSpacing: Dp, verticalSpacing: Dp, content: @Composable () -> Unit) {
    // The policy is remembered per spacing pair, so recomposition reuses it and a new one is built
    // only when either spacing changes.
    val measurePolicy = remember(horizontalSpacing, verticalSpacing) {
        FlowMeasurePolicy(horizontalSpacing, verticalSpacing)
    }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}
