/*
 * Creates the create-address-form subcomponent for a fragment, handing it both the application
 * component and the ActivityInjectorComponent3 this factory was built with.
 */
package app.injection3;

import com.solvelia.addressv2.addressform.presentation.CreateAddressFormFragment;
import com.solvelia.addressv2.addressform.presentation.di.CreateAddressFormModule_BindingCreateAddressFormFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

public final class CreateAddressFormSubcomponentFactory implements
    CreateAddressFormModule_BindingCreateAddressFormFragment.CreateAddressFormFragmentSubcomponent.Factory {
  public final AppComponent component;

  public final ActivityInjectorComponent3 bindingsHolder;

  public CreateAddressFormSubcomponentFactory(AppComponent component,
      ActivityInjectorComponent3 bindingsHolder) {
    this.component = component;
    this.bindingsHolder = bindingsHolder;
  }

  @Override
  public AndroidInjector create(Object arg0) {
    // This only validates the argument: null raises NullPointerException and a wrong type raises
    // ClassCastException. The fragment is not passed on to the new subcomponent.
    Preconditions.checkNotNull((CreateAddressFormFragment) arg0);
    return new CreateAddressFormSubcomponentImpl(component, bindingsHolder);
  }
}
