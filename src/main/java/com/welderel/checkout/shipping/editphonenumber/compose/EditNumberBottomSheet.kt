package com.welderel.checkout.shipping.editphonenumber.compose

import androidx.compose.runtime.Composable
import layout.ContentScope

// Empty content slot of the bottom sheet
internal val emptySheetContent: @Composable (ContentScope) -> Unit = {}
