/*
 * Injects either a ScreenDialogFragment or a SubscriptionSelectionFragment, depending on which
 * public constructor built the injector. The primary constructor is private, so type can only be 0
 * or 1. The dialog branch gets a child injector and the view model factory. The selection branch
 * gets the factory, a fresh BenefitsModel, a view model from the module, an event tracker and a
 * preference helper.
 */
package app.injection3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.cart.ui.ScreenDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.errors.ErrorMapper
import analytics2.Marker
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.subscription.selection.SubscriptionSelectionFragment
import subscriptionselection.BenefitsModel

class SubscriptionInjector private constructor(private val component : AppComponent, private val module : SubscriptionComponent, private val type : Int) : AndroidInjector<Any> {

    /**
     * Two-argument form: type 0, injecting ScreenDialogFragment.
     */
    constructor(
        component: AppComponent,
        module: SubscriptionComponent
    ) : this(component, module, 0)

    /**
     * The ErrorMapper argument only selects type 1; its value is not stored.
     */
    constructor(
        component: AppComponent,
        module: SubscriptionComponent,
        subscriptionInjector: ErrorMapper
    ) : this(component, module, 1)

    override fun inject(instance: Any) {
        when (type) {
            0 -> {
                val screenDialogFragment = (instance as ScreenDialogFragment)
                screenDialogFragment.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(
                    module.buildInjectorMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
                screenDialogFragment.viewModelFactory = (component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory)
            }
            else -> {
                val mSubscriptionSelectionFragment = (instance as SubscriptionSelectionFragment)
                mSubscriptionSelectionFragment.viewModelFactory = (component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory)
                val preferenceHelper = (component.preferenceHelperProvider.get() as IPrefrenceHelper)
                // A new selection state per injection: no card, plan or accepted terms yet.
                val benefitsModel = BenefitsModel()
                mSubscriptionSelectionFragment.viewModelSubscription = benefitsModel
                // subscriptionViewModel comes from the subscription module, not the component.
                mSubscriptionSelectionFragment.subscriptionViewModel = module.createViewModelFactory()
                component.createFirebaseRemoteConfigRepository()
                // The tracker is the object from ciamAuthProvider cast to Marker; any other type
                // there throws ClassCastException.
                mSubscriptionSelectionFragment.eventTracker = (component.ciamAuthProvider.get() as Marker)
                mSubscriptionSelectionFragment.prefrenceHelper = component.createPreferenceHelper()
            }
        }
    }

}
