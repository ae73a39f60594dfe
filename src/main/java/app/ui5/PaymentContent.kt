package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Colors
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import app.alert.Alert
import app.alert.AlertController
import app.dialpad.ComposeToasts
import app.dialpad.ToastHost

/**
 * A screen surface with its own toast host: content gets the host to show alerts on, and the
 * showing alert is drawn at the bottom with toastBodyContent. The two colours come as packed
 * colour values; 0 (unspecified) falls back to backgroundColor / colors, then to the theme.
 */
@Composable
fun PaymentContent(
    modifier: Modifier? = null,
    backgroundColor: Color? = null,
    colors: Colors? = null,
    containerColor: Long = 0L,
    contentColor: Long = 0L,
    toastBodyContent: @Composable (Alert) -> Unit = { ComposeToasts(it) },
    content: @Composable (PaddingValues, AlertController) -> Unit,
) {
    val toastHost = remember { AlertController() }
    val container = (if (containerColor == 0L) Color.Unspecified else Color(containerColor.toULong())).takeOrElse { backgroundColor ?: colors?.background ?: Color.Unspecified }
    val tint = (if (contentColor == 0L) Color.Unspecified else Color(contentColor.toULong())).takeOrElse { colors?.onBackground ?: LocalContentColor.current }
    Box((modifier ?: Modifier).fillMaxSize().background(container)) {
        CompositionLocalProvider(LocalContentColor provides tint) {
            content(PaddingValues(), toastHost)
        }
        ToastHost(toastHost, Modifier.align(Alignment.BottomCenter), toastBodyContent)
    }
}
