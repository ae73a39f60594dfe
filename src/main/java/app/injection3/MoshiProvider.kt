package app.injection3

/**
 * Every get() returns the same NetworkConstants.defaultDispatcher instance (the app's Moshi);
 * nothing is built here.
 */
class MoshiProvider : dagger.internal.Factory<com.squareup.moshi.Moshi> {
    override fun get(): com.squareup.moshi.Moshi {
        val moshi = NetworkConstants.defaultDispatcher
        dagger.internal.Preconditions.checkNotNullFromProvides(moshi)
        return moshi
    }
}
