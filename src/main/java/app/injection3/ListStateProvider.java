/*
 * Provider that builds a new ErrorRetryCallback on every get() from the AppModuleHolder's
 * applicationComponent and self fields.
 */
package app.injection3;

import dagger.internal.Provider;

public final class ListStateProvider implements Provider {
  public final AppModuleHolder holder;

  public ListStateProvider(AppModuleHolder holder) {

    this.holder = holder;
  }


  @Override
  public final Object get() {
    return new ErrorRetryCallback(holder.applicationComponent,holder.self);
  }
}
