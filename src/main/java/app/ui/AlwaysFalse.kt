package app.ui

import kotlin.jvm.internal.Lambda

/** A no-argument lambda that always returns false. */
class AlwaysFalse(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? = false

    /**
     * Holds no state, so one shared copy serves every caller.
     */
    companion object {
        @JvmField
        val instance = AlwaysFalse(0)
    }
}
