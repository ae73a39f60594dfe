// Library-internal roles that the shrinker merged into app.eventlog.DelegatingHandler: a camera streaming
// future's completer attachment (attachCompleter, the concurrent-futures CallbackToFutureAdapter resolver) and
// Google DataTransport's event-store work (execute: kind 0 clears the dropped-event counters and stamps the
// metrics upload time, other kinds reschedule the stored event contexts). Moved here unchanged; the served
// libraries do this work and only their own code reached these members. Out of the build (out-of-build.txt).

package app.eventlog

import app.camera.CoachColors
import app.concurrent.CompleterCallback
import app.concurrent.ResultCompleter
import app.eventstore.LocalEventStore
import app.functional.Executable
import app.lambdas.IndexedFunction
import app.transport.EventContext

internal class DelegatingHandlerLibraryRoles(@JvmField val target: Any?, @JvmField val kind: Int) {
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

}
