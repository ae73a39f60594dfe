/*
 * Injects a BaseFAEditText with one dependency, the theme manager from AppComponent's
 * baseThemeManagerProvider. No other field is set, and the object passed in must be a
 * BaseFAEditText or the cast throws ClassCastException.
 */
package app.injection3;

import com.welderel.base.di.uicomponent.CustomUIComponentModule_BindFAEdittextComponentView;
import com.welderel.base.theme.BaseThemeManager;
import com.welderel.base.views.base.BaseFAEditText;
import com.welderel.base.views.base.BaseFAEditText_MembersInjector;

public final class BaseFAEditTextInjector implements CustomUIComponentModule_BindFAEdittextComponentView.BaseFAEditTextSubcomponent {
  public final AppComponent appComponent;

  public BaseFAEditTextInjector(AppComponent appComponent) {

    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object view) {
    BaseFAEditText_MembersInjector.injectThemeManager((BaseFAEditText)view, (BaseThemeManager)appComponent.baseThemeManagerProvider.get());
  }

}
