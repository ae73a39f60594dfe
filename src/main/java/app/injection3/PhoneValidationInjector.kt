/*
 * Injects one of two dialog classes chosen by the type integer: 0 selects MissingPersonalDataSheet
 * and any other value PhoneValidationDialogFragment. Both branches cast the instance first, so a
 * mismatch throws ClassCastException. Each then installs a child injector built from the module's
 * injector map and the shared view model factory.
 */
package app.injection3

import androidx.lifecycle.ViewModelProvider
import app.account.ui.MissingPersonalDataSheet
import app.data.repository.DataManager
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.personaldata.PersonalDataViewModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import phoneanalytics.PhoneValidationAnalyticsManager
import phonevalidation.PhoneValidationDialogFragment
import phonevalidation.PhoneValidationViewModel

class PhoneValidationInjector(private val component : AppComponent, private val module : ActivityInjectorComponent2, activeSubscriptionMapper: Any?, private val type : Int) : AndroidInjector<Any> {

    override fun inject(instance: Any) {
        when (type) {
            0 -> {
                val missingPersonalDataSheet = (instance as MissingPersonalDataSheet)
                // A new DispatchingAndroidInjector per injection, keyed by class from
                // module.injectorMap() with no string-keyed entries.
                missingPersonalDataSheet.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(module.injectorMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
                missingPersonalDataSheet.viewModelFactory = (component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory)
                // The personal data view model is constructed directly, giving each injected sheet
                // its own instance.
                missingPersonalDataSheet.missingPersonalDataViewModel = PersonalDataViewModel()
                missingPersonalDataSheet.remoteConfig = component.createFirebaseRemoteConfigRepository()
            }
            else -> {
                val phoneValidationDialogFragment = (instance as PhoneValidationDialogFragment)
                phoneValidationDialogFragment.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(module.injectorMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
                phoneValidationDialogFragment.viewModelFactory = (component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory)
                // The validation view model is built from the component's analytics manager,
                // preference helper and data manager providers, in that constructor order.
                phoneValidationDialogFragment.phoneValidationViewModel = PhoneValidationViewModel((component.phoneValidationAnalyticsManagerProvider.get() as PhoneValidationAnalyticsManager), (component.preferenceHelperProvider.get() as IPrefrenceHelper), (component.dataManagerProvider.get() as DataManager))
                // dialogHelper receives the remote config repository created on this call.
                phoneValidationDialogFragment.dialogHelper = component.createFirebaseRemoteConfigRepository()
            }
        }
    }

}
