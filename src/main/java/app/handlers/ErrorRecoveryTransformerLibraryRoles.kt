// Library-internal roles that the shrinker merged into app.handlers.ErrorRecoveryTransformer: the Facebook SDK's AccessTokenManager singleton (getAccessTokenManager) and a Firebase component factory (create) of ErrorRecoveryTransformer.
// Moved here unchanged; the served library (or its stand-in) does this work and only its own code
// reached these members. Out of the build (out-of-build.txt).

package app.handlers

internal class ErrorRecoveryTransformerLibraryRoles {
    fun getAccessTokenManager(): w5.d_2 {
        // Double-checked creation: the unlocked read skips the lock once w5.d_2.g is set, and the
        // re-read inside the lock stops two threads both creating one.
        val current = w5.d_2.g
        if (current == null) {
            synchronized(this) {
                var instance = w5.d_2.g
                if (instance == null) {
                    val broadcastManager = G2.c_2.a(w5.q_2.a())
                    instance = w5.d_2(broadcastManager, Y4.x_2(26))
                    w5.d_2.g = instance
                }
                return instance
            }
        }
        return current
    }

    override fun create(container: F9.c_2): Any {
        (container as F9.x_2).get(Ab.g_2::class.java)
        return Bb.a_2()
    }

}
