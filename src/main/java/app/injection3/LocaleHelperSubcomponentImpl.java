/*
 * Injects a LocaleHelper with a single member, its core user profile helper. That member is set to
 * whatever createCheckoutSharedPrefsHelper returns from the AppComponent on each inject call, and
 * a non-LocaleHelper argument throws ClassCastException.
 */
package app.injection3;

import com.welderel.checkout.base.daggermodule.CheckoutCustomUiModule_BindLocaleHelper;
import com.welderel.checkout.base.helper.locale.LocaleHelper;
import com.welderel.checkout.base.helper.locale.LocaleHelper_MembersInjector;

public final class LocaleHelperSubcomponentImpl implements CheckoutCustomUiModule_BindLocaleHelper.LocaleHelperSubcomponent {
  public final AppComponent component;

  public LocaleHelperSubcomponentImpl(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object object) {
    LocaleHelper_MembersInjector.injectCoreUserProfileHelper(((LocaleHelper) object), component.createCheckoutSharedPrefsHelper());
  }
}
