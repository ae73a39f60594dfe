package com.welderel.checkout.shipping.editphonenumber.compose

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues

// Empty content slot of the bottom sheet
internal val emptySheetContent: @Composable (PaddingValues) -> Unit = {}
