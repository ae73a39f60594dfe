package app.eventlog

import analytics2.LambdaDispatcher
import app.camera.CoachColors
import app.checkout2.ApiFailureHandler
import app.checkout2.TextInputEventHandler
import app.concurrent.CompleterCallback
import app.concurrent.ResultCompleter
import app.conditions.PairCondition
import app.deleteaccount.ui.ActionDispatcher
import app.eventstore.LocalEventStore
import app.functional.Acceptor
import app.functional.Executable
import app.functional.PairPredicate
import app.lambdas.IndexedFunction
import com.google.android.gms.tasks.OnSuccessListener
import app.transport.EventContext
import com.solvelia.SolveliaApplication

/**
 * One object serves several single-method interfaces. `kind` picks which cast applies in accept
 * and execute, so target must be of the matching type or the cast throws ClassCastException.
 */
class DelegatingHandler(target: Any?, kind: Int) : Executable, PairPredicate, CompleterCallback, Acceptor, OnSuccessListener<Any?> {
	@JvmField
	val kind: Int = kind

	@JvmField
	val target: Any? = target

	override fun accept(value: Any?) {
		// Kinds 4, 5 and 6 each name their own dispatcher; every other value, 0 included, treats
		// target as an ApiFailureHandler.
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
				(this.target as ApiFailureHandler).invoke(value)
				return
			}
		}
	}

	override fun attachCompleter(completer: ResultCompleter): Any {
		val coachColors = this.target as CoachColors
		coachColors.completer = completer
		return "StartStreamingFuture[session=$coachColors]"
	}

	@Suppress("UNCHECKED_CAST")
	override fun execute(): Any? {
		when (this.kind) {
			0 -> {
				// Clears dropped-event counters and stamps the last metrics upload time
				val store = (this.target as EventUploader).metricsStore as LocalEventStore
				val database = store.getDatabase()
				// Both statements share one transaction, so the counters are cleared and the
				// upload time stamped together or not at all. endTransaction in finally rolls back
				// if either statement throws.
				database.beginTransaction()
				try {
					database.compileStatement("DELETE FROM log_event_dropped").execute()
					database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
						.execute()
					database.setTransactionSuccessful()
				} finally {
					database.endTransaction()
				}
				return null
			}
			else -> {
				val scheduler = this.target as StartupScheduler
				// Every context returned by the store query is handed back to the scheduler.
				for (context in (scheduler.eventStore as LocalEventStore).inTransaction(IndexedFunction(5)) as Iterable<EventContext>) {
					scheduler.scheduler.schedule(context, 1, false)
				}
				return null
			}
		}
	}

	override fun onSuccess(result: Any?) {
		val dispatcher = this.target as ActionDispatcher
		val component = SolveliaApplication.appComponent
		dispatcher.invoke(result)
	}

	override fun test(first: Any, second: Any): Boolean {
		// The condition must return a Boolean, or this cast throws.
		return (this.target as PairCondition).invoke(first, second) as Boolean
	}
}
