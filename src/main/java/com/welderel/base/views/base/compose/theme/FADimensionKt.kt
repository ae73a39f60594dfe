/*
 * Shares fixed dp constants, weight values and the composition local that provides FADimension.
 */
@file:JvmName("FADimensionKt")

package com.welderel.base.views.base.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

val dp_0 = 0.dp
val dp_1 = 1.dp
val dp_2 = 2.dp
val dp_3 = 3.dp
val dp_4 = 4.dp
val dp_5 = 5.dp
val dp_6 = 6.dp
val dp_8 = 8.dp
val dp_10 = 10.dp
val dp_12 = 12.dp
val dp_15 = 15.dp
val dp_16 = 16.dp
val dp_20 = 20.dp
val dp_25 = 25.dp
val dp_28 = 28.dp
val dp_30 = 30.dp
val dp_32 = 32.dp
val dp_34 = 34.dp
val dp_36 = 36.dp
val dp_38 = 38.dp
val dp_40 = 40.dp
val dp_50 = 50.dp
val dp_60 = 60.dp
val dp_100 = 100.dp
val dp_132 = 132.dp
val dp_250 = 250.dp
val dp_375 = 375.dp
const val weightFloatOne = 1f
const val weightFloatPointFive = .5f
/**
 * A static local recomposes the whole subtree when its provided value changes. Without a provider,
 * readers get FADimension() with all default groups.
 */
val LocalFaDimension = staticCompositionLocalOf { FADimension() }
