/*
 * Fills an AddressListFragment's dependencies from two sources. The first is the AppComponent,
 * through its shared providers and create methods. The second is the AddressListFragmentModule,
 * which builds the address list view model and the adapter. Each inject call assigns the same
 * twelve members again, in a fixed order, and none of them is read back by this class.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.config.ConfigRepository;
import app.evdabex.EvdaBexViewModel;
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment;
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment_MembersInjector;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentModule;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentModule_ProvidesAddressListAdapterFactory;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentModule_ProvidesAddressListViewModelFactory;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentProvider_BindingAddressListFragment;

public final class AddressListFragmentSubcomponentImpl implements AddressListFragmentProvider_BindingAddressListFragment.AddressListFragmentSubcomponent {
  public final AppComponent component;

  public final AddressListFragmentModule module;

  /**
   * Both fields are final. In inject, the module is used only by the two module provider calls,
   * and everything else comes from the component.
   */
  public AddressListFragmentSubcomponentImpl(AppComponent component,
      AddressListFragmentModule module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void inject(Object object) {
    // A wrong argument type throws ClassCastException here, before any member is set.
    AddressListFragment addressListFragment = ((AddressListFragment) object);
    // viewModelFactory is assigned directly rather than through
    // AddressListFragment_MembersInjector. Its value comes from the component-wide
    // mainViewModelFactoryProvider, the same provider the other injectors in this package use.
    addressListFragment.viewModelFactory = (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get();
    AddressListFragment_MembersInjector.injectIpreferencesHelper(addressListFragment, (IPrefrenceHelper) component.preferenceHelperProvider.get());
    // The module builds the address list view model from a preference helper returned by
    // createPreferenceHelper. The adapter below is built the same way, and a third
    // createPreferenceHelper call fills the preference helper member at the end.
    AddressListFragment_MembersInjector.injectAddressListViewModel(addressListFragment, AddressListFragmentModule_ProvidesAddressListViewModelFactory.providesAddressListViewModel(module, component.createPreferenceHelper()));
    AddressListFragment_MembersInjector.injectCustomerViewModel(addressListFragment, component.createAddressMapRepository());
    AddressListFragment_MembersInjector.injectCartViewModel(addressListFragment, component.createCartViewModel());
    AddressListFragment_MembersInjector.injectEvdaBexViewModel(addressListFragment, (EvdaBexViewModel) component.evdaBexViewModelProvider.get());
    AddressListFragment_MembersInjector.injectSolveliaConfiguration(addressListFragment, (ConfigRepository) component.configRepositoryProvider.get());
    AddressListFragment_MembersInjector.injectRemoteConfig(addressListFragment, component.createFirebaseRemoteConfigRepository());
    AddressListFragment_MembersInjector.injectAddressAnalyticsHelper(addressListFragment, (AddressAnalyticsHelper) component.addressAnalyticsHelperProvider.get());
    AddressListFragment_MembersInjector.injectAddressListingListAdapter(addressListFragment, AddressListFragmentModule_ProvidesAddressListAdapterFactory.providesAddressListAdapter(module, component.createPreferenceHelper()));
    // A second address list view model member, the V2 one, is filled from the component's
    // createAddressListViewModel, separately from the module-built view model above.
    AddressListFragment_MembersInjector.injectAddressListViewModelV2(addressListFragment, component.createAddressListViewModel());
    AddressListFragment_MembersInjector.injectPrefrenceHelper(addressListFragment, component.createPreferenceHelper());
  }
}
