package app.injection3

import com.solvelia.addressv2.addressform.presentation.CreateAddressFormFragment
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormFragment_MembersInjector
import com.solvelia.addressv2.addressform.presentation.di.CreateAddressFormModule_BindingCreateAddressFormFragment
import dagger.android.support.DaggerFragment_MembersInjector

/**
 * Injects CreateAddressFormFragment of the address activity (CreateAddressFormSubcomponentFactory):
 * the activity component's child injectors, the shared view-model factory and the address
 * analytics helper, as CreateAddressMapInjector does for the map screen.
 */
class CreateAddressFormSubcomponentImpl(private val component: AppComponent, private val module: ActivityInjectorComponent3) :
    CreateAddressFormModule_BindingCreateAddressFormFragment.CreateAddressFormFragmentSubcomponent {

    override fun inject(instance: Any) {
        val fragment = instance as CreateAddressFormFragment
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, module.buildInjector())
        fragment.viewModelFactory = component.mainViewModelFactoryProvider.get()
        fragment.navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
        CreateAddressFormFragment_MembersInjector.injectAddressAnalyticsHelper(fragment, component.addressAnalyticsHelperProvider.get())
    }
}
