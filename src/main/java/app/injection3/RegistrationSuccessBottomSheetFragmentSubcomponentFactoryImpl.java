/*
 * Dagger-android factory for RegistrationSuccessBottomSheetFragment. create checks the instance
 * type and returns a RegistrationSuccessBottomSheetFragmentSubcomponentImpl built from the app
 * component, the stored AppModuleHolder and a new fragment module. Each sheet thus gets its own
 * module while sharing both components.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragment;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentModule;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment;

public final class RegistrationSuccessBottomSheetFragmentSubcomponentFactoryImpl implements RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment.RegistrationSuccessBottomSheetFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  /**
   * Passed on as the source of the sheet's child-fragment injector map. It is held, not rebuilt,
   * across every create call.
   */
  public final AppModuleHolder activityComponent;

  public RegistrationSuccessBottomSheetFragmentSubcomponentFactoryImpl(AppComponent appComponent,
      AppModuleHolder activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails fast on a null or mistyped instance
    ((RegistrationSuccessBottomSheetFragment) instance).getClass();
    return new RegistrationSuccessBottomSheetFragmentSubcomponentImpl(appComponent, activityComponent, new RegistrationSuccessBottomSheetFragmentModule());
  }
}
