/*
 * Provider returning a new GroupedProductListFragmentSubcomponentFactoryImpl on every get(), built
 * from the AppModuleHolder's applicationComponent and its self reference.
 */
package app.injection3;

import dagger.internal.Provider;

public final class StateProvider implements Provider {
  public final AppModuleHolder holder;

  public StateProvider(AppModuleHolder holder) {

    this.holder = holder;
  }


  @Override
  public final Object get() {
    return new GroupedProductListFragmentSubcomponentFactoryImpl(holder.applicationComponent,holder.self);
  }
}
