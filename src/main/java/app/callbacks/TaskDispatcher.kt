package app.callbacks

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.favorites.ComposeContentLambda
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback as MetadataLoadCallback

/**
 * Runnable that carries out one of several deferred tasks, selected by [kind],
 * using up to three captured values.
 */
class TaskDispatcher(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : Runnable {

    /**
     * The kind chosen at construction picks the branch, and each branch casts first, second and
     * third to the types it expects. A value of the wrong type throws ClassCastException when
     * run() is called. Kinds without a branch here do nothing (the library kinds, 0 the in-app
     * message display among them, stand in TaskDispatcherLibraryRoles.kt).
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            20 -> {
                var context: Context = first as Context
                var window: Window = second as Window
                var content: ComposableLambda = third as ComposableLambda

                val owner = ComposeView(context)
                val result = ComposeContentLambda(18, owner, content)
                owner.setContent(composableLambdaInstance(1332118366, true, result) as @Composable () -> Unit)
                val layoutParams = WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
                )
                layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                // addContentView adds the ComposeView on top of the window's existing content and
                // does not replace it.
                window.addContentView(owner, layoutParams)
            }


        }
    }
}
