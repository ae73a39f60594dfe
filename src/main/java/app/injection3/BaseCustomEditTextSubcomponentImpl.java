/*
 * Injects a BaseCustomEditText through its members injector, setting its theme factory from the
 * AppComponent's StoreThemeResolver provider.
 */
package app.injection3;

import app.theme.StoreThemeResolver;
import com.welderel.base.di.uicomponent.CustomUIComponentModule_BindBaseCustomEditText;
import com.welderel.base.views.base.BaseCustomEditText;
import com.welderel.base.views.base.BaseCustomEditText_MembersInjector;

public final class BaseCustomEditTextSubcomponentImpl implements CustomUIComponentModule_BindBaseCustomEditText.BaseCustomEditTextSubcomponent {
  public final AppComponent appComponent;

  public BaseCustomEditTextSubcomponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(Object instance) {
    // Any argument that is not a BaseCustomEditText fails the cast with ClassCastException, and
    // the provider's get runs again on every inject.
    BaseCustomEditText_MembersInjector.injectFaThemeFactory((BaseCustomEditText) instance, (StoreThemeResolver) this.appComponent.storeThemeResolverProvider.get());
  }
}
