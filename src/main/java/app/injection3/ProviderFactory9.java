/*
 * Every get builds a new ActivityComponentHolder from the holder's applicationComponent and self
 * fields, so callers never share one instance.
 */
package app.injection3;

public final class ProviderFactory9 implements dagger.internal.Provider {
  public ProviderFactory9(AppModuleHolder moduleHolder) {
    this.moduleHolder = moduleHolder;
  }

  @Override public Object get() {
    return new ActivityComponentHolder(moduleHolder.applicationComponent, moduleHolder.self);
  }

  private final AppModuleHolder moduleHolder;
}
