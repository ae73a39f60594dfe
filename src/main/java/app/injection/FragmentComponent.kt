package app.injection

import app.callbacks4.MultiDispatchAdapter
import app.digits.BaseActivityHelper
import app.injection3.AppComponent
import app.pdp.state.PdpResponseMapper
import app.pdp.state.PdpState
import com.solvelia.ui.pdp.PDPAPIService
import com.solvelia.ui.referral.ReferralActivity
import core.mobile.common.rx.SchedulingStrategyFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import io.reactivex.Observable
import javax.inject.Provider
import referral.ReferralModule

/**
 * Two roles, chosen by the constructor. The PDP repository of PdpViewModel: the data source holds
 * the PDP service, the mapper turns its response into the page's sections, and the scheduling
 * strategy moves the request off the main thread. The ReferralActivity subcomponent
 * (ActivityInjectorFactory case 9): the application's injector factories for the screen's children,
 * the referral view model of [referralModule].
 */
class FragmentComponent private constructor(
    private val pdpDataSource: MultiDispatchAdapter?,
    private val pdpResponseMapper: PdpResponseMapper?,
    private val schedulingStrategyFactory: SchedulingStrategyFactory?,
    @JvmField val appComponent: AppComponent?,
    @JvmField val referralModule: ReferralModule?
) : AndroidInjector<Any> {

    constructor(
        pdpDataSource: MultiDispatchAdapter,
        pdpResponseMapper: PdpResponseMapper,
        schedulingStrategyFactory: SchedulingStrategyFactory
    ) : this(pdpDataSource, pdpResponseMapper, schedulingStrategyFactory, null, null)

    constructor(appComponent: AppComponent, referralModule: ReferralModule) : this(null, null, null, appComponent, referralModule)

    fun fetchPdpData(): Observable<PdpState> =
        (pdpDataSource!!.target as PDPAPIService).getPDPList()
            .map(pdpResponseMapper!!)
            .toObservable()
            .compose(schedulingStrategyFactory!!.create<PdpState>())

    /** Only ReferralActivity is accepted; anything else fails the cast. */
    override fun inject(instance: Any) {
        val activity = instance as ReferralActivity
        val component = appComponent!!
        activity.baseActivityHelper = component.baseActivityHelperProvider.get() as BaseActivityHelper
        @Suppress("UNCHECKED_CAST")
        activity.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(
            component.androidInjectorFactories() as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>, emptyMap()
        )
        activity.viewModelFactory = component.analyticsTrackerProvider.get()
        activity.solveliaRemoteConfig = component.createFirebaseRemoteConfigRepository()
        activity.preferenceHelper = component.preferenceHelperProvider.get()
        activity.referralActivityViewModel = referralModule!!.provideReferralViewModel(component.createFirebaseRemoteConfigRepository())
    }
}
