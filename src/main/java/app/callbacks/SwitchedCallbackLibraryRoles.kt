package app.callbacks



/**
 * Members of SwitchedCallback moved out of the holder: the Facebook SDK feature-manager callback
 * (M5.m_2: the crash-shield guarded switch) and the Firebase In-App Messaging store log lines (run()
 * kinds 1, 3 and 14) that the shrinker merged into it. The libraries do this work; only their own code
 * reached these members.
 */
internal object SwitchedCallbackLibraryRoles {
    /**
     * Both branches differ only in the flag value. Nothing is set when R5.a_2.b returns true for
     * A5.g_2, and any throw from the set is passed to R5.a_2.a rather than propagated.
     */
    override fun c(enabled: Boolean) {
        if (enabled) {

            val instance = A5.g_2.a
            if (R5.a_2.b(A5.g_2::class.java)) {
                return
            }
            try {
                A5.g_2.f.set(true)
            } catch (throwable: Throwable) {
                R5.a_2.a(A5.g_2::class.java, throwable)
            }
        } else {

            val instance = A5.g_2.a
            if (R5.a_2.b(A5.g_2::class.java)) {
                return
            }
            try {
                A5.g_2.f.set(false)
            } catch (throwable: Throwable) {
                R5.a_2.a(A5.g_2::class.java, throwable)
            }
        }
    }

            1 -> Ik.g_2.a("Impression store write success")
            3 -> Ik.g_2.a("Rate limiter client write success")
            14 -> Ik.g_2.a("Wrote to cache")
}
