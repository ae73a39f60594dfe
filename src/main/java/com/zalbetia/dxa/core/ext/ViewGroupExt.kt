/*
 * Lists a view group's direct children in index order, or all its leaf descendants depth-first.
 */
package com.zalbetia.dxa.core.ext

import android.view.View
import android.view.ViewGroup

internal val ViewGroup.views: List<View>
    get() = (0 until childCount).asSequence().map { getChildAt(it) }.toList()

internal val ViewGroup.viewsRecursive: List<View>
    get() = mutableListOf<View>().also {
        for (view in views) {
            // Groups are descended into but never added themselves, so an empty group contributes
            // nothing.
            if (view is ViewGroup) {
                it.addAll(view.viewsRecursive)
            } else {
                it.add(view)
            }
        }
    }
