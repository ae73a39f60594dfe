/*
 * On each get, returns a new RegistrationBottomSheetSubcomponentFactory2 built from the holder's
 * applicationComponent and self fields, read when get runs.
 */
package app.injection3;

public final class ProviderFactory6 implements dagger.internal.Provider {
  public ProviderFactory6(AppModuleHolder moduleHolder) {
    this.moduleHolder = moduleHolder;
  }

  @Override public Object get() {
    return new RegistrationBottomSheetSubcomponentFactory2(moduleHolder.applicationComponent, moduleHolder.self);
  }

  private final AppModuleHolder moduleHolder;
}
