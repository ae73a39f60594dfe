/*
 * Fills the dependencies of an AddressListFragment from three sources: providers and factory
 * methods on AppComponent, the addressPresenter() of a DashBoardComponent, and static provider
 * methods applied to an AddressListFragmentModule. inject(Object) casts the incoming object and
 * hands it to injectAddressListFragment, which assigns viewModelFactory directly and sets the rest
 * through AddressListFragment_MembersInjector. The three collaborators are fixed at construction
 * and shared by every fragment this subcomponent injects.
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

public final class AddressListFragmentSubcomponent implements AddressListFragmentProvider_BindingAddressListFragment.AddressListFragmentSubcomponent {


    public final AppComponent appComponent;

    /**
     * Only addressPresenter() is read from this component, to fill the fragment's customer view
     * model.
     */
    public final DashBoardComponent addressAnalyticsModule;
    /**
     * Passed to both static module provider methods, the one for the view model and the one for
     * the list adapter.
     */
    public final AddressListFragmentModule addressListModule;

    public AddressListFragmentSubcomponent(AppComponent appComponent,
                                           DashBoardComponent addressAnalyticsModule,
                                           AddressListFragmentModule addressListModule) {
        this.appComponent = appComponent;
        this.addressAnalyticsModule = addressAnalyticsModule;
        this.addressListModule = addressListModule;
    }

    @Override
    public final void inject(Object addressListFragment) {
        injectAddressListFragment((AddressListFragment) addressListFragment);
    }

    private AddressListFragment injectAddressListFragment(AddressListFragment instance) {

        // viewModelFactory is written as a field from another package, so it must stay public on
        // the fragment.
        instance.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.mainViewModelFactoryProvider.get();

        AddressListFragment_MembersInjector.injectIpreferencesHelper(
                instance, (IPrefrenceHelper) this.appComponent.preferenceHelperProvider.get());

        // createPreferenceHelper() is called three times in this method, once for each consumer.
        // Whether they share one helper depends on that method.
        AddressListFragment_MembersInjector.injectAddressListViewModel(
                instance,
                AddressListFragmentModule_ProvidesAddressListViewModelFactory.providesAddressListViewModel(addressListModule, this.appComponent.createPreferenceHelper()));

        AddressListFragment_MembersInjector.injectCustomerViewModel(
                instance, this.addressAnalyticsModule.addressPresenter());

        AddressListFragment_MembersInjector.injectCartViewModel(instance, this.appComponent.createCartViewModel());
        // The provider result is cast to EvdaBexViewModel. A binding of another type throws
        // ClassCastException here.
        AddressListFragment_MembersInjector.injectEvdaBexViewModel(
                instance, (EvdaBexViewModel) this.appComponent.evdaBexViewModelProvider.get());

        AddressListFragment_MembersInjector.injectSolveliaConfiguration(
                instance, (ConfigRepository) this.appComponent.configRepositoryProvider.get());
        AddressListFragment_MembersInjector.injectRemoteConfig(
                instance, this.appComponent.createFirebaseRemoteConfigRepository());
        AddressListFragment_MembersInjector.injectAddressAnalyticsHelper(
                instance, (AddressAnalyticsHelper) this.appComponent.addressAnalyticsHelperProvider.get());

        // The adapter comes from a static provider that takes the module and a preference helper,
        // in the same way as the view model above.
        AddressListFragment_MembersInjector.injectAddressListingListAdapter(
                instance, AddressListFragmentModule_ProvidesAddressListAdapterFactory.providesAddressListAdapter(addressListModule, this.appComponent.createPreferenceHelper()));
        AddressListFragment_MembersInjector.injectAddressListViewModelV2(
                instance, this.appComponent.createAddressListViewModel());
        AddressListFragment_MembersInjector.injectPrefrenceHelper(
                instance, this.appComponent.createPreferenceHelper());
        // The same instance is returned unchanged.
        return instance;
    }
}
