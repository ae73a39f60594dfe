package com.zalbetia.dxa.core.utils.screenshot

import android.text.StaticLayout
import android.util.LruCache

/**
 * Text layouts drawn on placeholder frames, kept by text, range and width so that the same
 * message is not laid out again for every frame. The least recently used entries go first.
 */
internal object StaticLayoutCache {
    private const val MAX_ENTRIES = 32

    private val layouts = LruCache<String, StaticLayout>(MAX_ENTRIES)

    operator fun get(key: String): StaticLayout? = layouts.get(key)

    operator fun set(key: String, layout: StaticLayout) {
        layouts.put(key, layout)
    }
}
