/*
 * Registers a timeout clause on a select. A delay of zero or less completes the select at once. A
 * positive delay schedules an action through the delay support of the select's context and stores
 * the returned handle on the select.
 */
package app.select.impl

import app.dispatch.ActionRunnable
import kotlinx.coroutines.DelayKt
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to SelectClause.register
class SelectRegisterFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(receiver: Any?, instance: Any?, param: Any?): Any {
        val clause = receiver as SelectClause
        val selectInstance = instance as SelectInstance<*>
        val delayMillis = clause.timeMillis
        // A non-positive delay is already due, so result is set to Unit without scheduling
        // anything. For example, timeMillis = 0 or -5 completes immediately.
        if (delayMillis <= 0L) {
            (selectInstance as SelectImplementation<*>).result = Unit
        } else {
            val action = ActionRunnable(7, selectInstance, clause)
            val select = selectInstance as SelectImplementation<*>
            val context = select.context
            val delayUtils = DelayKt.delayOf(context)
            // Stores the timeout handle on the select so the pending timeout stays reachable from
            // it.
            select.timeoutHandle = delayUtils
                .invokeOnTimeout(delayMillis, action, context)
        }
        return Unit
    }

    /**
     * A shared reference to register of arity 3. The descriptor string names a method that takes a
     * SelectInstance and an Object and returns void.
     */
    companion object {
        @JvmField
        val INSTANCE = SelectRegisterFunction(
            3,
            SelectClause::class.java,
            "register",
            "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
