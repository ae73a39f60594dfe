/*
 * Fills a newly created AgeConsentBottomSheetFragment with its dependencies. The child-fragment
 * injector is built from the DashBoardComponent's injector map. The view-model factory, preference
 * helper and remote config come from AppComponent, and the consent view model comes from the
 * module passed in by AgeConsentBottomSheetFactory.
 */
package app.injection3;

import dagger.android.DispatchingAndroidInjector;
import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment_MembersInjector;
import com.solvelia.ui.common.ageconsent.di.AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment;
import com.solvelia.ui.common.ageconsent.di.AgeConsentModule;
import com.solvelia.ui.common.ageconsent.di.AgeConsentModule_ProvidesAgeConsentViewModelFactory;

import java.util.Map;

public final class AgeConsentBottomSheetSubcomponentImpl implements AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment.AgeConsentBottomSheetFragmentSubcomponent {
  public final AppComponent appComponent;

  public final DashBoardComponent ageConsentModuleProvider;

  public final AgeConsentModule ageConsentModule;

  public AgeConsentBottomSheetSubcomponentImpl(AppComponent AppComponent,DashBoardComponent activityComponent,AgeConsentModule ageConsentModule) {
    this.ageConsentModule=ageConsentModule;
    this.appComponent = AppComponent;
    this.ageConsentModuleProvider = activityComponent;
  }

  @Override
  public final void inject(Object view) {
    AgeConsentBottomSheetFragment fragment = (AgeConsentBottomSheetFragment) view;
    // The map is fetched from the DashBoardComponent on every inject and feeds the child-fragment
    // injector, so fragments nested in this sheet are injected through the DashBoardComponent's
    // bindings.
    Map myMap = ageConsentModuleProvider.createInjectorMap();
    // The second, string-keyed map is always empty, so only the class-keyed map fetched above is
    // used for dispatch.
    fragment.mChildFragmentInjector=dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (myMap), java.util.Collections.emptyMap());
    fragment.viewModelFactory= (ViewModelProvider.Factory)appComponent.mainViewModelFactoryProvider.get();
    // The view model is taken from the module's method on each inject rather than from a provider
    // on AppComponent.
    AgeConsentBottomSheetFragment_MembersInjector.injectAgeConsentFragmentViewModel(fragment, AgeConsentModule_ProvidesAgeConsentViewModelFactory.providesAgeConsentViewModel(this.ageConsentModule));
    AgeConsentBottomSheetFragment_MembersInjector.injectIPreferenceHelper(fragment, (IPrefrenceHelper)appComponent.preferenceHelperProvider.get());
    AgeConsentBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(fragment, appComponent.createFirebaseRemoteConfigRepository());

  }

}
