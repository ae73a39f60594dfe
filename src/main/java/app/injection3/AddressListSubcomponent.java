/*
 * Fills the dependency fields of an AddressListFragment once a dagger.android injector hands it
 * over. inject casts the incoming object and passes it to a private routine that assigns each
 * member in turn. Most values come from the shared AppComponent; the view model and the adapter
 * are built by the AddressListFragmentModule given at construction. Both references are held for
 * the subcomponent's lifetime and read on every injection. No argument is taken from the fragment
 * itself.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment;
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment_MembersInjector;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentModule;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentModule_ProvidesAddressListAdapterFactory;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentModule_ProvidesAddressListViewModelFactory;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentProvider_BindingAddressListFragment;

import app.config.ConfigRepository;
import app.evdabex.EvdaBexViewModel;

public final class AddressListSubcomponent implements AddressListFragmentProvider_BindingAddressListFragment.AddressListFragmentSubcomponent {
    public final AppComponent appComponent;
    public final AddressListFragmentModule module;

    public AddressListSubcomponent(AppComponent appComponent, AddressListFragmentModule module) {
        this.appComponent = appComponent;
        this.module = module;
    }

    /**
     * A non-AddressListFragment argument fails with ClassCastException before any field is set.
     * The fragment returned by the helper is not used.
     */
    @Override
    public final void inject(Object fragment) {
        injectAddressListFragment((AddressListFragment) fragment);
    }

    private AddressListFragment injectAddressListFragment(AddressListFragment instance) {
        // The view model factory is written straight into the field rather than through the
        // members injector. The provider returns Object, so the value is cast to
        // ViewModelProvider.Factory.
        instance.viewModelFactory = ((ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get());
        AddressListFragment_MembersInjector.injectIpreferencesHelper(instance, ((IPrefrenceHelper) appComponent.preferenceHelperProvider.get()));
        // The module turns a preference helper from AppComponent into the fragment's view model.
        // The same createPreferenceHelper call appears again for the adapter and for the last
        // member. Each is a separate call rather than a shared local.
        AddressListFragment_MembersInjector.injectAddressListViewModel(instance, AddressListFragmentModule_ProvidesAddressListViewModelFactory.providesAddressListViewModel(module, appComponent.createPreferenceHelper()));
        AddressListFragment_MembersInjector.injectCustomerViewModel(instance, appComponent.createAddressMapRepository());
        AddressListFragment_MembersInjector.injectCartViewModel(instance, appComponent.createCartViewModel());
        // The cart helper provider's value must be a EvdaBexViewModel, or this cast throws
        // ClassCastException.
        AddressListFragment_MembersInjector.injectEvdaBexViewModel(instance, (EvdaBexViewModel) appComponent.evdaBexViewModelProvider.get());
        AddressListFragment_MembersInjector.injectSolveliaConfiguration(instance, (ConfigRepository) appComponent.configRepositoryProvider.get());
        AddressListFragment_MembersInjector.injectRemoteConfig(instance, appComponent.createFirebaseRemoteConfigRepository());
        AddressListFragment_MembersInjector.injectAddressAnalyticsHelper(instance, (AddressAnalyticsHelper) appComponent.addressAnalyticsHelperProvider.get());
        AddressListFragment_MembersInjector.injectAddressListingListAdapter(instance, AddressListFragmentModule_ProvidesAddressListAdapterFactory.providesAddressListAdapter(module, appComponent.createPreferenceHelper()));
        AddressListFragment_MembersInjector.injectAddressListViewModelV2(instance, appComponent.createAddressListViewModel());
        AddressListFragment_MembersInjector.injectPrefrenceHelper(instance, appComponent.createPreferenceHelper());
        return instance;
    }
}
