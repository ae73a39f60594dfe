/*
 * Injector for RegistrationSuccessBottomSheetFragment, created with the app component, the
 * dashboard component and a module. inject casts the instance and fills these fields in order: its
 * child fragment injector, the view model factory, the module-built success view model, a customer
 * view model from the dashboard component, remote config, the event tracker and preferences.
 */
package app.injection3;

import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragment;
import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragment_MembersInjector;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentModule;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentModule_ProvidesRegistrationSuccessBottomSheetFragViewModelFactory;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment;

public final class RegistrationSuccessBottomSheetSubcomponent implements RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment.RegistrationSuccessBottomSheetFragmentSubcomponent {
  public final AppComponent appComponent;

  /**
   * Supplies both the injector map for the fragment's children and the addressPresenter used as
   * its customer view model.
   */
  public final DashBoardComponent fragmentComponent;

  public final RegistrationSuccessBottomSheetFragmentModule viewModelModule;

  public RegistrationSuccessBottomSheetSubcomponent(AppComponent appComponent,
      DashBoardComponent fragmentComponent,
      RegistrationSuccessBottomSheetFragmentModule registrationSuccessBottomSheetFragmentModule) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
    this.viewModelModule = registrationSuccessBottomSheetFragmentModule;
  }

  @Override
  public void inject(Object instance) {
    injectRegistrationSuccessBottomSheetFragment((RegistrationSuccessBottomSheetFragment) instance);
  }

  private RegistrationSuccessBottomSheetFragment injectRegistrationSuccessBottomSheetFragment(
      RegistrationSuccessBottomSheetFragment instance) {
    // Built anew on each inject from the dashboard component's injector map, with an empty second
    // map; the raw Map cast adapts the map's generic type.
    instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (fragmentComponent.createInjectorMap()), java.util.Collections.emptyMap());
    instance.viewModelFactory = appComponent.mainViewModelFactoryProvider.get();
    RegistrationSuccessBottomSheetFragment_MembersInjector.injectRegistrationSuccessBottomSheetFragViewModel(instance, RegistrationSuccessBottomSheetFragmentModule_ProvidesRegistrationSuccessBottomSheetFragViewModelFactory.providesRegistrationSuccessBottomSheetFragViewModel(viewModelModule));
    // The customer view model comes from fragmentComponent.addressPresenter(), not from the app
    // component.
    RegistrationSuccessBottomSheetFragment_MembersInjector.injectCustomerViewModel(instance, fragmentComponent.addressPresenter());
    RegistrationSuccessBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(instance, appComponent.createFirebaseRemoteConfigRepository());
    // The event tracker field is filled from ciamAuthProvider.
    RegistrationSuccessBottomSheetFragment_MembersInjector.injectEventTracker(instance, appComponent.ciamAuthProvider.get());
    RegistrationSuccessBottomSheetFragment_MembersInjector.injectPreference(instance, appComponent.preferenceHelperProvider.get());
    return instance;
  }
}
