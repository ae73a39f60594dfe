/*
 * Creates injectors for the zone selection fragment: create throws if the instance is null, then
 * returns a new ZoneSelectionFragmentSubcomponentImpl over the held application component, one per
 * call.
 */
package app.injection3;

import com.belnefen.zone.ZoneSelectionFragment;
import com.belnefen.zone.di.ZoneFragModule_BindZoneSelectionFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ZoneSelectionSubcomponentFactory
        implements ZoneFragModule_BindZoneSelectionFragment.ZoneSelectionFragmentSubcomponent.Factory {
  private final AppComponent appComponent;

  public ZoneSelectionSubcomponentFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Preconditions.checkNotNull(instance);
    return new ZoneSelectionFragmentSubcomponentImpl(appComponent);
  }
}
