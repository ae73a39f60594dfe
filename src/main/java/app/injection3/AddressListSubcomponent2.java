/*
 * Fills an address-list fragment's injectable fields from the application-wide component and a
 * module object owned by this subcomponent. The factory in this package creates one instance per
 * call, each with a fresh module. inject then casts its argument and sets each dependency, either
 * by a direct field write or through the generated members injector. Shared objects come from the
 * component's providers, and the rest are built through component or module methods.
 */
package app.injection3;

import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment;
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment_MembersInjector;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentModule;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentModule_ProvidesAddressListAdapterFactory;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentModule_ProvidesAddressListViewModelFactory;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentProvider_BindingAddressListFragment;

public final class AddressListSubcomponent2 implements AddressListFragmentProvider_BindingAddressListFragment.AddressListFragmentSubcomponent {
  /**
   * Source of app-wide providers and factory methods; it is only read here, never changed.
   */
  public final AppComponent component;

  /**
   * Module whose provider methods build the view model and the list adapter for this fragment.
   */
  public final AddressListFragmentModule module;

  public AddressListSubcomponent2(AppComponent component, AddressListFragmentModule module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public void inject(Object arg0) {
    // Throws ClassCastException if handed anything other than an AddressListFragment.
    AddressListFragment instance = (AddressListFragment) arg0;
    instance.viewModelFactory = component.mainViewModelFactoryProvider.get();
    AddressListFragment_MembersInjector.injectIpreferencesHelper(instance, component.preferenceHelperProvider.get());
    // The view model and, further down, the adapter each make their own createPreferenceHelper()
    // call rather than sharing one value taken once in this method.
    AddressListFragment_MembersInjector.injectAddressListViewModel(instance, AddressListFragmentModule_ProvidesAddressListViewModelFactory.providesAddressListViewModel(module, component.createPreferenceHelper()));
    AddressListFragment_MembersInjector.injectCustomerViewModel(instance, component.createAddressMapRepository());
    AddressListFragment_MembersInjector.injectCartViewModel(instance, component.createCartViewModel());
    AddressListFragment_MembersInjector.injectEvdaBexViewModel(instance, component.evdaBexViewModelProvider.get());
    AddressListFragment_MembersInjector.injectSolveliaConfiguration(instance, component.configRepositoryProvider.get());
    AddressListFragment_MembersInjector.injectRemoteConfig(instance, component.createFirebaseRemoteConfigRepository());
    AddressListFragment_MembersInjector.injectAddressAnalyticsHelper(instance, component.addressAnalyticsHelperProvider.get());
    AddressListFragment_MembersInjector.injectAddressListingListAdapter(instance, AddressListFragmentModule_ProvidesAddressListAdapterFactory.providesAddressListAdapter(module, component.createPreferenceHelper()));
    AddressListFragment_MembersInjector.injectAddressListViewModelV2(instance, component.createAddressListViewModel());
    AddressListFragment_MembersInjector.injectPrefrenceHelper(instance, component.createPreferenceHelper());
  }
}
