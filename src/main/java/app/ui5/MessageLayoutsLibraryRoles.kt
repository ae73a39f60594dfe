// Library-internal roles that the shrinker merged into MessageLayouts: material3's snackbar host
// (SnackbarHost over its SnackbarHostState) and its fade-in/fade-out message box. Moved here
// unchanged; the served material3 does this work and only that library's own code reached them.
// Out of the build (out-of-build.txt).
@file:JvmName("MessageLayoutsLibraryRoles")

package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun FadeInFadeOutBox(modifier: Modifier) {
    // A fresh state holds a placeholder key, so the item list is rebuilt on first composition.
    val state = remember {
        ui.text.S0_2().apply {
            a = Any()
            b = ArrayList()
        }
    }
    val paneTitle = statusLabel(7)
    val items = state.b
    // A non-null key marks the list as stale. Clearing it first means the rebuild runs once, until
    // the key is set again.
    if (null != state.a) {
        state.a = null
        // Every key here is null, so filterNotNull yields nothing and the list stays empty after
        // clear.
        val keys: MutableList<Any?> = items.map { null }.toMutableList()
        if (!keys.contains(null)) {
            keys.add(null)
        }
        items.clear()
        for (key in keys.filterNotNull()) {
            // No key can be cast to the message type.
            if (key != null) throw ClassCastException()
            items.add(ui.text.R0_2(l0.b2_2(keys, state, paneTitle)))
        }
    }
    Box(modifier) {
        state.c = currentRecomposeScope
        items.forEach { item ->
            key(null) {
                (item as ui.text.R0_2).a { }
            }
        }
    }
}

@Composable
fun MessageHost(hostState: l0.f2, modifier: Modifier, content: @Composable (Any) -> Unit) {
    // The modifier and content arguments are replaced by the defaults.
    if (hostState.a.value != null) throw ClassCastException()
    f1.p0_2.a.current
    LaunchedEffect(null) {
    }
    if (hostState.a.value != null) throw ClassCastException()
    FadeInFadeOutBox(Modifier)
}
