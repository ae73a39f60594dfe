package app.functions2

import app.bindings.CallbackHolder
import com.solvelia.widget.promotionview.PromotionTagsViewData

/** Runs one of several small callbacks, chosen by [caseIndex]. */
class CallbackDispatcher(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * A dispatcher built from a holder always runs case 10, whatever the holder holds.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(holder: CallbackHolder) : this(10)

    /**
     * The input must match the type each case casts to, or the cast throws ClassCastException;
     * cases 18 and the else branch are the only ones that accept null.
     */
    override fun invoke(o: Any?): Any? {
        val o1 = o
        when (caseIndex) {
            10 -> {
                val throwable = o1 as Throwable
                throwable.message.toString()
                return Unit
            }
            else -> {
                o1 as PromotionTagsViewData
                return Unit
            }
        }
    }
}
