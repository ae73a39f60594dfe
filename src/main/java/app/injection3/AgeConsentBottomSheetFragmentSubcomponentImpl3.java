/*
 * Injects an AgeConsentBottomSheetFragment with a child-fragment injector, a view-model factory,
 * the age-consent view model, a preference helper and a remote-config repository. The child
 * injector is built from the injector map of the enclosing ActivityInjectorComponent. The other
 * values come from the AppComponent and the AgeConsentModule held in the fields.
 */
package app.injection3;

import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment_MembersInjector;
import com.solvelia.ui.common.ageconsent.di.AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.di.AgeConsentModule;
import com.solvelia.ui.common.ageconsent.di.AgeConsentModule_ProvidesAgeConsentViewModelFactory;

public final class AgeConsentBottomSheetFragmentSubcomponentImpl3 implements AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment.AgeConsentBottomSheetFragmentSubcomponent {
    public final AppComponent component;
    /**
     * The enclosing activity-level component; only its buildInjectorMap is used here.
     */
    public final ActivityInjectorComponent mapFactory;
    public final AgeConsentModule module;

    public AgeConsentBottomSheetFragmentSubcomponentImpl3(AppComponent appComponent, ActivityInjectorComponent activityInjectorComponent, AgeConsentModule ageConsentModule) {
        this.component = appComponent;
        this.mapFactory = activityInjectorComponent;
        this.module = ageConsentModule;
    }

    @Override
    public final void inject(Object obj) {
        AgeConsentBottomSheetFragment ageConsentBottomSheetFragment = (AgeConsentBottomSheetFragment) obj;
        // A new dispatching injector is built on each inject call from the map as it is then, with
        // no string-keyed factories.
        ageConsentBottomSheetFragment.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (this.mapFactory.buildInjectorMap()), java.util.Collections.emptyMap());
        ageConsentBottomSheetFragment.viewModelFactory = this.component.mainViewModelFactoryProvider.get();
        // The view model comes from the module through a static provider call made on every
        // inject, so each fragment gets whatever that call returns at that moment.
        AgeConsentBottomSheetFragment_MembersInjector.injectAgeConsentFragmentViewModel(ageConsentBottomSheetFragment, AgeConsentModule_ProvidesAgeConsentViewModelFactory.providesAgeConsentViewModel(this.module));
        AgeConsentBottomSheetFragment_MembersInjector.injectIPreferenceHelper(ageConsentBottomSheetFragment, this.component.preferenceHelperProvider.get());
        AgeConsentBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(ageConsentBottomSheetFragment, this.component.createFirebaseRemoteConfigRepository());
    }
}
