/*
 * One class stands in for many single-argument callbacks. Most branches log a Throwable with
 * Timber and return Unit. The rest test whether a list is non-empty, map a pair to a
 * ServiceSectionDataModel or pass an Observable through.
 */
package app.home

import io.reactivex.Observable
import timber.log.Timber
import service.section.ServiceSectionDataModel

// Small shared lambda bodies, the one to run is selected by [id].
class LambdaDispatcher(private val id: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        // The result type depends on the branch: Unit for loggers, Boolean for list checks, a
        // model for 21 and the same Observable for 28.
        return when (id) {
            0 -> {
                // Branches casting to non-null Throwable throw on a null argument, while the
                // Throwable? branches pass null on to Timber.
                o as Throwable
                Timber.e(o)
                Unit
            }
            1 -> {
                o as Throwable
                Timber.e(o)
                Unit
            }
            2 -> {
                o as Throwable?
                Timber.e(o)
                Unit
            }
            3 -> {
                o as Throwable?
                Timber.e(o)
                Unit
            }
            4 -> {
                o as Throwable?
                Timber.e(o)
                Unit
            }
            // Yields true only when the list has at least one element, so an empty list gives
            // false.
            6 -> !(o as List<*>).isEmpty()
            7 -> {
                o as Throwable
                Timber.e(o)
                Unit
            }
            9 -> {
                o as Throwable
                Timber.e(o)
                Unit
            }
            10 -> {
                o as Throwable?
                Timber.e(o)
                Unit
            }
            11 -> {
                o as Throwable?
                Timber.e(o)
                Unit
            }
            12 -> {
                o as Throwable
                Timber.e(o)
                Unit
            }
            13 -> {
                o as Throwable?
                Timber.e(o)
                Unit
            }
            20 -> {
                o as Throwable?
                Timber.e(o)
                Unit
            }
            21 -> {
                // Expects a Pair of String and Number; the number is truncated by toInt, so
                // Pair("x", 3.7) gives 3.
                val pair = o as Pair<*, *>
                ServiceSectionDataModel(pair.first as String, (pair.second as Number).toInt())
            }
            25 -> {
                o as Throwable
                Timber.e(o)
                Unit
            }
            26 -> {
                o as Throwable?
                Timber.e(o)
                Unit
            }
            27 -> !(o as List<*>).isEmpty()
            28 -> o as Observable<*>
            else -> {
                // Any id without its own branch, such as 5, 8, 14 to 19 or 22 to 24, logs a
                // non-null Throwable here.
                o as Throwable
                Timber.e(o)
                Unit
            }
        }
    }
}
