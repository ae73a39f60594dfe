/*
 * Supplies many different objects through one Dagger Factory type. The id given at construction
 * picks which branch get() runs, and the three providers supply that object's constructor inputs
 * in first, second, third order. Each branch pulls one value from each provider and casts it to
 * the type that branch expects, so the providers must be bound to match the id. The types chain
 * together: id 3 takes an AppDatabase like the one id 2 builds, id 1 takes the
 * HomeLocalDataSourceImpl that id 3 builds, and several branches take the RemoteConfigManager that
 * id 13 builds. Nothing is cached in this class.
 */
package app.di

import analytics.events.EventWrapperRegistry
import analytics2.AnalyticsLogger
import analytics2.AnalyticsService
import analytics2.AnalyticsTracker
import analytics2.Marker
import analytics3.UserInteractionTracker
import analytics4.OrderDetailsAnalyticsManager
import analytics4.ShoppingAnalytics
import android.app.Application
import android.content.Context
import app.address.mapper.AddressViewStateMapper
import app.address.mapper.AddressViewStateUpdateMapper
import app.address.zone.AddressFormDependencies
import app.address.zone.RegionCommunaManager
import app.analytics2.AppsFlyerTracker
import app.analytics7.CheckoutTracker
import app.analytics7.FirebaseAnalyticsManager
import app.checkout.support.PaymentOptionsHelper
import app.checkout2.CheckoutViewModel
import app.checkout4.ZoneCheckoutHelper
import app.config.ConfigRepository
import app.data.repository.AppDataRepository
import app.data.repository.DataManager
import app.database.HomeDataStore
import app.database.HomeLocalDataSourceImpl
import app.database.migration.AppMigrations
import app.deleteaccount.ui.RemoteConfigViewModel
import app.handlers.CustomerViewModel
import remoteconfig.RemoteConfigManager
import kotlinx.coroutines.CoroutineScope
import app.snowplow.SnowplowTracker
import app.tracking.AnalyticsTracker as TrackingAnalyticsTracker
import app.tracking.AnalyticsManager
import app.tracking.BundleConverter
import app.tracking.EventTracker
import androidx.room.Room
import dagger.internal.Preconditions
import com.welderel.base.utils.headers.BaseHeaderConfigHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressComponentTextConverter
import com.solvelia.addressv2.addressmap.domain.usecase.converter.FullAddressTextConverter
import com.solvelia.database.local.AppDatabase
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.database.prefrences.SharedPreferencesLiveDataHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import core.mobile.config.CoreRepositoryProvider
import core.mobile.profile.api.ProfileRepository
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.common.FeatureFlagHelper
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds one of several dependencies, selected by id, from three providers. */
class DependencyFactory : Factory<Any> {
  /**
   * Selects the branch in get(); any value outside 0 to 17, including negative ones, falls to the
   * last branch and yields a RemoteConfigViewModel.
   */
  @JvmField val `$id`: Int
  /**
   * Source of the first input for the chosen id; its runtime type must match that branch's cast,
   * or get() throws ClassCastException.
   */
  @JvmField val firstInstance: Provider<*>
  /**
   * Source of the second input, held to the same casting rule as the first.
   */
  @JvmField val secondInstance: Provider<*>
  /**
   * Source of the third input, held to the same casting rule as the first.
   */
  @JvmField val thirdInstance: Provider<*>

  /**
   * Takes the providers in the order get() reads them, with the id last.
   */
  constructor(firstInstance: Provider<*>, secondInstance: Provider<*>, thirdInstance: Provider<*>, `$id`: Int) {
    this.`$id` = `$id`
    this.firstInstance = firstInstance
    this.secondInstance = secondInstance
    this.thirdInstance = thirdInstance
  }

  /**
   * Same as the other constructor; the module argument is neither stored nor read.
   */
  constructor(module: Any?, firstInstance: Provider<*>, secondInstance: Provider<*>, thirdInstance: Provider<*>, `$id`: Int) {
    this.`$id` = `$id`
    this.firstInstance = firstInstance
    this.secondInstance = secondInstance
    this.thirdInstance = thirdInstance
  }

  /**
   * Each call reads every provider once, builds a fresh result for the chosen id, and shares no
   * state between calls.
   */
  override fun get(): Any {
    return when (`$id`) {
      0 -> {
        val checkoutAnalyticsManager = firstInstance.get() as FirebaseAnalyticsManager
        val eventTracker = secondInstance.get() as Marker
        val preferenceHelper = thirdInstance.get() as IPrefrenceHelper
        CheckoutTracker(checkoutAnalyticsManager, eventTracker, preferenceHelper)
      }
      1 -> {
        val preferenceHelper = firstInstance.get() as IPrefrenceHelper
        val localDataSource = secondInstance.get() as HomeLocalDataSourceImpl
        val liveDataHelper = thirdInstance.get() as SharedPreferencesLiveDataHelper
        AppDataRepository(preferenceHelper, localDataSource, liveDataHelper)
      }
      2 -> {
        // The first provider must yield the database file name as a String; Room creates or opens
        // the file under that name.
        val dbName = firstInstance.get() as String
        val application = secondInstance.get() as Application
        val iPrefrenceHelper = thirdInstance.get() as IPrefrenceHelper
        // The migration objects come from an AppMigrations instance built around the preference
        // helper.
        val migrations = AppMigrations(iPrefrenceHelper)
        val builder = Room.databaseBuilder(application, AppDatabase::class.java, dbName)
        // Without this, Room throws when a query is issued on the main thread.
        builder.allowMainThreadQueries()
        // Room chooses migrations by their start and end versions, so the order of these calls
        // does not set the order they run; an upgrade step with no matching migration makes
        // opening fail, since no destructive fallback is set here.
        builder.addMigrations(migrations.displayFormatMigration)
        builder.addMigrations(migrations.categoryImageMigration)
        builder.addMigrations(migrations.timeoutMigration)
        builder.addMigrations(migrations.designFormatMigration)
        builder.addMigrations(migrations.sellerHomeMigration)
        builder.addMigrations(migrations.migration6To7)
        builder.addMigrations(migrations.migration7To8)
        builder.addMigrations(migrations.migration8To9)
        builder.addMigrations(migrations.migration9To10)
        builder.addMigrations(migrations.migration10To11)
        builder.addMigrations(migrations.migration11To12)
        builder.addMigrations(migrations.migration12To13)
        builder.addMigrations(migrations.migration13To14)
        builder.addMigrations(migrations.migration14To15)
        builder.addMigrations(migrations.migration15To16)
        builder.addMigrations(migrations.migration16To17)
        builder.addMigrations(migrations.enabledMigration)
        builder.addMigrations(migrations.carouselTypeMigration)
        builder.addMigrations(migrations.rxHomeMigration)
        // Room opens the file and runs any needed migrations on first access, not during build().
        builder.build() as AppDatabase
      }
      3 -> {
        val database = firstInstance.get() as AppDatabase
        val preferenceHelper = secondInstance.get() as IPrefrenceHelper
        val remoteConfigManager = thirdInstance.get() as RemoteConfigManager
        HomeLocalDataSourceImpl(database, preferenceHelper, remoteConfigManager)
      }
      4 -> {
        // Ids 4, 5 and 7 read the same three inputs in the same order and differ only in the class
        // they build; id 6 swaps the HomeDataStore for a Marker.
        val application = firstInstance.get() as Application
        val iPrefrenceHelper = secondInstance.get() as IPrefrenceHelper
        val dbHelper = thirdInstance.get() as HomeDataStore
        AnalyticsLogger(application, iPrefrenceHelper, dbHelper)
      }
      5 -> {
        val application = firstInstance.get() as Application
        val iPrefrenceHelper = secondInstance.get() as IPrefrenceHelper
        val dbHelper = thirdInstance.get() as HomeDataStore
        ShoppingAnalytics(application, iPrefrenceHelper, dbHelper)
      }
      6 -> {
        val application = firstInstance.get() as Application
        val iPrefrenceHelper = secondInstance.get() as IPrefrenceHelper
        val eventTracker = thirdInstance.get() as Marker
        OrderDetailsAnalyticsManager(application, iPrefrenceHelper, eventTracker)
      }
      7 -> {
        val application = firstInstance.get() as Application
        val iPrefrenceHelper = secondInstance.get() as IPrefrenceHelper
        val dbHelper = thirdInstance.get() as HomeDataStore
        AnalyticsTracker(application, iPrefrenceHelper, dbHelper)
      }
      8 -> {
        // The three trackers reach AnalyticsService in the same order they are read.
        val appsFlyerEventTracker = firstInstance.get() as AppsFlyerTracker
        val firebaseEventTracker = secondInstance.get() as UserInteractionTracker
        val snowplowTracker = thirdInstance.get() as SnowplowTracker
        AnalyticsService(appsFlyerEventTracker, firebaseEventTracker, snowplowTracker)
      }
      9 -> {
        val iPreferenceHelper = firstInstance.get() as IPrefrenceHelper
        val addressComponentTextConverter = secondInstance.get() as AddressComponentTextConverter
        val fullAddressTextConverter = thirdInstance.get() as FullAddressTextConverter
        // The argument order differs from the read order: the third and second providers'
        // converters go first, and the first provider's preference helper goes last.
        AddressViewStateMapper(fullAddressTextConverter, addressComponentTextConverter, iPreferenceHelper)
      }
      10 -> {
        val iPreferenceHelper = firstInstance.get() as IPrefrenceHelper
        val addressComponentTextConverter = secondInstance.get() as AddressComponentTextConverter
        val fullAddressTextConverter = thirdInstance.get() as FullAddressTextConverter
        // Same reordering as id 9, feeding a different mapper.
        AddressViewStateUpdateMapper(fullAddressTextConverter, addressComponentTextConverter, iPreferenceHelper)
      }
      11 -> {
        val preferenceHelper = firstInstance.get() as IPrefrenceHelper
        val customerViewModel = secondInstance.get() as CustomerViewModel
        val remoteConfigManager = thirdInstance.get() as RemoteConfigManager
        PaymentOptionsHelper(preferenceHelper, customerViewModel, remoteConfigManager)
      }
      12 -> {
        val preferenceHelper = firstInstance.get() as IPrefrenceHelper
        val configRepository = secondInstance.get() as ConfigRepository
        // The third input is an AnalyticsLogger, the type id 4 builds.
        val analyticsLogger = thirdInstance.get() as AnalyticsLogger
        CheckoutViewModel(preferenceHelper, configRepository, analyticsLogger)
      }
      13 -> {
        // Builds the RemoteConfigManager that ids 3 and 11 and the fallback branch take as their
        // third input.
        val firebaseRemoteConfig = firstInstance.get() as FirebaseRemoteConfig
        val iPrefrenceHelper = secondInstance.get() as IPrefrenceHelper
        val gson = thirdInstance.get() as Gson
        RemoteConfigManager(firebaseRemoteConfig, iPrefrenceHelper, gson)
      }
      14 -> {
        val analyticsManager = firstInstance.get() as AnalyticsManager
        val analyticsFactory = secondInstance.get() as EventWrapperRegistry
        val coroutineScope = thirdInstance.get() as CoroutineScope
        TrackingAnalyticsTracker(analyticsManager, analyticsFactory, coroutineScope)
      }
      15 -> {
        val context = firstInstance.get() as Context
        val iPrefrenceHelper = secondInstance.get() as IPrefrenceHelper
        val createBundleHelper = thirdInstance.get() as BundleConverter
        // The Context is used only to get the FirebaseAnalytics instance, which the library keeps
        // as one shared instance per app; EventTracker itself never receives the Context.
        val instance: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        EventTracker(iPrefrenceHelper, instance, createBundleHelper)
      }
      16 -> {
        // Variable names here differ from their types; the casts decide what the providers must
        // supply.
        val selectedZoneUseCase = firstInstance.get() as RegionCommunaManager
        val zoneSelectionUseCase = secondInstance.get() as AddressFormDependencies
        val checkoutFeatureFlagHelper = thirdInstance.get() as CheckoutFeatureFlagHelper
        ZoneCheckoutHelper(selectedZoneUseCase, zoneSelectionUseCase, checkoutFeatureFlagHelper)
      }
      17 -> {
        val coreUserProfileHelper = firstInstance.get() as CoreUserProfileHelper
        val featureFlagHelper = secondInstance.get() as FeatureFlagHelper
        val baseHeaderConfigHelper = thirdInstance.get() as BaseHeaderConfigHelper
        // A new CoreRepositoryProvider is created on each call just to obtain the repository.
        val profileRepository: ProfileRepository = CoreRepositoryProvider()
          .getProfileRepository(coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper)
        // A null repository ends in a NullPointerException rather than being returned.
        Preconditions.checkNotNull(profileRepository)
        profileRepository
      }
      else -> {
        // Fallback for every id not matched above.
        val preferenceHelper = firstInstance.get() as IPrefrenceHelper
        val dataManager = secondInstance.get() as DataManager
        val remoteConfigManager = thirdInstance.get() as RemoteConfigManager
        RemoteConfigViewModel(preferenceHelper, dataManager, remoteConfigManager)
      }
    }
  }
}
