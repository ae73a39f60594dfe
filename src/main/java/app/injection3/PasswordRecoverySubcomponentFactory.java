/*
 * Creates a password-recovery subcomponent for a bottom-sheet fragment, passing on the application
 * component, the ActivityInjectorComponent it holds and a new
 * PasswordRecoveryBottomSheetFragmentModule.
 */
package app.injection3;

import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetFragment;
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetFragmentProvider_BindingPasswordRecoveryBottomSheetFragment;
import com.solvelia.ui.forgotpassword.bottomsheet.di.PasswordRecoveryBottomSheetFragmentModule;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

public final class PasswordRecoverySubcomponentFactory implements
    PasswordRecoveryBottomSheetFragmentProvider_BindingPasswordRecoveryBottomSheetFragment.PasswordRecoveryBottomSheetFragmentSubcomponent.Factory {
  public final AppComponent component;

  /**
   * Activity-level holder passed unchanged to every subcomponent this factory creates.
   */
  public final ActivityInjectorComponent bindingsHolder;

  public PasswordRecoverySubcomponentFactory(AppComponent component,
      ActivityInjectorComponent bindingsHolder) {
    this.component = component;
    this.bindingsHolder = bindingsHolder;
  }

  @Override
  public AndroidInjector create(Object arg0) {
    // Null raises NullPointerException and a wrong type raises ClassCastException. A new module is
    // made on each call, so the created subcomponents never share one.
    Preconditions.checkNotNull((PasswordRecoveryBottomSheetFragment) arg0);
    return new PasswordRecoverySubcomponentImpl(component, bindingsHolder, new PasswordRecoveryBottomSheetFragmentModule());
  }
}
