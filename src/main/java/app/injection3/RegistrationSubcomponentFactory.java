/*
 * Creates a registration subcomponent for a bottom-sheet fragment, passing on the application
 * component and the WebViewActivitySubcomponent this factory holds.
 */
package app.injection3;

import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetFragment;
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

public final class RegistrationSubcomponentFactory implements
    RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment.RegistrationBottomSheetFragmentSubcomponent.Factory {
  public final AppComponent component;

  /**
   * Web-view activity subcomponent given unchanged to each subcomponent created here.
   */
  public final WebViewActivitySubcomponent bindingsHolder;

  public RegistrationSubcomponentFactory(AppComponent component,
      WebViewActivitySubcomponent bindingsHolder) {
    this.component = component;
    this.bindingsHolder = bindingsHolder;
  }

  @Override
  public AndroidInjector create(Object arg0) {
    // Null raises NullPointerException and a wrong type raises ClassCastException; the fragment
    // goes no further than this check.
    Preconditions.checkNotNull((RegistrationBottomSheetFragment) arg0);
    return new RegistrationSubcomponentImpl(component, bindingsHolder);
  }
}
