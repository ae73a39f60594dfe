package com.welderel.checkout.shipping.ui

import androidx.compose.runtime.Composable
import app.alert.AppAlert
import app.dialpad.AppToast

/** The delivery options screen's toast slot: each alert of its toast host is drawn as an [AppToast]. */
internal object `ComposableSingletons$ShippingDeliveryOptionsFragmentKt` {
    val `lambda-1`: @Composable (AppAlert) -> Unit = { toastData ->
        AppToast(toastData)
    }
}
