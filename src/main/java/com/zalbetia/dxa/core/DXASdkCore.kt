package com.zalbetia.dxa.core

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.zalbetia.dxa.common.internal.logic.DXADispatchers
import com.zalbetia.dxa.common.internal.logic.providers.ActivityProvider
import com.zalbetia.dxa.core.observers.DXALifecycleObserver

/**
 * Interface representing the core of the SDK and giving the minimum number of classes for the SDK to work properly
 * */
interface DXASdkCore {
    /**
     * Lifecycle owner for this core and the rest of the application
     * */
    val lifecycleOwner: LifecycleOwner

    /**
     * Application Context. This is the application Context shared with all SDK classes
     * */
    val appContext: Context

    /**
     * List of dispatchers used in DXA. This defines the main dispatchers used in different usecases
     * */
    val dispatchers: DXADispatchers

    /**
     * State (Running or noRunning) of the SDK
     * */
    var running: Boolean

    /**
     * Method to enable the lifecycle listener of DXA
     * @param listener DXA Lifecycle Listener to enable
     * */
    suspend fun enableDxaLifecycleListener(listener: DXALifecycleObserver)

    /**
     * Method to disable the lifecycle listener of DXA
     * @param listener DXA Lifecycle Listener to disable
     * */
    suspend fun disableDxaLifecycleListener(listener: DXALifecycleObserver)

    /**
     * Internal Implementation of [DXASdkCore]. It holds the application context and the dispatchers.
     * @see [DXASdkCore], [DXADispatchers]
     * */
    class Impl(context: Context, dxaDispatchers: DXADispatchers): DXASdkCore {
        override var running: Boolean = false
        override val appContext = context
        override val dispatchers: DXADispatchers = dxaDispatchers
        // Resolved on first access and then kept, so a later activity change is never picked up.
        // The cast fails if the activity at that moment is not a LifecycleOwner.
        override val lifecycleOwner: LifecycleOwner by lazy {
            // The current activity is expected to implement LifecycleOwner
            (ActivityProvider.currentActivity as LifecycleOwner)
        }

        override suspend fun enableDxaLifecycleListener(listener: DXALifecycleObserver) {
            // Observers attach to the process lifecycle rather than lifecycleOwner, so they follow
            // app-wide foreground and background changes. The lifecycle registry expects this call
            // on the main thread.
            ProcessLifecycleOwner.get().lifecycle.addObserver(listener)
        }

        override suspend fun disableDxaLifecycleListener(listener: DXALifecycleObserver) {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(listener)
        }
    }

    companion object {
        /**
         * Holds the most recent instance created by getInstance.
         */
        private var sdkCoreImpl: DXASdkCore? = null

        /**
         * Support method to create an instance of [Impl].
         * @param context [Context] Application Context that will be used in the creation of this object.
         * */
        fun getInstance(
            context: Context,
            dxaDispatchers: DXADispatchers
        ): DXASdkCore {
            // Each call builds a new Impl and replaces the stored one. An earlier instance is
            // never reused, so callers holding it keep a separate running flag.
            val impl = Impl(context, dxaDispatchers)
            sdkCoreImpl = impl

            return impl
        }
    }
}
