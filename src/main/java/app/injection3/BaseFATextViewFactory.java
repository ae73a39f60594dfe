/*
 * Hands out an injector for BaseFATextView. create checks the instance type, failing on a wrong
 * type or null, then returns a new BaseFATextViewSubcomponentImpl that uses this factory's
 * AppComponent.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.welderel.base.di.uicomponent.CustomUIComponentModule_BindFATextViewComponentView;
import com.welderel.base.views.base.BaseFATextView;

public final class BaseFATextViewFactory implements CustomUIComponentModule_BindFATextViewComponentView.BaseFATextViewSubcomponent.Factory {
  public final AppComponent appComponent;

  public BaseFATextViewFactory(AppComponent AppComponent) {

    this.appComponent = AppComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((BaseFATextView) instance).getClass();
    return new BaseFATextViewSubcomponentImpl(appComponent);
  }

}
