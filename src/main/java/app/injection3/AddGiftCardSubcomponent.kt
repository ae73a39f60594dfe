/*
 * Injects an AddGiftCardBottomSheet through three generated member injectors. The view-model
 * factory and remote config repository come from the app component, and the child fragment
 * injector comes from the payment activity subcomponent.
 */
package app.injection3

import app.checkout4.FirebaseHelperImpl
import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindAddGiftCardBottomSheet
import com.welderel.checkout.payment.ui.bottomsheet.AddGiftCardBottomSheet
import com.welderel.checkout.payment.ui.bottomsheet.AddGiftCardBottomSheet_MembersInjector
import dagger.android.DispatchingAndroidInjector

class AddGiftCardSubcomponent constructor(private val appComponent: AppComponent,
                                          private val paymentActivitySubcomponent: PaymentActivitySubcomponentImpl)
    : PaymentFragmentModule_BindAddGiftCardBottomSheet.AddGiftCardBottomSheetSubcomponent {

    override fun inject(instance: Any?) {
        // The cast smart-casts the untyped argument for the calls below; any argument that is not
        // an AddGiftCardBottomSheet makes it throw before anything is injected.
        instance as AddGiftCardBottomSheet
        // Each call builds a new DispatchingAndroidInjector from the activity subcomponent's
        // injector map, with an empty map for string-keyed factories, so child fragments resolve
        // against that subcomponent.
        DaggerBottomSheetDialogFragment_MembersInjector
            .injectMChildFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newInstance<Any>(paymentActivitySubcomponent.buildInjectorMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap()))
        BaseBottomSheetDialogFragment_MembersInjector
            .injectViewModelFactory(instance, appComponent.mainViewModelFactoryProvider.get())
        AddGiftCardBottomSheet_MembersInjector
            .injectFirebaseRemoteConfigManager(instance, FirebaseHelperImpl(appComponent.remoteConfigRepositoryProvider.get()))
    }
}
