/*
 * Builds the DXA SDK object once per Impl, on first access. Below API 26 it yields a
 * DisabledZalbetiaDXA; otherwise it uses the builder's result, or an EmptyZalbetiaDXA if building
 * throws. Each create call returns a fresh Impl.
 */
package com.zalbetia.dxa

import android.content.Context
import android.os.Build
import android.util.Log
import com.zalbetia.dxa.buildercommon.DisabledZalbetiaDXA
import com.zalbetia.dxa.buildercommon.EmptyZalbetiaDXA
import com.zalbetia.dxa.buildercommon.ZalbetiaDXA
import com.zalbetia.dxa.buildercommon.ZalbetiaDXABuilder

/**
 * Dependency Injection Graph
 */
interface ConfigurableGraph {

    /**
     * DXA SDK
     */
    val dxaSdk: ZalbetiaDXA

    /**
     * Default implementation of the Graph
     */
    class Impl(context: Context) :
        ConfigurableGraph {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads build only one SDK
         * object per Impl.
         */
        override val dxaSdk: ZalbetiaDXA by lazy {
            val apiLevel = Build.VERSION.SDK_INT
            // On API 25, for example, the builder is never called.
            if (apiLevel < 26) {
                Log.e("ZalbetiaDXA", "ZalbetiaDXA is not supported on API level $apiLevel")
                DisabledZalbetiaDXA()
            } else {
                try {
                    ZalbetiaDXABuilder(context, "https://collection.decibelinsight.net").build()
                } catch (e: Exception) {
                    Log.e("ZalbetiaDXA", "Error creating ZalbetiaDXA", e)
                    EmptyZalbetiaDXA()
                }
            }
        }
    }

    companion object {
        /**
         * Builds a graph
         */
        fun create(context: Context): ConfigurableGraph {
            // A new graph is made on every call, so sharing a single SDK object is left to the
            // caller, as DXA.getInstance does.
            return Impl(context)
        }
    }
}
