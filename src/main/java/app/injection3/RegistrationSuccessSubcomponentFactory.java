/*
 * Produces the injector for a RegistrationSuccessBottomSheetFragment. create checks its argument,
 * builds a new module, and passes that module with the two stored components to a fresh
 * RegistrationSuccessSheetInjector.
 */
package app.injection3;

import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragment;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentModule;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment;

import java.util.Objects;

public final class RegistrationSuccessSubcomponentFactory implements RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment.RegistrationSuccessBottomSheetFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final ActivityInjector fragmentComponent;

  public RegistrationSuccessSubcomponentFactory(AppComponent appComponent,
      ActivityInjector fragmentComponent) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object fragment) {
    // A null argument throws NullPointerException and an object of any other type throws
    // ClassCastException. The fragment itself is not passed on to the injector.
    Objects.requireNonNull((RegistrationSuccessBottomSheetFragment) fragment);
    // A new module is made on each call, so injectors never share one.
    RegistrationSuccessBottomSheetFragmentModule registrationSuccessBottomSheetFragmentModule = new RegistrationSuccessBottomSheetFragmentModule();
    return new RegistrationSuccessSheetInjector(appComponent, fragmentComponent, registrationSuccessBottomSheetFragmentModule);
  }
}
