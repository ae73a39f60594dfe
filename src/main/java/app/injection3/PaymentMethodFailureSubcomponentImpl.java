/*
 * On each inject call, the fragment's child injector and view model factory fields are set
 * directly. Then five helper members are filled through
 * PaymentMethodFailureFragment_MembersInjector, and finally the view model is produced by the
 * module's factory method. The view model depends on a PaymentOptionsHelper that this method
 * constructs itself from the preference helper, the address map repository and the remote config
 * repository.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import analytics2.AnalyticsTracker;
import app.checkout.support.PaymentOptionsHelper;
import app.config.ConfigRepository;
import dagger.android.DispatchingAndroidInjector;
import com.solvelia.checkoutv2.presentation.paymentmethodfail.PaymentMethodFailureFragment;
import com.solvelia.checkoutv2.presentation.paymentmethodfail.PaymentMethodFailureFragment_MembersInjector;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.checkout.di.PaymentMethodFailureFragmentProvider_BindingPaymentMethodFailureFragment;
import com.solvelia.ui.checkout.di.PaymentMethodFailureModule;
import com.solvelia.ui.checkout.di.PaymentMethodFailureModule_ProvidesPaymentMethodFailureViewModelFactory;
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils;

/**
 * Injects a PaymentMethodFailureFragment. Child fragment injectors come from the
 * CheckoutActivitySubcomponent, and the view model comes from this subcomponent's module. Everything else
 * comes from the AppComponent.
 */
public final class PaymentMethodFailureSubcomponentImpl
        implements PaymentMethodFailureFragmentProvider_BindingPaymentMethodFailureFragment.PaymentMethodFailureFragmentSubcomponent {
    public final AppComponent appComponent;
    /**
     * Its createInjectorMap() is called once per inject call to build the child fragment injector.
     */
    public final CheckoutActivitySubcomponent moduleProvider;
    /**
     * The module the factory created for this fragment, used only as the receiver of the view
     * model factory method.
     */
    public final PaymentMethodFailureModule module;
    public PaymentMethodFailureSubcomponentImpl(AppComponent appComponent,
                                                CheckoutActivitySubcomponent moduleProvider,
                                                PaymentMethodFailureModule module) {

        this.appComponent = appComponent;
        this.moduleProvider = moduleProvider;
        this.module = module;
    }

    @Override
    public void inject(Object paymentMethodFailureFragment) {
        PaymentMethodFailureFragment instance = (PaymentMethodFailureFragment) paymentMethodFailureFragment;
        // These two fields are assigned directly rather than through a members injector; the empty
        // second map adds no name-keyed injector bindings.
        instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (moduleProvider.createInjectorMap()), java.util.Collections.emptyMap());
        instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get();
        // Each provider result below is cast to its declared type, and a mismatch throws after the
        // earlier fields are already set.
        PaymentMethodFailureFragment_MembersInjector.injectSolveliaRemoteConfig(instance,
                appComponent.createFirebaseRemoteConfigRepository());
        PaymentMethodFailureFragment_MembersInjector.injectPaymentsUtils(instance,
                (PaymentUtils) appComponent.paymentUtilsProvider.get());
        PaymentMethodFailureFragment_MembersInjector.injectPreference(instance,
                (IPrefrenceHelper) appComponent.preferenceHelperProvider.get());
        PaymentMethodFailureFragment_MembersInjector.injectTagsAnalyticsManager(instance,
                (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
        PaymentMethodFailureFragment_MembersInjector.injectSolveliaConfiguration(instance,
                (ConfigRepository) appComponent.configRepositoryProvider.get());
        // The view model is built last from fresh lookups. paymentUtilsProvider and
        // preferenceHelperProvider are read again and createFirebaseRemoteConfigRepository() is
        // called a second time, so the view model gets the same objects as the fields above only
        // if those sources return shared ones.
        PaymentMethodFailureFragment_MembersInjector.injectViewmodelPaymentMethodFailure(instance,
                PaymentMethodFailureModule_ProvidesPaymentMethodFailureViewModelFactory.providesPaymentMethodFailureViewModel(module,
                        (PaymentUtils) appComponent.paymentUtilsProvider.get(),
                        new PaymentOptionsHelper((IPrefrenceHelper) appComponent.preferenceHelperProvider.get(),
                                appComponent.createAddressMapRepository(), appComponent.createFirebaseRemoteConfigRepository()),
                        (ConfigRepository) appComponent.configRepositoryProvider.get()));
    }

}
