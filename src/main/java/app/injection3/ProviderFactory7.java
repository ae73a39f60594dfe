/*
 * Returns a fresh UserDetailBottomSheetSubcomponentFactory over the application component every
 * time get is called; nothing is cached.
 */
package app.injection3;

public final class ProviderFactory7 implements dagger.internal.Provider {
  public ProviderFactory7(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override public Object get() {
    return new UserDetailBottomSheetSubcomponentFactory(appComponent);
  }

  private final AppComponent appComponent;
}
