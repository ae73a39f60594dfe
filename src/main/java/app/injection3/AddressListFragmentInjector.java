/*
 * Fills the fields of an AddressListFragment using two component objects and a module. Most values
 * come from provider fields or create methods on the app component. The customer view model is
 * built here, in one chain, from the app component reached through the activity component. Nothing
 * is cached on this object, so each inject call asks the providers again and calls the module's
 * factory methods again. inject casts its argument, so it must only be given an
 * AddressListFragment.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import analytics2.AnalyticsLogger;
import app.config.ConfigRepository;
import app.data.repository.DataManager;
import app.di2.DependencyFactory;
import app.handlers.AddressStateMapper;
import app.handlers.CustomerApiFetcher;
import app.injection2.ServiceFactory;
import app.evdabex.EvdaBexViewModel;
import network.api.ApiServiceModule;
import network.api.CustomerApiServiceProvider;

import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule;
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory;
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory;
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory;
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment;
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment_MembersInjector;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentModule;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentModule_ProvidesAddressListAdapterFactory;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentModule_ProvidesAddressListViewModelFactory;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentProvider_BindingAddressListFragment;
import app.handlers.ResponseMapper;

public final class AddressListFragmentInjector implements AddressListFragmentProvider_BindingAddressListFragment.AddressListFragmentSubcomponent {
    /**
     * Activity-level component; only its appComponent field is read, and only to build the
     * customer view model chain.
     */
    public final CustomerAddressActivityComponent dependency;
    /**
     * Source of every other injected value, through its provider fields and create methods.
     */
    public final AppComponent component;
    /**
     * Handed to the address list view model and adapter factory methods, each time together with a
     * preference helper.
     */
    public final AddressListFragmentModule module;

    public AddressListFragmentInjector(AppComponent component, CustomerAddressActivityComponent dependency, AddressListFragmentModule module) {
        this.component = component;
        this.dependency = dependency;
        this.module = module;
    }

    @Override
    public void inject(Object instance) {
        // Any object that is not an AddressListFragment makes this cast throw ClassCastException,
        // before any field is set.
        AddressListFragment addressListFragment = (AddressListFragment) instance;
        addressListFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.mainViewModelFactoryProvider.get();
        AddressListFragment_MembersInjector.injectIpreferencesHelper(addressListFragment, (IPrefrenceHelper) this.component.preferenceHelperProvider.get());
        // This preference helper comes from createPreferenceHelper, not from
        // preferenceHelperProvider as in the line above; the fragment receives values from both
        // sources.
        AddressListFragment_MembersInjector.injectAddressListViewModel(addressListFragment, AddressListFragmentModule_ProvidesAddressListViewModelFactory.providesAddressListViewModel(this.module, this.component.createPreferenceHelper()));
        // The customer chain reads its parts from the app component held by dependency, not from
        // this.component; the code does not require the two to be the same object.
        AppComponent appComponent = this.dependency.appComponent;
        ApiServiceModule apiServiceModule = appComponent.commonModule;
        // The customer API service is built from the common module and a Retrofit builder, then
        // wrapped by the common module into the fetcher that the customer repository uses as its
        // network source.
        CustomerApiFetcher customerApiFetcher = ServiceFactory.provideCustomerRepository(apiServiceModule, CustomerApiServiceProvider.createCustomerApiService(apiServiceModule, appComponent.retrofitBuilder()));
        DataManager dataManager = (DataManager) appComponent.dataManagerProvider.get();
        AddressV1CreateMapViewModule addressV1CreateMapViewModule = appComponent.addressMapModule;
        // Built from the inside out. The address map module's component-text and full-address-text
        // converters feed the response-state converter, which feeds the address state repository.
        // That repository, the fetcher, the data manager, the config repository and the three
        // mappers make the customer repository. createCustomerFlow then combines it with a
        // preference helper, the analytics logger and the address analytics helper. If any step
        // throws, the fields set above stay set and the ones below are not set.
        AddressListFragment_MembersInjector.injectCustomerViewModel(addressListFragment, DependencyFactory.createCustomerFlow(apiServiceModule, DependencyFactory.createCustomerRepository(apiServiceModule, customerApiFetcher, dataManager, ServiceFactory.provideAddressStateRepository(apiServiceModule, AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory.providesAddressResponseStateConverter(addressV1CreateMapViewModule, AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory.providesAddressComponentTextConverter(addressV1CreateMapViewModule), AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory.providesFullAddressTextConverter(addressV1CreateMapViewModule))), new AddressStateMapper(0), (ConfigRepository) appComponent.configRepositoryProvider.get(), new ResponseMapper(2), new ResponseMapper(6)), (IPrefrenceHelper) appComponent.preferenceHelperProvider.get(), (AnalyticsLogger) appComponent.analyticsLoggerProvider.get(), (AddressAnalyticsHelper) appComponent.addressAnalyticsHelperProvider.get()));
        AddressListFragment_MembersInjector.injectCartViewModel(addressListFragment, this.component.createCartViewModel());
        AddressListFragment_MembersInjector.injectEvdaBexViewModel(addressListFragment, (EvdaBexViewModel) this.component.evdaBexViewModelProvider.get());
        AddressListFragment_MembersInjector.injectSolveliaConfiguration(addressListFragment, (ConfigRepository) this.component.configRepositoryProvider.get());
        AddressListFragment_MembersInjector.injectRemoteConfig(addressListFragment, this.component.createFirebaseRemoteConfigRepository());
        AddressListFragment_MembersInjector.injectAddressAnalyticsHelper(addressListFragment, (AddressAnalyticsHelper) this.component.addressAnalyticsHelperProvider.get());
        // Receives the same module and a further createPreferenceHelper result, just like the
        // address list view model set near the top.
        AddressListFragment_MembersInjector.injectAddressListingListAdapter(addressListFragment, AddressListFragmentModule_ProvidesAddressListAdapterFactory.providesAddressListAdapter(this.module, this.component.createPreferenceHelper()));
        // A second address list view model, taken from the app component rather than the module;
        // the fragment receives both.
        AddressListFragment_MembersInjector.injectAddressListViewModelV2(addressListFragment, this.component.createAddressListViewModel());
        AddressListFragment_MembersInjector.injectPrefrenceHelper(addressListFragment, this.component.createPreferenceHelper());
    }
}
