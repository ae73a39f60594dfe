package app.injection3

/**
 * Every get() returns the same NetworkConstants.MOSHI instance; nothing is built here.
 */
class MoshiProvider : dagger.internal.Factory<com.squareup.moshi.Moshi> {
    override fun get(): com.squareup.moshi.Moshi {
        val moshi = NetworkConstants.MOSHI
        g8.g6_2.c(moshi)
        return moshi
    }
}
