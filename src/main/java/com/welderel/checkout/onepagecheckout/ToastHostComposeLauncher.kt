/*
 * Sets a ComposeView's content to a themed, full-size ToastHost that draws each alert from the
 * given AlertController as an app toast. Alerts sent through that controller, such as the phone
 * number and points toasts, appear only after launch has set this content. The store theme comes
 * from the fragment.
 */
package com.welderel.checkout.onepagecheckout

import app.alert.AlertController
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import theme.ThemedContent
import app.dialpad.AppToast as Toast
import app.dialpad.ToastHost

/**
 * Attaches composable content for the view's context that mounts the [ToastHost]
 * inside the store's themed content, in a full-size top-start aligned Box.
 */
internal class ToastHostComposeLauncher(
    private val view: ComposeView,
    private val fragment: OnePageCheckoutFragment,
    private val toastHostState: AlertController,
) {
    fun launch() {
        // Content is set only when the view has a context.
        view.context?.let {
            view.setContent {
                ThemedContent(fragment.store) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Each toast data item emitted by the host is drawn with the aliased Toast
                        // composable.
                        ToastHost(
                            hostState = toastHostState
                        ) { toastData ->
                            Toast(toastData)
                        }
                    }
                }
            }
        }
    }
}
