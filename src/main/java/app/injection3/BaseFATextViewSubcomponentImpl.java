/*
 * Supplies the theme manager to a BaseFATextView. inject casts the object and sets its theme
 * manager from the AppComponent's baseThemeManagerProvider, the only member this subcomponent
 * sets.
 */
package app.injection3;

import com.welderel.base.di.uicomponent.CustomUIComponentModule_BindFATextViewComponentView;
import com.welderel.base.theme.BaseThemeManager;
import com.welderel.base.views.base.BaseFATextView;
import com.welderel.base.views.base.BaseFATextView_MembersInjector;

public final class BaseFATextViewSubcomponentImpl implements CustomUIComponentModule_BindFATextViewComponentView.BaseFATextViewSubcomponent {
  public final AppComponent component;

  public BaseFATextViewSubcomponentImpl(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object object) {
    // The cast is evaluated before the provider's get, so a non-BaseFATextView argument throws
    // ClassCastException without asking the provider for a value.
    BaseFATextView_MembersInjector.injectThemeManager(((BaseFATextView) object), (BaseThemeManager) component.baseThemeManagerProvider.get());
  }
}
