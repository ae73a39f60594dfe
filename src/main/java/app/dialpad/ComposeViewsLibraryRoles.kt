package app.dialpad

import android.content.Context
import androidx.compose.ui.platform.ComposeView

/**
 * maps-compose's attachToView, moved out of ComposeViews.kt: it puts a ComposeView into the map
 * view's container (obfuscated m8/vb map classes). maps-compose does this work; nothing in the tree
 * calls it.
 */


fun m8.h_2.attachToView(view: ComposeView, parentContext: s0.q_2) {
    // Reuse the container view if it was already added
    var composeContainer = findViewById<vb.a0_2>(2131429176)
    if (composeContainer == null) {
        val context: Context = this.context
        composeContainer = vb.a0_2(context)
        // The fixed id lets the lookup above find this container on later calls, so each host
        // holds one container.
        composeContainer.id = 2131429176
        addView(composeContainer)
    }
    // A view that already has a parent makes addView throw IllegalStateException.
    composeContainer.addView(view)
    view.j(parentContext)
    val entry = vb.D_2(composeContainer, view)
    // use closes the entry as soon as the block returns.
    entry.use { it }
}

