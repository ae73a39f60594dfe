/*
 * Creates injectors for the custom edit text view: create checks that the instance is not null and
 * returns a new BaseCustomEditTextSubcomponentImpl holding only the application component, so each
 * call yields a separate injector.
 */
package app.injection3;

import com.welderel.base.di.uicomponent.CustomUIComponentModule_BindBaseCustomEditText;
import com.welderel.base.views.base.BaseCustomEditText;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class CustomEditTextSubcomponentFactory
        implements CustomUIComponentModule_BindBaseCustomEditText.BaseCustomEditTextSubcomponent.Factory {
  private final AppComponent appComponent;

  public CustomEditTextSubcomponentFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Preconditions.checkNotNull(instance);
    return new BaseCustomEditTextSubcomponentImpl(appComponent);
  }
}
