/*
 * Builds the registration bottom sheet injector: create rejects a null sheet with
 * NullPointerException and otherwise returns a new RegistrationBottomSheetSubcomponentImpl sharing
 * this factory's AppComponent and AppModuleHolder. Unlike the address list factory, it creates no
 * module object per call.
 */
package app.injection3;

import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment;

import dagger.internal.Preconditions;

import dagger.android.AndroidInjector;

public final class RegistrationBottomSheetSubcomponentFactory2 implements RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment.RegistrationBottomSheetFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final AppModuleHolder moduleHolder;

  public RegistrationBottomSheetSubcomponentFactory2(AppComponent appComponent,
      AppModuleHolder moduleHolder) {
    this.appComponent = appComponent;
    this.moduleHolder = moduleHolder;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Preconditions.checkNotNull(instance);
    return new RegistrationBottomSheetSubcomponentImpl(appComponent, moduleHolder);
  }
}
