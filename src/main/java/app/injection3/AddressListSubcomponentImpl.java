/*
 * Fills an address list fragment's fields from the application graph. The factory creates one
 * instance per fragment, each with a new module. inject casts the object and hands it to
 * injectAddressListFragment, which sets the view model factory directly and every other dependency
 * through the fragment's generated members injector. Each value comes from an AppComponent
 * provider or create method. The module is used only for the address list view model and the list
 * adapter.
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

public final class AddressListSubcomponentImpl implements AddressListFragmentProvider_BindingAddressListFragment.AddressListFragmentSubcomponent {
  public final AppComponent appComponent;

  public final AddressListFragmentModule addressListFragmentModule;

  public AddressListSubcomponentImpl(AppComponent appComponent,
      AddressListFragmentModule addressListFragmentModule) {

    this.appComponent = appComponent;
    this.addressListFragmentModule = addressListFragmentModule;
  }

  @Override
  public void inject(Object instance) {
    // Any object that is not an AddressListFragment throws ClassCastException here, and the
    // fragment returned by the helper is discarded.
    injectAddressListFragment((AddressListFragment) instance);
  }

  private AddressListFragment injectAddressListFragment(AddressListFragment instance) {
    // Assigned straight to the field rather than through the members injector; the provider is
    // read again at each injection.
    instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get();
    AddressListFragment_MembersInjector.injectIpreferencesHelper(instance, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get());
    // This view model, the list adapter further down and the plain helper at the end each make
    // their own createPreferenceHelper call; whether the three share one object rests on
    // AppComponent.
    AddressListFragment_MembersInjector.injectAddressListViewModel(instance, AddressListFragmentModule_ProvidesAddressListViewModelFactory.providesAddressListViewModel(addressListFragmentModule, appComponent.createPreferenceHelper()));
    AddressListFragment_MembersInjector.injectCustomerViewModel(instance, appComponent.createAddressMapRepository());
    AddressListFragment_MembersInjector.injectCartViewModel(instance, appComponent.createCartViewModel());
    // The provider's Object result is cast to EvdaBexViewModel, so it must yield that type or the
    // cast throws.
    AddressListFragment_MembersInjector.injectEvdaBexViewModel(instance, (EvdaBexViewModel) appComponent.cartHelperProvider.get());
    AddressListFragment_MembersInjector.injectSolveliaConfiguration(instance, (ConfigRepository) appComponent.configRepositoryProvider.get());
    AddressListFragment_MembersInjector.injectRemoteConfig(instance, appComponent.createFirebaseRemoteConfigRepository());
    AddressListFragment_MembersInjector.injectAddressAnalyticsHelper(instance, (AddressAnalyticsHelper) appComponent.addressAnalyticsHelperProvider.get());
    AddressListFragment_MembersInjector.injectAddressListingListAdapter(instance, AddressListFragmentModule_ProvidesAddressListAdapterFactory.providesAddressListAdapter(addressListFragmentModule, appComponent.createPreferenceHelper()));
    AddressListFragment_MembersInjector.injectAddressListViewModelV2(instance, appComponent.createAddressListViewModel());
    AddressListFragment_MembersInjector.injectPrefrenceHelper(instance, appComponent.createPreferenceHelper());
    return instance;
  }
}
