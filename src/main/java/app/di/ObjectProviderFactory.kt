/*
 * Supplies one object per get() call, picked by a fixed id. Each id except 11 reads a single
 * upstream provider, casts its value and either wraps it in a new instance or hands it back after
 * a null check. Id 11 forwards to a provider that may be assigned after construction, which the
 * no-argument constructor relies on. The id and provider set at construction decide which branch
 * runs for the factory's whole life.
 */
package app.di

import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import analytics2.UserPropertiesReporter
import app.tracking.AnalyticsSharedPayload
import android.app.Application
import android.content.Context
import appresources.AppResourceHelper
import app.analytics2.AppsFlyerTracker
import dagger.internal.Factory
import dagger.internal.Provider
import callbacks.IndexedCallback
import app.cardinal.CardinalManager
import app.tracking2.AnalyticsDispatcher
import app.tracking2.CartWrapperManager
import app.tracking2.EventPayloadMapper
import app.checkout4.AnalyticsHelperImpl
import checkoutmapper.HttpErrorMapperImpl
import com.solvelia.cart.core.CartWorker
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl
import app.config.ConfigRepository
import app.helpcenter.createcase.CreateCaseSuccessViewModel
import app.database.HomeLocalDataSourceImpl
import app.helpcenter.flows.SupportEmailProvider
import app.helpcenter.repository.RemoteConfigHolder
import app.interceptors.ErrorResponseInterceptor
import analytics4.OrderDetailsAnalyticsManager
import analytics4.OrderStatusAnalytics
import payloadmapping.AnalyticsPayloadMapper
import app.checkout.placeorder.PlaceOrderErrorConverter
import app.repository.RepositoryHelperHolder
import app.preferences.PreferenceHelperHolder
import app.address.util.PreferenceHolder
import app.address.util.PriceFormatter
import dagger.internal.Preconditions
import app.registration.RegistrationViewModel
import app.registration.TagsViewModel
import remoteconfig.RemoteConfigManager
import resources.ResourceProvider
import app.tracking.AnalyticsManager
import tracking.AnalyticsRepository
import app.tracking.EventTracker
import tracking.EventUrlHelper
import app.injection3.CountryUrlProvider

class ObjectProviderFactory : Factory<Any> {
    /**
     * Fixed at construction; 0 to 28 select named branches, and every other value falls to the
     * final branch.
     */
    val id: Int
    /**
     * Mutable so it can be filled in after the no-argument constructor; the other constructors set
     * it immediately.
     */
    var provider: Provider<*>? = null

    /**
     * Leaves provider null, so get() throws IllegalStateException until provider is assigned.
     */
    constructor() {
        id = 11
    }

    /**
     * The constructing branches return a new object on every call; ids 3, 14 and 16 return the
     * upstream value itself, so whether that is shared depends on the upstream provider.
     */
    override fun get(): Any {
        when(id) {
            // Every branch but 11 uses provider!!, so a null provider raises NullPointerException
            // rather than IllegalStateException.
            0 -> {
                return PriceFormatter(
                    provider!!.get() as IPrefrenceHelper,
                )
            }
            1 -> {
                return CardinalManager(
                    provider!!.get() as Context,
                )
            }
            2 -> {
                return PlaceOrderErrorConverter(
                    provider!!.get() as RemoteConfigManager,
                )
            }
            3 -> {
                val appDbHelper = provider!!.get() as HomeLocalDataSourceImpl
                // Dagger's check throws if the upstream provider produced null, so no null reaches
                // the consumer; ids 14, 16 and 17 do the same.
                Preconditions.checkNotNullFromProvides(appDbHelper)
                return appDbHelper
            }
            4 -> {
                return OrderStatusAnalytics(
                    provider!!.get() as OrderDetailsAnalyticsManager,
                )
            }
            5 -> {
                return AppsFlyerTracker(
                    provider!!.get() as Application,
                )
            }
            6 -> {
                return UserPropertiesReporter(
                    provider!!.get() as IPrefrenceHelper,
                )
            }
            7 -> {
                return PreferenceHolder(
                    provider!!.get() as IPrefrenceHelper,
                )
            }
            8 -> {
                return ErrorResponseInterceptor(
                    provider!!.get() as Context,
                )
            }
            9 -> {
                return RegistrationViewModel(
                    provider!!.get() as AnalyticsLogger,
                )
            }
            10 -> {
                return TagsViewModel(
                    provider!!.get() as AnalyticsTracker,
                )
            }
            // Lets this factory be handed out before the object it forwards to exists.
            11 -> {
                // Delegates to a provider assigned after construction.
                val provider1 = provider ?: throw IllegalStateException()
                // The value is returned uncast, so the type is whatever the assigned provider
                // yields.
                return provider1.get()
            }
            12 -> {
                return HttpErrorMapperImpl(
                    provider!!.get() as RemoteConfigManager,
                )
            }
            13 -> {
                return AppResourceHelper(
                    provider!!.get() as Application,
                )
            }
            14 -> {
                val application = provider!!.get() as Application
                Preconditions.checkNotNullFromProvides(application)
                return application
            }
            15 -> {
                return ResourceProvider(
                    provider!!.get() as Context,
                )
            }
            16 -> {
                val cartWorker = provider!!.get() as CartWorker
                Preconditions.checkNotNullFromProvides(cartWorker)
                return cartWorker
            }
            17 -> {
                // Id 17 reads the Application from the provider and returns its ContentResolver,
                // not the Application itself.
                val contentResolver = (provider!!.get() as Application).contentResolver
                Preconditions.checkNotNullFromProvides(contentResolver)
                return contentResolver
            }
            18 -> {
                return PreferenceHelperHolder(
                    provider!!.get() as IPrefrenceHelper,
                )
            }
            19 -> {
                return ProductVariantProcessorImpl(
                    provider!!.get() as ConfigRepository,
                )
            }
            20 -> {
                return RepositoryHelperHolder(
                    provider!!.get() as AnalyticsRepository,
                )
            }
            21 -> {
                return RemoteConfigHolder(
                    provider!!.get() as RemoteConfigManager,
                )
            }
            22 -> {
                return SupportEmailProvider(
                    provider!!.get() as IPrefrenceHelper,
                )
            }
            23 -> {
                // Id 23 is the only branch that takes a second constructor argument not drawn from
                // the provider.
                val preferenceHelper = provider!!.get() as IPrefrenceHelper
                return CreateCaseSuccessViewModel(
                    preferenceHelper,
                    IndexedCallback(2),
                )
            }
            24 -> {
                return EventUrlHelper(
                    provider!!.get() as CountryUrlProvider,
                )
            }
            25 -> {
                return AnalyticsManager(
                    provider!!.get() as EventTracker,
                )
            }
            26 -> {
                return EventPayloadMapper(
                    provider!!.get() as AnalyticsSharedPayload,
                )
            }
            27 -> {
                return AnalyticsDispatcher(
                    provider!!.get() as CartWrapperManager,
                )
            }
            28 -> {
                return AnalyticsHelperImpl(
                    provider!!.get() as AnalyticsRepository,
                )
            }
            else -> {
                // Reached for id 29 and for any id outside 0 to 28, including negative values.
                return AnalyticsPayloadMapper(
                    provider!!.get() as AnalyticsSharedPayload,
                )
            }
        }
    }

    /**
     * Binds the factory to a real provider and id, so get() can run at once.
     */
    constructor(provider: Provider<*>, id: Int) {
        this.id = id
        this.provider = provider
    }

    /**
     * Sets id and provider exactly as the two-argument constructor does.
     */
    constructor(owner: Any?, provider: Provider<*>, id: Int) {
        this.id = id
        this.provider = provider
    }
}
