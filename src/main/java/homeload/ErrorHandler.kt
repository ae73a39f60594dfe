package homeload

import timber.log.Timber

/**
 * The error end of a home load ([kind] tells the loads apart): the failure is logged; the states
 * that the load emitted before stay on screen.
 */
class ErrorHandler(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        Timber.e(error as Throwable?, "home load %d failed", kind)
        return Unit
    }
}
