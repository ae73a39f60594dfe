package app.di

import dagger.internal.Preconditions
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.perf.session.SessionManager

/**
 * Provider ids that the shrinker merged into [SdkServiceProvider] but that belong to Firebase
 * Performance's own dependency graph (its module hands out the RemoteConfigManager and
 * SessionManager singletons), moved here unchanged and kept out of the build: no project code
 * asks SdkServiceProvider for ids 19 or 20. The branches belong in the `when (providerId)` of
 * SdkServiceProvider.get.
 */
class SdkServiceProviderLibraryRoles {
        19 -> {
            val instance = RemoteConfigManager.getInstance()
            Preconditions.checkNotNullFromProvides(instance)
            instance
        }

        20 -> {
            val instance = SessionManager.getInstance()
            Preconditions.checkNotNullFromProvides(instance)
            instance
        }

}
