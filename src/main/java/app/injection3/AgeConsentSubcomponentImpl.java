/*
 * Fills the injectable fields of an age consent bottom sheet fragment. inject casts the incoming
 * object and hands it to a private method. That method sets the child-fragment injector, the
 * shared view-model factory, the fragment's own view model built from the held module, a
 * preference helper and a remote-config repository. Each value is read from its component when
 * injection runs.
 */
package app.injection3;

import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment_MembersInjector;
import com.solvelia.ui.common.ageconsent.di.AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.di.AgeConsentModule;
import com.solvelia.ui.common.ageconsent.di.AgeConsentModule_ProvidesAgeConsentViewModelFactory;

import java.util.Map;

public final class AgeConsentSubcomponentImpl
        implements AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment.AgeConsentBottomSheetFragmentSubcomponent {
  private final AppComponent appComponent;

  private final ActivityInjectorComponent2 injectorMapProvider;

  private final AgeConsentModule ageConsentModule;

  public AgeConsentSubcomponentImpl(
      AppComponent appComponent,
      ActivityInjectorComponent2 injectorMapProvider,
      AgeConsentModule ageConsentModule) {
    this.appComponent = appComponent;

    this.injectorMapProvider = injectorMapProvider;

    this.ageConsentModule = ageConsentModule;
  }

  @Override
  public void inject(Object fragment) {
    // The cast throws ClassCastException if an object of another type is passed.
    injectAgeConsentBottomSheetFragment((AgeConsentBottomSheetFragment) fragment);
  }

  private AgeConsentBottomSheetFragment injectAgeConsentBottomSheetFragment(
      AgeConsentBottomSheetFragment instance) {
    Map injectorMap = injectorMapProvider.injectorMap();
    // Child fragments are injected through a dispatching injector over the activity component's
    // map; the empty map fills the string-keyed slot, so lookups go by class only.
    instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (injectorMap), java.util.Collections.emptyMap());
    instance.viewModelFactory = appComponent.mainViewModelFactoryProvider.get();
    // A new view model is produced on every injection from the module given at construction.
    AgeConsentBottomSheetFragment_MembersInjector.injectAgeConsentFragmentViewModel(
        instance,
        AgeConsentModule_ProvidesAgeConsentViewModelFactory.providesAgeConsentViewModel(
            ageConsentModule));
    AgeConsentBottomSheetFragment_MembersInjector.injectIPreferenceHelper(
        instance, appComponent.preferenceHelperProvider.get());
    AgeConsentBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(
        instance, appComponent.createFirebaseRemoteConfigRepository());
    return instance;
  }
}
