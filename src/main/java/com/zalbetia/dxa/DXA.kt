package com.zalbetia.dxa

import android.content.Context
import com.zalbetia.dxa.buildercommon.ZalbetiaDXA

/**
 * Provides a lazily created, shared DXA SDK instance.
 */
object DXA {
    @Volatile
    private var instance: ZalbetiaDXA? = null

    /**
     * Returns the shared DXA SDK instance, creating it if necessary
     */
    @JvmStatic
    fun getInstance(context: Context): ZalbetiaDXA {
        // The second check inside the lock stops two threads building twice. Only the first
        // caller's context is used.
        return instance ?: synchronized(this) {
            instance ?: ConfigurableGraph.create(context)
                .dxaSdk
                .also { instance = it }
        }
    }
}
