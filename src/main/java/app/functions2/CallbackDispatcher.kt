/*
 * Dispatches one untyped callback argument to a behaviour chosen by caseIndex. Cases 11, 13 and 14
 * log a Throwable as an error, and cases 12 and 15 log a fixed debug message. Case 10 and every
 * unmatched index take the argument without logging. Every branch returns Unit, and an argument of
 * the wrong type makes its cast throw ClassCastException.
 */
package app.functions2

import app.bindings.CallbackHolder
import com.solvelia.widget.promotionview.PromotionTagsViewData
import timber.log.Timber

/** Runs one of several small callbacks, chosen by [caseIndex]. */
class CallbackDispatcher(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    @Suppress("UNUSED_PARAMETER")
    constructor(holder: CallbackHolder) : this(10)

    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            10 -> {
                val throwable = o as Throwable
                throwable.message.toString()
                return Unit
            }
            11 -> {
                // default config insertion failed
                val args = arrayOfNulls<Any?>(0)
                o as Throwable
                Timber.e(o)
                return Unit
            }
            12 -> {
                // config change success
                val args = arrayOfNulls<Any?>(0)
                // Cases 12 and 15 return the incoming Unit itself, so the argument must be Unit or
                // the cast fails.
                val unit = o as Unit
                Timber.d("config change success", *args)
                return unit
            }
            13 -> {
                // config change failed
                val args = arrayOfNulls<Any?>(0)
                o as Throwable
                Timber.e(o)
                return Unit
            }
            14 -> {
                // service config update failed
                val args = arrayOfNulls<Any?>(0)
                o as Throwable
                Timber.e(o)
                return Unit
            }
            15 -> {
                // default config insertion success
                val args = arrayOfNulls<Any?>(0)
                val unit = o as Unit
                Timber.d("default config insertion success", *args)
                return unit
            }
            else -> {
                // Any index outside 10 to 15 ends here and needs a PromotionTagsViewData argument.
                o as PromotionTagsViewData
                return Unit
            }
        }
    }
}
