/*
 * Returns a fresh LocaleHelperSubcomponentFactory tied to the AppComponent on each get call,
 * keeping no instance between calls.
 */
package app.injection3;

import dagger.internal.Provider;

public final class SecondReferenceProvider implements Provider {
  public final AppComponent appComponent;

  public SecondReferenceProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return new LocaleHelperSubcomponentFactory(appComponent);
  }
}
