package app.repo

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import scopes.ContextScope
import scopes.ScopeCoroutine
import app.dialpad.CoroutineStarter

/**
 * Creates a {@link CoroutineScope} wrapping the given coroutine [context].
 *
 * If the given [context] does not contain a [Job] element, then a default `Job()` is created.
 */
public fun CoroutineScope(context: CoroutineContext): ContextScope =
    ContextScope(if (context[Job] != null) context else context + Job())

/**
 * Cancels this scope's job with the given cancellation [cause].
 * Throws [IllegalStateException] if the scope does not have a job in it.
 */
public fun CoroutineScope.cancel(cause: CancellationException?) {
    // Only a scope holding a Job can be cancelled. CoroutineScope(context) above always adds one.
    val job = coroutineContext[Job] ?: error("Scope cannot be cancelled because it does not have a job: $this")
    job.cancel(cause)
}

/**
 * Runs [block] inside a [ScopeCoroutine] built on the calling coroutine's context,
 * returning its result or suspending until it completes.
 */
@Suppress("UNCHECKED_CAST")
public suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R {
    // The uncaptured continuation lets block start without a dispatcher switch. A result ready
    // without suspending is returned directly.
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = ScopeCoroutine(uCont, uCont.context)
        CoroutineStarter.startUndispatchedOrReturn(coroutine, true, coroutine, block)
    }
}

/**
 * Checks whether current [Job] associated with this scope is still active,
 * always returns true when there is no job
 */
public val CoroutineScope.isActive: Boolean
    get() = coroutineContext[Job]?.isActive ?: true
