/*
 * Produces injectors for the dispatch date and time fragment: create takes the typed fragment,
 * throws through Preconditions if it is null, and returns a new
 * DispatchDateAndTimeFragmentSubcomponentImpl built from the held application component alone.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindDispatchDateAndTimeFragment;
import com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class DispatchDateAndTimeSubcomponentFactory
        implements CartModuleCC_BindDispatchDateAndTimeFragment.DispatchDateAndTimeFragmentSubcomponent.Factory {
  private final AppComponent appComponent;

  public DispatchDateAndTimeSubcomponentFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector<DispatchDateAndTimeFragment> create(DispatchDateAndTimeFragment instance) {
    Preconditions.checkNotNull(instance);
    return new DispatchDateAndTimeFragmentSubcomponentImpl(appComponent);
  }
}
