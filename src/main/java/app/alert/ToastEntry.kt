package app.alert

import androidx.compose.runtime.Composable

/**
 * One alert that the toast host lists (the shown one or one on its way out), with the composable
 * that draws it around the toast's own content.
 */
class ToastEntry(
    val appAlert: AppAlert,
    val content: @Composable (@Composable () -> Unit) -> Unit,
)
