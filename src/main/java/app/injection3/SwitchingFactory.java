/*
 * Chooses between two screen injectors by kind: 0 builds a CountrySelectionSubcomponentImpl with a
 * new ValueBinder and 22, and any other value builds a ScreenFragmentSubcomponentImpl with 9
 * passed first. Both reject a null instance and share the AppComponent and HostComponent.
 */
package app.injection3;

import app.binding.ValueBinder;
import app.injection.CountrySelectionSubcomponentImpl;
import app.injection.HostComponent;
import app.injection.ScreenFragmentSubcomponentImpl;

import dagger.internal.Preconditions;

import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector.Factory;

public final class SwitchingFactory implements Factory {
  public final AppComponent appComponent;

  public final HostComponent dependency;

  public final int kind;

  public SwitchingFactory(AppComponent appComponent, HostComponent dependency,
      int kind) {
    this.kind = kind;
    this.appComponent = appComponent;
    this.dependency = dependency;
  }

  @Override
  public AndroidInjector create(Object instance) {
    switch (kind) {
      case 0: {
        Preconditions.checkNotNull(instance);
        return new CountrySelectionSubcomponentImpl(appComponent, dependency, new ValueBinder(), 22);
      }
      // Every nonzero kind lands here, for example 1 or -5.
      default: {
        Preconditions.checkNotNull(instance);
        return new ScreenFragmentSubcomponentImpl(9, appComponent, dependency);
      }
    }
  }
}
