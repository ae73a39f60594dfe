/*
 * Supplies dependencies that need nothing from other providers: analytics loggers bound to the
 * default Firebase Analytics instance, address response mappers, stateless helpers, library
 * singletons and a coroutine scope. The id is fixed at construction, and each get call switches on
 * it to pick one branch. Every branch except 18 and 24 calls a constructor directly.
 */
package app.di

import activity.ActivityHelperImpl
import app.address.mapper.AddressLineFormatter
import app.address.mapper.ComunaDetailMapper
import app.address.mapper.ComunaResponseMapper
import app.address.mapper.ComunaResponseMapper2
import app.address.mapper.CountyResponseMapper
import app.address.mapper.DeliveryAvailabilityMapper
import app.address.mapper.RegionComunaResultMapper
import app.address.mapper.RegionResponseMapper
import app.address.mapper.ZoneComunaResolver
import app.analytics7.FirebaseEventLogger
import cartpricing.CartHelper
import dagger.internal.Preconditions
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsManager
import com.solvelia.ui.login.analytics.LoginAnalyticsManager
import com.solvelia.ui.registration.tncbottomsheet.di.TncAnalyticsManager
import dbhelper.GifDbHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import checkout2.ThrowableErrorMapper
import recommendations.ErrorResultMapper
import events.FirebaseEventSink
import com.google.firebase.analytics.analytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.internal.Factory
import app.analytics4.BiaAnalyticsLogger
import analytics3.UserInteractionTracker
import location.LocationViewModel
import app.tracking.AnalyticsSharedPayload
import dranetec.DraneTecHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.dalnero.AnalyticsLogger
import app.systeminfo.SystemInfoHelper

/** Switching provider for SDK-backed and stateless dependencies, selected by [providerId]. */
class SdkServiceProvider(@JvmField val providerId: Int) : Factory<Any> {

    /**
     * Most branches return a new instance per call. Ids 18 and 24 return shared instances from
     * their libraries, so repeated calls give the same object. The shared instances of ids 19 and
     * 20 are in SdkServiceProviderLibraryRoles.kt, out of the build; here they fall to the scope.
     */
    override fun get(): Any = when (providerId) {
        0 -> {
            // The analytics instance is assigned as a property inside apply, so the logger is
            // returned already wired; id 5 does the same for FirebaseEventSink.
            FirebaseEventLogger().apply {
                firebaseAnalytics = Firebase.analytics
            }
        }

        1 -> {
            LocationViewModel()
        }

        2 -> {
            AddressAnalyticsManager()
        }

        3 -> {
            // Here and for id 6, the Firebase Analytics instance is passed through the constructor
            // instead of set as a property.
            BiaAnalyticsLogger(Firebase.analytics)
        }

        4 -> {
            LoginAnalyticsManager()
        }

        5 -> {
            FirebaseEventSink().apply {
                firebaseAnalytics = Firebase.analytics
            }
        }

        6 -> {
            AnalyticsLogger(Firebase.analytics)
        }

        7 -> {
            TncAnalyticsManager()
        }

        8 -> {
            UserInteractionTracker()
        }

        9 -> {
            // Ids 9 to 17 each return a fresh mapper built with no arguments, so no mapper
            // instance is shared between get calls.
            DeliveryAvailabilityMapper()
        }

        10 -> {
            ComunaResponseMapper()
        }

        11 -> {
            ZoneComunaResolver()
        }

        12 -> {
            RegionComunaResultMapper()
        }

        13 -> {
            ComunaDetailMapper()
        }

        14 -> {
            AddressLineFormatter()
        }

        15 -> {
            ComunaResponseMapper2()
        }

        16 -> {
            CountyResponseMapper()
        }

        17 -> {
            RegionResponseMapper()
        }

        18 -> {
            val draneTec = DraneTecHelper.getInstance()
            // Throws NullPointerException with Dagger's provides message if getInstance returns
            // null, rather than passing null into the graph.
            Preconditions.checkNotNullFromProvides(draneTec)
            draneTec
        }

        21 -> {
            ActivityHelperImpl()
        }

        22 -> {
            CartHelper()
        }

        23 -> {
            SystemInfoHelper()
        }

        24 -> {
            // The default ("firebase") namespace instance of the default app.
            val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // Applies the same null guard as id 18.
            Preconditions.checkNotNullFromProvides(remoteConfig)
            remoteConfig
        }

        25 -> {
            ErrorResultMapper()
        }

        26 -> {
            ThrowableErrorMapper()
        }

        27 -> {
            GifDbHelper()
        }

        // Returns a new payload on each call, preset to disabled with channel "express", so
        // changes one caller makes do not reach objects from later calls.
        28 -> AnalyticsSharedPayload().apply {
            isEnabled = false
            channel = "express"
        }
        else -> {
            // A fresh Job on each call makes each scope independent: cancelling one scope's job
            // cancels only the coroutines launched in it. Negative ids land here too.
            val job: Job = Job()
            val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
            // The scope runs on Dispatchers.IO. This branch also serves any id above 28.
            CoroutineScope(job + Dispatchers.IO)
        }
    }

    /**
     * Delegates with the same id, so get behaves as it does for the primary constructor.
     */
    constructor(owner: Any?, providerId: Int) : this(providerId)
}
