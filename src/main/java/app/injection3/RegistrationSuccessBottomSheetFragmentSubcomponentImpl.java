/*
 * Fills the fields of one RegistrationSuccessBottomSheetFragment. inject first sets the
 * child-fragment injector and the shared view-model factory as plain fields. It then uses the
 * MembersInjector helpers for the sheet's view model, customer view model, remote config, event
 * tracker and preferences. The per-sheet module is consulted only for the view model. Everything
 * else comes from the app component.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import analytics2.Marker;
import dagger.android.DispatchingAndroidInjector;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragment;
import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragment_MembersInjector;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentModule;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentModule_ProvidesRegistrationSuccessBottomSheetFragViewModelFactory;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment;

import java.util.Map;

public final class RegistrationSuccessBottomSheetFragmentSubcomponentImpl implements RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment.RegistrationSuccessBottomSheetFragmentSubcomponent {
  public final AppComponent appComponent;

  /**
   * Supplies the injector map for fragments nested in the sheet. It is read once per inject call,
   * not stored by this class beyond the field.
   */
  public final AppModuleHolder childInjectorMapProvider;

  public final RegistrationSuccessBottomSheetFragmentModule fragmentModule;

  public RegistrationSuccessBottomSheetFragmentSubcomponentImpl(AppComponent appComponent,
      AppModuleHolder childInjectorMapProvider,
      RegistrationSuccessBottomSheetFragmentModule fragmentModule) {
    this.appComponent = appComponent;
    this.childInjectorMapProvider = childInjectorMapProvider;
    this.fragmentModule = fragmentModule;
  }

  @Override
  public final void inject(Object arg0) {
    RegistrationSuccessBottomSheetFragment instance = (RegistrationSuccessBottomSheetFragment) arg0;
    // Nested fragments are dispatched through the map from createFragmentInjectorMap plus an empty
    // string-keyed map. Lookups therefore match by class only.
    instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (childInjectorMapProvider.createFragmentInjectorMap()), java.util.Collections.emptyMap());
    instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get();
    // The view model comes from the per-sheet module alone, with no app-level dependencies passed
    // in.
    RegistrationSuccessBottomSheetFragment_MembersInjector.injectRegistrationSuccessBottomSheetFragViewModel(instance, RegistrationSuccessBottomSheetFragmentModule_ProvidesRegistrationSuccessBottomSheetFragViewModelFactory.providesRegistrationSuccessBottomSheetFragViewModel(fragmentModule));
    RegistrationSuccessBottomSheetFragment_MembersInjector.injectCustomerViewModel(instance, appComponent.createAddressMapRepository());
    RegistrationSuccessBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(instance, appComponent.createFirebaseRemoteConfigRepository());
    // Marker is cast from ciamAuthProvider. A provider of another type throws ClassCastException
    // here, during injection.
    RegistrationSuccessBottomSheetFragment_MembersInjector.injectEventTracker(instance, (Marker) appComponent.ciamAuthProvider.get());
    RegistrationSuccessBottomSheetFragment_MembersInjector.injectPreference(instance, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get());
  }
}
