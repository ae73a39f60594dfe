/*
 * Routes a numeric selector to one of several callback bodies and returns that body's result, or
 * null for any selector not listed. Each case casts target and value to the types it expects, so a
 * caller must pair the selector with matching argument types or the cast throws
 * ClassCastException. Nothing is kept between calls: every case works only on the two objects
 * passed in and on their own state.
 */
package com.solvelia.ui.productdescription.viewholder

import M0.H_2
import M0.v_2
import R.d_2
import p0.S_2
import D0.C_2
import androidx.collection.T_2
import fb.L_2
import fb.M_2
import p0.w0_2
import p0.x_2
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import okhttp3.internal.cache.DiskLruCache
import java.io.IOException
import java.util.concurrent.CancellationException
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer.State
import androidx.compose.runtime.CompositionImpl
import completion.CompletionCallback
import android.app.Dialog
import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import effects.DisposeCallback

/**
 * Cases 7, 11, 14-18, 20, 21 and 22 of CallbackDispatcher moved out of the holder: library internals that the
 * shrinker merged into it: the Firebase Sessions DataStore corruption handler (7), a Kotlin reflection type reference (11),
 * a Compose graphics layer sized to its content's aspect ratio (16),
 * the Firebase heartbeat storage clean-up (14), a disk LRU cache close (15), the DisposableEffects of Compose UI's dialog
 * window and material bottom sheet (17, 18), and Compose runtime composition and recomposer internals (20, 21, 22).
 * The libraries do this work; only their own code reached these cases.
 */
internal fun callbackDispatcherLibraryRole(selector: Int, target: Any?, value: Any?): Any? {
        return when (selector) {
            7 -> {
                // Logs the corruption, then returns a new L_2 built from serializer.a.a(null) with
                // its other two fields null; that value is handed back in place of the corrupted
                // data.
                val serializer = target as M_2
                val exception = value as l2.b
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception)
                L_2(serializer.a.a(null), null, null)
            }
            11 -> TypeReference.a(target as TypeReference, value as KTypeProjection)
            14 -> {
                val storage = target as oa.g_2
                val preferences = value as p2.b
                // This case stores only a Long under countKey, so the loop's Set check passes over
                // that key.
                val countKey = oa.g_2.c
                // count tallies the date sets that survive. For example, three sets of which two
                // contain today leave count at 2, and 2 is written under countKey.
                var count = 0L
                // Each stored date set is reduced to today's date, or removed when it lacks it
                for (entry in preferences.a().entries) {
                    if (entry.value is Set<*>) {
                        val key = entry.key as p2.e_2
                        val dates = entry.value as Set<*>
                        val today = storage.d(System.currentTimeMillis())
                        if (dates.contains(today)) {
                            preferences.d(key, java.util.Set.of(today))
                            count += 1L
                            continue
                        }
                        preferences.c(key)
                    }
                }
                // When no set survives, the count key is removed rather than stored as zero.
                if (count == 0L) {
                    preferences.c(countKey)
                } else {
                    preferences.d(countKey, count)
                }
                // The clean-up only changes the preferences in place, so the case returns null.
                null
            }
            15 -> DiskLruCache.a(target as DiskLruCache, value as IOException)
            17 -> {
                // The dialog is shown as the effect starts. The DisposeCallback built around it is
                // what this case hands back as the effect's dispose result.
                val dialog: Dialog = target as x_2
                // This cast only checks the argument's type; the value itself is not used.
                value as DisposableEffectResult?
                dialog.show()
                DisposeCallback(dialog, 10)
            }
            18 -> {
                // Nothing runs when this effect starts; the case only returns a dispose callback
                // over the sheet state.
                val sheetState = target as w0_2
                value as DisposableEffectResult?
                DisposeCallback(sheetState, 11)
            }
            20 -> {
                (target as ControlledComposition as CompositionImpl).c(value)
                // Unit is returned so that the caller gets a non-null result for a handled
                // selector.
                Unit
            }
            21 -> {
                val recomposer = target as Recomposer
                val cause = value as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed")
                cancellation.initCause(cause)
                // The runner-job check and the state writes run under the recomposer's lock b_3,
                // so they cannot interleave with other code holding that lock.
                synchronized(recomposer.b_3) {
                    val runnerJob = recomposer.c
                    // If a runner job exists, the state becomes ShuttingDown, the job is
                    // cancelled, and a completion callback carrying the cause is registered. If
                    // there is none, nothing is left to wait for: the cancellation is kept in d
                    // and the state goes straight to ShutDown.
                    if (runnerJob != null) {
                        recomposer.t.k(null, State.ShuttingDown)
                        runnerJob.a(cancellation)
                        recomposer.q = null
                        runnerJob.k(CompletionCallback(28, recomposer, cause))
                    } else {
                        recomposer.d = cancellation
                        recomposer.t.k(null, State.ShutDown)
                    }
                }
                Unit
            }
            22 -> {
                val target = target as T_2
                // A C_2 value first gets c(4) called on it; any other value, null included, goes
                // straight to target.d.
                if (value is C_2) {
                    value.c(4)
                }
                target.d(value)

                Unit
            }
            16 -> {
                val target = target as d_2
                val `$this$state` = value as v_2

                // target.d() must return a Number; its float value is the size passed to both S_2
                // measurements.
                val expectedSize = (target.d() as Number).toFloat()

                val mainWidth = S_2.d(`$this$state`, expectedSize)
                val mainHeight = S_2.e(`$this$state`, expectedSize)
                // fraction is width over height. For example, a width of 200 and a height of 100
                // give 2.0, while a height of 0 gives 1.0 instead of dividing by zero.
                val fraction = if (mainHeight == 0.0f) 1.0f else mainWidth / mainHeight

                // The same receiver is used as an H_2 layer scope, which takes the fraction
                // through j and then S_2.c through r.
                val layerScope = `$this$state` as H_2
                layerScope.j(fraction)
                layerScope.r(S_2.c)

                Unit
            }
            else -> null
        }
}
