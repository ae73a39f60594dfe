/*
 * Returns one of four injector factories for a web view activity subcomponent, chosen by
 * subcomponentName, an int fixed at construction. Each get() builds a new factory.
 */
package app.injection3;

public final class WebViewFragmentSwitchingProvider implements dagger.internal.Provider {
  public final int subcomponentName;

  public final WebViewActivitySubcomponent webViewActivitySubcomponent;

  public WebViewFragmentSwitchingProvider(WebViewActivitySubcomponent webViewActivitySubcomponent,
      int subcomponentName) {
    this.subcomponentName = subcomponentName;
    this.webViewActivitySubcomponent = webViewActivitySubcomponent;
  }

  @Override
  public final Object get() {
    switch (subcomponentName) {
      // Ids are swapped on the way through. Case 0 makes FragmentSubcomponentFactory2 id 1, whose
      // create() expects a WebViewFragment2. Case 1 makes id 0, which expects an
      // OrderWebViewFragment.
      case 0:
      return new FragmentSubcomponentFactory2(webViewActivitySubcomponent.appComponent , webViewActivitySubcomponent.self, 1);

      case 1:
      return new FragmentSubcomponentFactory2(webViewActivitySubcomponent.appComponent , webViewActivitySubcomponent.self, 0);

      case 2:
      return new SwitchInjectorFactory(webViewActivitySubcomponent.appComponent , webViewActivitySubcomponent.self, 1);

      // Any value other than 0, 1 or 2 lands here.
      default:
      return new SwitchInjectorFactory(webViewActivitySubcomponent.appComponent , webViewActivitySubcomponent.self, 0);
    }
  }
}
