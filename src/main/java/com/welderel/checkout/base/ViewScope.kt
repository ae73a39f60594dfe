package com.welderel.checkout.base

import android.view.View
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** One scope per view; weak keys, so a view that is gone takes its entry with it. */
private val viewScopes = WeakHashMap<View, CloseableCoroutineScope>()

/**
 * A coroutine scope tied to the view: made on first use, on the main thread, and closed (its
 * work cancelled) when the view is detached from its window. A later read after that makes a
 * new one.
 */
val View.viewScope: CoroutineScope
    get() = synchronized(viewScopes) {
        viewScopes[this] ?: CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope ->
            viewScopes[this] = scope
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = Unit

                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    synchronized(viewScopes) {
                        if (viewScopes[v] === scope) viewScopes.remove(v)
                    }
                    scope.close()
                }
            })
        }
    }
