/*
 * Picks one of two fragment injectors by the case index fixed at construction. Index 0 expects a
 * WebViewFragment2 and returns a LiveWidgetWebViewMembersInjector. Every other index expects a
 * ScreenDialogFragment and returns an ActivityScreenDialogInjector. Both are built over the
 * application and web view activity components.
 */
package app.injection3;

import app.cart.ui.ScreenDialogFragment;
import app.transform.AppHelper;
import app.ui.webview.WebViewFragment2;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class SwitchInjectorFactory implements AndroidInjector.Factory {
  public SwitchInjectorFactory(AppComponent appComponent, WebViewActivitySubcomponent dependencyHolder, int caseIndex) {
    this.caseIndex = caseIndex;
    this.appComponent = appComponent;
    this.dependencyHolder = dependencyHolder;
  }

  @Override public AndroidInjector create(Object instance) {
    switch (caseIndex) {
      case 0: {
        // A wrong type throws ClassCastException at the cast, before the null check runs.
        Preconditions.checkNotNull((WebViewFragment2) instance);
        return new LiveWidgetWebViewMembersInjector(appComponent, dependencyHolder, new AppHelper(21));
      }
      default: {
        Preconditions.checkNotNull((ScreenDialogFragment) instance);
        return new ActivityScreenDialogInjector(appComponent, dependencyHolder, 10);
      }
    }
  }

  private final int caseIndex;

  private final AppComponent appComponent;

  private final WebViewActivitySubcomponent dependencyHolder;
}
