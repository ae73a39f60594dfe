/*
 * Wraps ObjectPool so that acquire and release each run inside synchronized(lock), letting threads
 * share one pool one call at a time.
 */
package app.pool

import pools.ObjectPool

class SynchronizedPool<T : Any>(maxPoolSize: Int) : ObjectPool<T>(maxPoolSize) {
    // Guards every access to the base pool
    @JvmField
    val lock = Any()

    override fun release(instance: T): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }

    override fun acquire(): T? {
        synchronized(lock) {
            return super.acquire()
        }
    }
}
