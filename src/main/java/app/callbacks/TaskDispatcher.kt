package app.callbacks

import android.content.Context
import android.view.Window
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.emoji.EmojiConfigHolder
import app.emojifont.ExecutorLoadCallback
import app.emojifont.FontMetadataLoader
import app.emojifont.MetadataLoader
import app.favorites.ComposeContentLambda
import app.inapp.InAppMessage
import app.inapp.InAppMessageDetails
import app.ui5.FontRequestFactory
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback as MetadataLoadCallback
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runnable that carries out one of several deferred tasks, selected by [kind],
 * using up to three captured values.
 */
class TaskDispatcher(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : Runnable {

    /**
     * The executor is handed over to this task. If anything fails, the callback is told and the
     * executor is shut down.
     */
    private fun loadEmojiFontMetadata() {
        val config = first as EmojiConfigHolder
        val callback = second as MetadataLoadCallback
        val executor = third as ThreadPoolExecutor
        try {
            val fontConfig = FontRequestFactory.create(config.context)
            if (fontConfig == null) {
                // A missing font config ends up in the catch below like any other failure.
                throw RuntimeException("EmojiCompat font provider not available on this device.")
            }
            val loader = fontConfig.b as FontMetadataLoader
            // The executor is set while the loader's lock is held, before load starts, so the
            // loader sees it.
            synchronized(loader.lock) {
                loader.executor = executor
            }
            (fontConfig.b as MetadataLoader).load(ExecutorLoadCallback(callback, executor))
        } catch (e: Throwable) {
            callback.onFailed(e)
            executor.shutdown()
        }
    }

    /**
     * The kind chosen at construction picks the branch, and each branch casts first, second and
     * third to the types it expects. A value of the wrong type throws ClassCastException when
     * run() is called. Kinds without a branch here do nothing (the library kinds stand in
     * TaskDispatcherLibraryRoles.kt).
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val viewModel = first as ActivityViewModel
                second as InAppMessage
                third as InAppMessageDetails
                val presenter = viewModel.inAppMessaging.presenter
                presenter.onMessageShown()
            }

            20 -> {
                var context: Context = first as Context
                var window: Window = second as Window
                var content: ComposableLambda = third as ComposableLambda

                val owner = ComposeView(context)
                val result = ComposeContentLambda(18, owner, content)
                owner.setContent(composableLambdaInstance(1332118366, true, result))
                val layoutParams = WindowManager.LayoutParams(-2, -2, 1000, 264, -3)
                layoutParams.gravity = 49
                // addContentView adds the ComposeView on top of the window's existing content and
                // does not replace it.
                window.addContentView(owner, layoutParams)
            }

            26 -> loadEmojiFontMetadata()

        }
    }
}
