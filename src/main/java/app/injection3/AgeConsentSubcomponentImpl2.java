/*
 * Fills an AgeConsentBottomSheetFragment's fields. The child-fragment injector is built from the
 * activity-level injector map. The view-model factory, preference helper and remote-config
 * repository come from the app component, and the age-consent view model comes from the module
 * held since construction.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment_MembersInjector;
import com.solvelia.ui.common.ageconsent.di.AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.di.AgeConsentModule;
import com.solvelia.ui.common.ageconsent.di.AgeConsentModule_ProvidesAgeConsentViewModelFactory;

public final class AgeConsentSubcomponentImpl2 implements AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment.AgeConsentBottomSheetFragmentSubcomponent {
    public final ActivityInjector subcomponentFactories;

    public final AppComponent component;

    public final AgeConsentModule module;


    public AgeConsentSubcomponentImpl2(AppComponent component,
              ActivityInjector subcomponent

            ,AgeConsentModule module) {
        this.component = component;
        this.subcomponentFactories = subcomponent;
        this.module = module;
    }

    @Override
    public void inject(Object target) {
        AgeConsentBottomSheetFragment instance = (AgeConsentBottomSheetFragment) target;
        // injectorMap's result is used as the class-keyed map and an empty map as the string-keyed
        // one, so child fragments can only be resolved by their class.
        instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (subcomponentFactories.injectorMap()), java.util.Collections.emptyMap());
        // This field and the one above are assigned directly, while the rest go through the
        // generated members injector; the cast fails with ClassCastException if the provider is
        // bound to another type.
        instance.viewModelFactory = (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get();
        // The view model is taken straight from the held module on every inject call rather than
        // from a provider field of the component.
        AgeConsentBottomSheetFragment_MembersInjector.injectAgeConsentFragmentViewModel(instance, AgeConsentModule_ProvidesAgeConsentViewModelFactory.providesAgeConsentViewModel(module));
        AgeConsentBottomSheetFragment_MembersInjector.injectIPreferenceHelper(instance, (IPrefrenceHelper) component.preferenceHelperProvider.get());
        AgeConsentBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(instance, component.createFirebaseRemoteConfigRepository());
    }
}
