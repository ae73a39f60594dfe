/*
 * Each get call returns a new LoginBottomSheetSubcomponentFactory built from the holder's
 * applicationComponent and self fields.
 */
package app.injection3;

public final class CartDetailProvider implements dagger.internal.Provider {
  public final AppModuleHolder holder;

  public CartDetailProvider(AppModuleHolder holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return new LoginBottomSheetSubcomponentFactory(holder.applicationComponent, holder.self);
  }
}
