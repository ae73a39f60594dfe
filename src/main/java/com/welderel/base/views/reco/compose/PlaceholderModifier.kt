package com.welderel.base.views.reco.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Placeholder behind a loading image: the packed [color] (ValueMapper) in [shape], clipped to corners of [radius]. */
fun Modifier.placeholder(radius: Dp, color: Long, shape: Shape): Modifier =
    clip(RoundedCornerShape(radius)).background(Color(color.toULong()), shape)
