/*
 * Adapts one stored target to three callback interfaces: RxJava's Consumer, Play services'
 * OnSuccessListener and PairPredicate. accept chooses the target's type from kind. onSuccess
 * always treats the target as an ActionDispatcher. test calls the target as a two-argument
 * function and casts its answer to Boolean. A target that does not match the expected type fails
 * with ClassCastException.
 */
package app.eventlog

import analytics2.LambdaDispatcher
import app.checkout2.ApiFailureHandler
import app.checkout2.TextInputEventHandler
import app.deleteaccount.ui.ActionDispatcher
import io.reactivex.functions.Consumer
import app.functional.PairPredicate
import com.google.android.gms.tasks.OnSuccessListener
import com.solvelia.SolveliaApplication

/** The R8-merged two-argument condition: it takes both values and answers a Boolean. */
private typealias PairCondition = (Any, Any) -> Any?

class DelegatingHandler(target: Any?, kind: Int) : PairPredicate, Consumer<Any>, OnSuccessListener<Any?> {
	@JvmField
	val kind: Int = kind

	@JvmField
	val target: Any? = target

	override fun accept(value: Any) {
		// Kinds 4, 5 and 6 select ActionDispatcher, LambdaDispatcher and TextInputEventHandler.
		// Every other kind expects an ApiFailureHandler and a Throwable value.
		when (this.kind) {
			4 -> {
				(this.target as ActionDispatcher).invoke(value)
				return
			}
			5 -> {
				(this.target as LambdaDispatcher).invoke(value)
				return
			}
			6 -> {
				(this.target as TextInputEventHandler).invoke(value)
				return
			}
			else -> {
				(this.target as ApiFailureHandler).invoke(value as Throwable)
				return
			}
		}
	}

	override fun onSuccess(result: Any?) {
		val dispatcher = this.target as ActionDispatcher
		val component = SolveliaApplication.appComponent
		dispatcher.invoke(result)
	}

	override fun test(first: Any, second: Any): Boolean {
		// A non-Boolean or null result throws here.
		return (this.target as PairCondition).invoke(first, second) as Boolean
	}
}
