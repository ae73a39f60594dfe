/*
 * Builds one of three objects on demand from four dependency providers, with an integer tag
 * choosing which. get() reads the tag set at construction: 0 yields a SnowplowTracker, 1 a
 * migrate-user repository, and any other value a CustomerViewModel. Each branch calls get() on all
 * four providers in field order and casts the results, so callers must pass providers in the order
 * and types that branch expects.
 */
package app.injection2

import analytics2.AnalyticsLogger
import android.app.Application
import app.address.util.PageCategoryResolver
import app.data.repository.DataManager
import app.deleteaccount.ui.CustomerViewModel
import app.di.ObjectProviderFactory
import app.di2.DependencyFactory
import app.handlers.UserSessionStore
import remoteconfig.RemoteConfigManager
import app.snowplow.SnowplowTracker
import dagger.internal.Preconditions
import dagger.internal.Factory
import dagger.internal.Provider
import com.welderel.base.utils.headers.BaseHeaderConfigHelper
import com.solvelia.database.prefrences.IPrefrenceHelper
import core.mobile.common.ErrorConverterFactory
import core.mobile.config.CoreRepositoryProvider
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.common.FeatureFlagHelper

class CoreFactory : Factory<Any> {
  /**
   * Branch selector for get(): 0 and 1 have their own branches, and every other value, such as 2
   * or 7, falls through to the CustomerViewModel branch.
   */
  @JvmField
  val type: Int

  /**
   * Providers are read by position, and what each must supply depends on type; for example, first
   * supplies an Application for type 0 but a UserSessionStore for type 2.
   */
  @JvmField
  val first: Provider<*>

  @JvmField
  val second: Provider<*>

  @JvmField
  val third: Provider<*>

  @JvmField
  val fourth: Provider<*>

  constructor(module: Any?, first: Factory<*>, second: Factory<*>, third: Provider<*>,
      fourth: Provider<*>, type: Int) {
    this.type = type
    this.first = first
    this.second = second
    this.third = third
    this.fourth = fourth
  }

  override fun get(): Any {
    return when (type) {
      0 -> {
        // If a provider supplies the wrong type, this cast throws ClassCastException when get()
        // runs, not at construction.
        val application = first.get() as Application
        val preferenceHelper = second.get() as IPrefrenceHelper
        val remoteConfig = third.get() as RemoteConfigManager
        val solveliaUtils = fourth.get() as PageCategoryResolver
        SnowplowTracker(application, preferenceHelper, remoteConfig, solveliaUtils)
      }
      1 -> {
        val coreUserProfileHelper = first.get() as CoreUserProfileHelper
        val featureFlagHelper = second.get() as FeatureFlagHelper
        val baseHeaderConfigHelper = third.get() as BaseHeaderConfigHelper
        val errorConverterFactory = fourth.get() as ErrorConverterFactory
        val migrateUserRepository = CoreRepositoryProvider()
            .getMigrateUserRepository(coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper, errorConverterFactory)
        // Throws NullPointerException if the repository call returns null, so this branch never
        // returns null.
        Preconditions.checkNotNullFromProvides(migrateUserRepository)
        migrateUserRepository
      }
      else -> {
        val userSessionStore = first.get() as UserSessionStore
        val preferenceHelper = second.get() as IPrefrenceHelper
        val dataManager = third.get() as DataManager
        val appAnalyticsManager = fourth.get() as AnalyticsLogger
        CustomerViewModel(userSessionStore, preferenceHelper, dataManager, appAnalyticsManager)
      }
    }
  }

  /**
   * Fixes the tag at 2, which is neither 0 nor 1, so this constructor always produces the
   * CustomerViewModel branch.
   */
  constructor(userSessionStoreProvider: DependencyFactory, preferenceHelperProvider: ObjectProviderFactory,
      third: Provider<*>, fourth: Provider<*>) {
    this.type = 2
    this.first = userSessionStoreProvider
    this.second = preferenceHelperProvider
    this.third = third
    this.fourth = fourth
  }
}
