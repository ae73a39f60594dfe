package app.injection3

/**
 * Every get() returns the same NetworkConstants.MOSHI instance; nothing is built here.
 */
class MoshiProvider : Nl.b<uc.K_2> {
    override fun get(): uc.K_2 {
        val moshi = NetworkConstants.MOSHI
        g8.g6_2.c(moshi)
        return moshi
    }
}
