/*
 * Injects an AgeConsentBottomSheetFragment from the three objects held since construction. inject
 * casts its argument and passes it to a private method that writes five members: a child fragment
 * injector built from the OrderDetailInjector's class-keyed map, a view model factory and a
 * preference helper from AppComponent providers, a remote config from an AppComponent factory
 * method, and a view model from the AgeConsentModule.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment_MembersInjector;
import com.solvelia.ui.common.ageconsent.di.AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.di.AgeConsentModule;
import com.solvelia.ui.common.ageconsent.di.AgeConsentModule_ProvidesAgeConsentViewModelFactory;

public final class AgeConsentBottomSheetFragmentSubcomponentImpl2
    implements AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment.AgeConsentBottomSheetFragmentSubcomponent {
  public final AppComponent appComponent;

  public final OrderDetailInjector injectorModule;

  public final AgeConsentModule ageConsentModule;

  public AgeConsentBottomSheetFragmentSubcomponentImpl2(AppComponent appComponent,
      OrderDetailInjector injectorModule, AgeConsentModule ageConsentModule) {
    this.appComponent = appComponent;
    this.injectorModule = injectorModule;
    this.ageConsentModule = ageConsentModule;
  }

  @Override
  public void inject(Object instance) {
    // Any other type fails this cast with ClassCastException, and the fragment that the private
    // method returns is discarded.
    inject_AgeConsentBottomSheetFragment((AgeConsentBottomSheetFragment) instance);
  }

  private AgeConsentBottomSheetFragment inject_AgeConsentBottomSheetFragment(
      AgeConsentBottomSheetFragment instance) {
    // The string-keyed map is empty, so child objects are found only through activityProviderMap,
    // which is called again on every injection.
    instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (this.injectorModule.activityProviderMap()), java.util.Collections.emptyMap());
    instance.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.mainViewModelFactoryProvider.get();
    // providesAgeConsentViewModel runs on every injection, so the fragment receives whatever the
    // stored module supplies at that moment.
    AgeConsentBottomSheetFragment_MembersInjector.injectAgeConsentFragmentViewModel(instance, AgeConsentModule_ProvidesAgeConsentViewModelFactory.providesAgeConsentViewModel(ageConsentModule));
    AgeConsentBottomSheetFragment_MembersInjector.injectIPreferenceHelper(instance, (IPrefrenceHelper) this.appComponent.preferenceHelperProvider.get());
    // The remote config comes from a factory method called on each injection, not from a stored
    // provider.
    AgeConsentBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(instance, this.appComponent.createFirebaseRemoteConfigRepository());
    return instance;
  }
}
