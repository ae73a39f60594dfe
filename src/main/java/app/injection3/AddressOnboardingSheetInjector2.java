/*
 * Fills the dependency fields of an AddressOnboardingBottomSheet passed to inject. The constructor
 * stores three sources, and inject draws from each of them. The child-fragment injector and the
 * geocoder view model factory come from injectorSource. The onboarding view model is built by the
 * module from the preference helper. Every other value comes from appComponent providers or
 * factory methods. The three fields are final and set only in the constructor, so repeated inject
 * calls read the same sources.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import analytics2.AnalyticsLogger;
import analytics2.AnalyticsTracker;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingBottomSheet;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingBottomSheet_MembersInjector;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule_ProvidesAddressOnboardingViewModelFactory;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingProvider_BindingAddressOnboardingBottomSheetFragment;

import java.util.Map;

public final class AddressOnboardingSheetInjector2 implements AddressOnboardingProvider_BindingAddressOnboardingBottomSheetFragment.AddressOnboardingBottomSheetSubcomponent {
    public final AppComponent appComponent;
    public final ActivityInjector injectorSource;
    public final AddressOnboardingModule module;

    public AddressOnboardingSheetInjector2(AppComponent appComponent, ActivityInjector injectorSource, AddressOnboardingModule module) {
        this.appComponent = appComponent;
        this.injectorSource = injectorSource;
        this.module = module;
    }

    @Override
    public final void inject(Object o) {
        // An argument of any other type throws ClassCastException here, before any field is set. A
        // null argument passes the cast and then fails with NullPointerException at the first
        // field assignment.
        AddressOnboardingBottomSheet instance = (AddressOnboardingBottomSheet) o;
        Map injectorMap = this.injectorSource.injectorMap();
        // A new dispatching injector is built on every call. Its second map is empty, so child
        // fragments can be served only by the entries returned from injectorMap().
        instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (injectorMap), java.util.Collections.emptyMap());
        // The cast is checked only at runtime. A provider that yields some other type would throw
        // ClassCastException at this point.
        instance.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.mainViewModelFactoryProvider.get();
        AddressOnboardingBottomSheet_MembersInjector.injectSolveliaRemoteConfig(instance, this.appComponent.createFirebaseRemoteConfigRepository());
        AddressOnboardingBottomSheet_MembersInjector.injectAppAnalyticsManager(instance, (AnalyticsLogger) this.appComponent.analyticsLoggerProvider.get());
        // preferenceHelperProvider is asked again further down for the injectIPrefrenceHelper
        // call. Whether both calls return one object depends on that provider.
        AddressOnboardingBottomSheet_MembersInjector.injectAddressOnboardingViewModel(instance, AddressOnboardingModule_ProvidesAddressOnboardingViewModelFactory.providesAddressOnboardingViewModel(this.module, (IPrefrenceHelper) this.appComponent.preferenceHelperProvider.get()));
        // Unlike the other values, this factory comes from injectorSource rather than
        // appComponent.
        AddressOnboardingBottomSheet_MembersInjector.injectGeoCoderViewModelFactory(instance, this.injectorSource.geoCoderViewModelFactory());
        AddressOnboardingBottomSheet_MembersInjector.injectIPrefrenceHelper(instance, (IPrefrenceHelper) this.appComponent.preferenceHelperProvider.get());
        AddressOnboardingBottomSheet_MembersInjector.injectTagsAnalyticsManager(instance, (AnalyticsTracker) this.appComponent.analyticsTrackerProvider.get());
    }
}
