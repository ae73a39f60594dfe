package app.injection3;

import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetFragmentProvider_BindingPasswordRecoveryBottomSheetFragment;
import com.solvelia.ui.forgotpassword.bottomsheet.di.PasswordRecoveryBottomSheetFragmentModule;

import dagger.internal.Preconditions;

import dagger.android.AndroidInjector;

/**
 * Factory for password recovery bottom sheet injectors, built under the ActivityInjector passed in.
 */
public final class PasswordRecoveryBottomSheetSubcomponentFactory2 implements PasswordRecoveryBottomSheetFragmentProvider_BindingPasswordRecoveryBottomSheetFragment.PasswordRecoveryBottomSheetFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public final ActivityInjector moduleHolder;

  public PasswordRecoveryBottomSheetSubcomponentFactory2(AppComponent appComponent,
      ActivityInjector moduleHolder) {
    this.appComponent = appComponent;
    this.moduleHolder = moduleHolder;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // A null sheet throws NullPointerException. All injectors from this factory share the
    // ActivityInjector, while the fragment module is new on each call.
    Preconditions.checkNotNull(instance);
    return new PasswordRecoveryBottomSheetSubcomponentImpl(appComponent, moduleHolder, new PasswordRecoveryBottomSheetFragmentModule());
  }
}
