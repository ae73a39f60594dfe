/*
 * Creates the locale-helper subcomponent for Android injection, building it from the app component
 * alone.
 */
package app.injection3;

import com.welderel.checkout.base.daggermodule.CheckoutCustomUiModule_BindLocaleHelper;
import com.welderel.checkout.base.helper.locale.LocaleHelper;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class LocaleHelperSubcomponentFactory implements CheckoutCustomUiModule_BindLocaleHelper.LocaleHelperSubcomponent.Factory {
  public final AppComponent parentComponent;

  public LocaleHelperSubcomponentFactory(AppComponent parentComponent) {
    this.parentComponent=parentComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // The instance is only checked: null throws NullPointerException and a non-LocaleHelper throws
    // ClassCastException, and it is not handed to the subcomponent.
    Objects.requireNonNull((LocaleHelper) instance);
    return new LocaleHelperSubcomponentImpl(parentComponent);
  }
}
