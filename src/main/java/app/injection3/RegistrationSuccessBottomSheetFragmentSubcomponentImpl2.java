/*
 * Injects a RegistrationSuccessBottomSheetFragment within the scope of a ValidatePhoneComponent.
 * The constructor keeps the app component, that parent and the fragment's module. inject casts its
 * argument and then sets seven members in order. The child fragment injector and the customer view
 * model come from the parent, the sheet's view model comes from the module, and the rest come from
 * appComponent.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import analytics2.Marker;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragment;
import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragment_MembersInjector;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentModule;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentModule_ProvidesRegistrationSuccessBottomSheetFragViewModelFactory;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment;

public final class RegistrationSuccessBottomSheetFragmentSubcomponentImpl2 implements RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment.RegistrationSuccessBottomSheetFragmentSubcomponent {
  public final AppComponent appComponent;

  public final ValidatePhoneComponent parentComponent;

  public final RegistrationSuccessBottomSheetFragmentModule module;

  public RegistrationSuccessBottomSheetFragmentSubcomponentImpl2(AppComponent appComponent,
      ValidatePhoneComponent parentComponent, RegistrationSuccessBottomSheetFragmentModule module) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
    this.module = module;
  }

  @Override
  public final void inject(Object instance) {
    // Any argument that is not a RegistrationSuccessBottomSheetFragment throws ClassCastException
    // here, before any member is set.
    injectRegistrationSuccessBottomSheetFragment((RegistrationSuccessBottomSheetFragment) instance);
  }

  private RegistrationSuccessBottomSheetFragment injectRegistrationSuccessBottomSheetFragment(RegistrationSuccessBottomSheetFragment instance) {
    // Child fragments of this sheet are resolved through a map that the parent
    // ValidatePhoneComponent builds on each injection, with no string-keyed entries.
    instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (parentComponent.createFragmentInjectorMap()), java.util.Collections.emptyMap());
    instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get();
    // The sheet's own view model comes from the module passed to the constructor, so every inject
    // through this object uses that one module.
    RegistrationSuccessBottomSheetFragment_MembersInjector.injectRegistrationSuccessBottomSheetFragViewModel(instance, RegistrationSuccessBottomSheetFragmentModule_ProvidesRegistrationSuccessBottomSheetFragViewModelFactory.providesRegistrationSuccessBottomSheetFragViewModel(module));
    RegistrationSuccessBottomSheetFragment_MembersInjector.injectCustomerViewModel(instance, parentComponent.createCustomerViewModel());
    RegistrationSuccessBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(instance, appComponent.createFirebaseRemoteConfigRepository());
    // The event tracker is whatever ciamAuthProvider yields, cast to Marker; any other type fails
    // here with ClassCastException.
    RegistrationSuccessBottomSheetFragment_MembersInjector.injectEventTracker(instance, (Marker) appComponent.ciamAuthProvider.get());
    RegistrationSuccessBottomSheetFragment_MembersInjector.injectPreference(instance, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get());
    return instance;
  }
}
