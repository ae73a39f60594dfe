/*
 * Fills the fields of an age-consent bottom sheet fragment. inject casts its argument and hands it
 * to a private method, which first sets the child-fragment injector and the view-model factory
 * directly on the fragment. It then uses the fragment's members injector to set the view model,
 * the preference helper and the remote config. Shared values come from providers or create methods
 * on the app component, while the view model comes from the AgeConsentModule held by this object.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment_MembersInjector;
import com.solvelia.ui.common.ageconsent.di.AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.di.AgeConsentModule;
import com.solvelia.ui.common.ageconsent.di.AgeConsentModule_ProvidesAgeConsentViewModelFactory;

import dagger.android.DispatchingAndroidInjector;
import java.util.Map;

public final class AgeConsentBottomSheetFragmentSubcomponentImpl implements AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment.AgeConsentBottomSheetFragmentSubcomponent {
    public final AppComponent component;
    public final AppModuleHolder bindings;
    public final AgeConsentModule module;

    public AgeConsentBottomSheetFragmentSubcomponentImpl(AppComponent component1, AppModuleHolder bindings1, AgeConsentModule module1) {
        this.component = component1;
        this.bindings = bindings1;
        this.module = module1;
    }

    @Override
    public final void inject(Object instance) {
        // An argument that is not an AgeConsentBottomSheetFragment fails here with
        // ClassCastException, before any field is set.
        injectAgeConsentBottomSheetFragment((AgeConsentBottomSheetFragment) instance);
    }

    private AgeConsentBottomSheetFragment injectAgeConsentBottomSheetFragment(AgeConsentBottomSheetFragment instance) {
        // Child fragments are dispatched through the fragment injector map built by the bindings
        // holder, with no string-keyed entries. A new dispatcher is made for each injection.
        instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (this.bindings.createFragmentInjectorMap()), java.util.Collections.emptyMap());
        instance.viewModelFactory = (ViewModelProvider.Factory) this.component.mainViewModelFactoryProvider.get();
        // The view model is requested from the held module on every injection; whether that yields
        // a new object is up to the module.
        AgeConsentBottomSheetFragment_MembersInjector.injectAgeConsentFragmentViewModel(instance, AgeConsentModule_ProvidesAgeConsentViewModelFactory.providesAgeConsentViewModel(this.module));
        AgeConsentBottomSheetFragment_MembersInjector.injectIPreferenceHelper(instance, (IPrefrenceHelper) this.component.preferenceHelperProvider.get());
        // The remote config repository is obtained through a create method on the app component
        // rather than through a provider. The returned fragment is ignored by inject.
        AgeConsentBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(instance, this.component.createFirebaseRemoteConfigRepository());
        return instance;
    }
}
