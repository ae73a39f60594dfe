/*
 * Implements three callback roles on one object, and each casts `target` to the type its role
 * needs. handle runs once a deferred dependency is available. For kind 8 it stores the provided
 * native component in the proxy. For any other kind it adds a rollouts subscriber to Remote
 * Config's rollouts handler and listens for the cached config. attachCompleter links a future to a
 * completer. then releases a latch.
 */
package app.deeplink

import android.util.Log
import cache.ConfigCache
import com.google.common.util.concurrent.C_2
import config.RemoteConfigProvider
import crashlytics.NativeComponentProxy
import crashlytics.RolloutsSubscriber
import deferred.DeferredHandler
import deferred.DeferredProvider
import futures.FutureCompleter
import futures.FutureResolver
import futureutils.FutureUtils
import interop.RemoteConfigInterop
import listeners.TaskSuccessListener
import remoteconfig.RolloutsSubscriptionHandler
import tasks.Continuation
import com.google.android.gms.tasks.Task
import utils.ExecutorProvider
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

/**
 * Members of DeepLinkHandler moved out of the holder: library internals that the shrinker merged into
 * it: Crashlytics' deferred native-component and Remote Config rollouts registration (DeferredHandler),
 * the futures completer (FutureResolver) and Crashlytics' task latch continuation (Continuation). The
 * libraries do this work; only their own code reached these members.
 */
internal object DeepLinkHandlerLibraryRoles :
    FutureResolver<Any?>,
    DeferredHandler<Any?>,
    Continuation<Any?, Any?> {
    override fun handle(provider: DeferredProvider<Any?>) {
        when (kind) {
            8 -> {
                val proxy = target as NativeComponentProxy
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                // Sets the proxy's reference to the component that the provider now holds;
                // provider.get() is read only after the provider has been handed to handle.
                proxy.componentRef.set(provider.get() as NativeComponentProxy)
            }
            else -> {
                val subscriber = target as RolloutsSubscriber
                val handler: RolloutsSubscriptionHandler =
                    ((provider.get() as RemoteConfigInterop) as RemoteConfigProvider).get("firebase").rolloutsHandler
                @Suppress("UNCHECKED_CAST")
                (handler.subscribers as MutableSet<Any?>).add(subscriber)
                val task = (handler.configCache as ConfigCache).get()
                // Only success is listened for; the listener runs on the handler's executor and
                // receives the handler, the task and the subscriber.
                task.addOnSuccessListener(handler.executor as Executor, TaskSuccessListener(11, handler, task, subscriber))
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
                }
            }
        }
    }

    override fun attachCompleter(completer: FutureCompleter<Any?>): Any? {
        val future = target as C_2
        // Ties the completer to the future's outcome through FutureUtils.propagate; the returned
        // string only names the future and is not a result.
        FutureUtils.propagate(false, future, completer, ExecutorProvider.direct())
        return "nonCancellationPropagating[$future]"
    }

    override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).countDown()
        // The task is never inspected, so the latch counts down the same way whatever the outcome;
        // null is returned because no value is passed on.
        return null
    }
}
