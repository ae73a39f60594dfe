/*
 * Injects a GroupedProductListFragment with its view model, adapter, shared view models, config,
 * analytics and utility objects. Nearly every value comes from appComponent providers or factory
 * methods. The module field builds the fragment view model and the adapter. The networkModule
 * field is the first argument to the calls that build the product list service, fetcher,
 * converters and repository. inject builds the view model first and then assigns the remaining
 * fields in a fixed order. Each call fetches or creates its values again, and nothing is cached in
 * this class.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import analytics2.AnalyticsLogger;
import analytics2.AnalyticsTracker;
import analytics2.Marker;
import app.address.util.PageCategoryResolver;
import app.config.ConfigRepository;
import app.data.repository.AppDataRepository;
import app.di.AppModule;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListFragment;
import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListFragment_MembersInjector;
import com.solvelia.search.productlist.groupedplpfragment.di.GroupedProductListFragProvider_BindingGroupedProductListFragment;
import com.solvelia.search.productlist.groupedplpfragment.di.GroupedProductListFragmentModule;
import com.solvelia.search.productlist.groupedplpfragment.di.GroupedProductListFragmentModule_ProvidesGroupedProductListAdapterFactory;
import com.solvelia.search.productlist.groupedplpfragment.di.GroupedProductListFragmentModule_ProvidesGroupedProductListFragViewModelFactory;
import com.solvelia.ui.productdescription.ShippingOptionConverter;
import productlist2.ActivityModule;
import productlist2.ProductListApiServiceProvider;

public final class GroupedProductListSubcomponent implements GroupedProductListFragProvider_BindingGroupedProductListFragment.GroupedProductListFragmentSubcomponent {
    public final AppComponent appComponent;
    /**
     * Passed to the module factory methods for the fragment view model and the grouped list
     * adapter.
     */
    public final GroupedProductListFragmentModule module;
    /**
     * Holds an ActivityModule. It is the first argument to the ProductListApiServiceProvider and
     * AppModule calls inside the view model construction.
     */
    public final ActivityModule networkModule;

    /**
     * Stores each argument as given. GroupedProductListSubcomponentFactory passes a new module and
     * a new ActivityModule on each create call.
     */
    public GroupedProductListSubcomponent(AppComponent appComponent, GroupedProductListFragmentModule module, ActivityModule networkModule) {
        this.appComponent = appComponent;
        this.module = module;
        this.networkModule = networkModule;
    }

    @Override
    public final void inject(Object o) {
        // An argument of another type throws ClassCastException before any field is set.
        GroupedProductListFragment instance = (GroupedProductListFragment) o;
        // The view model factory is assigned before the fragment's own view model is built and
        // injected.
        instance.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.mainViewModelFactoryProvider.get();
        // The view model is assembled bottom-up. First the API service is built from the retrofit
        // builder. Then the fetcher is built from that service, the data repository, config,
        // remote config and category resolver. Then the repository is built from the fetcher, the
        // view-state converter, the grouped-list converter and remote config. Every piece is
        // requested again on each inject call, and the ShippingOptionConverter is always a new
        // object. solveliaRemoteConfig() is called several times here. Whether those calls return
        // one instance depends on appComponent.
        GroupedProductListFragment_MembersInjector.injectGroupedProductListFragViewModel(instance, GroupedProductListFragmentModule_ProvidesGroupedProductListFragViewModelFactory.providesGroupedProductListFragViewModel(this.module, this.appComponent.application, (IPrefrenceHelper) this.appComponent.preferenceHelperProvider.get(), AppModule.provideProductListRepositoryAlt(this.networkModule, AppModule.provideProductListApiFetcherAlt(this.networkModule, ProductListApiServiceProvider.provideProductListApiService(this.networkModule, this.appComponent.retrofitBuilder()), (AppDataRepository) this.appComponent.appDataRepositoryProvider.get(), (ConfigRepository) this.appComponent.configRepositoryProvider.get(), this.appComponent.createFirebaseRemoteConfigRepository(), (PageCategoryResolver) this.appComponent.pageCategoryResolverProvider.get()), AppModule.provideProductListViewStateConverterAlt(this.networkModule, this.appComponent.createFirebaseRemoteConfigRepository(), new ShippingOptionConverter()), AppModule.provideGroupedListConverterAlt(this.networkModule, this.appComponent.createFirebaseRemoteConfigRepository()), this.appComponent.createFirebaseRemoteConfigRepository()), this.appComponent.provideProductVariantProcessor(), (AnalyticsLogger) this.appComponent.analyticsLoggerProvider.get(), this.appComponent.createFirebaseRemoteConfigRepository()));
        // The preference helper is fetched from its provider again, after the fetch made while
        // building the view model. Whether both are one object depends on
        // preferenceHelperProvider.
        GroupedProductListFragment_MembersInjector.injectIPreferenceHelper(instance, (IPrefrenceHelper) this.appComponent.preferenceHelperProvider.get());
        // The cart, favorites, customer and address list view models each come from an
        // appComponent create method, called once per inject.
        GroupedProductListFragment_MembersInjector.injectCartViewModel(instance, this.appComponent.createCartViewModel());
        GroupedProductListFragment_MembersInjector.injectFavoritesViewModel(instance, this.appComponent.createFavoritesViewModel());
        // The customer view model field receives the result of createAddressMapRepository.
        GroupedProductListFragment_MembersInjector.injectCustomerViewModel(instance, this.appComponent.createAddressMapRepository());
        GroupedProductListFragment_MembersInjector.injectAddressListViewModelV2(instance, this.appComponent.createAddressListViewModel());
        // Remote config is requested again here, separately from the several requests made while
        // building the view model.
        GroupedProductListFragment_MembersInjector.injectSolveliaRemoteConfig(instance, this.appComponent.createFirebaseRemoteConfigRepository());
        // Two analytics objects come from separate providers. The AnalyticsLogger fills the app
        // analytics manager and the AnalyticsTracker fills the tags manager.
        GroupedProductListFragment_MembersInjector.injectAppAnalyticsManager(instance, (AnalyticsLogger) this.appComponent.analyticsLoggerProvider.get());
        GroupedProductListFragment_MembersInjector.injectTagsAnalyticsManager(instance, (AnalyticsTracker) this.appComponent.analyticsTrackerProvider.get());
        // The module builds the adapter from the preference helper, config repository and remote
        // config, each requested anew for this call.
        GroupedProductListFragment_MembersInjector.injectGroupedProductListAdapter(instance, GroupedProductListFragmentModule_ProvidesGroupedProductListAdapterFactory.providesGroupedProductListAdapter(this.module, (IPrefrenceHelper) this.appComponent.preferenceHelperProvider.get(), (ConfigRepository) this.appComponent.configRepositoryProvider.get(), this.appComponent.createFirebaseRemoteConfigRepository()));
        // The config repository given to the adapter and the one in this field come from the same
        // provider, fetched twice.
        GroupedProductListFragment_MembersInjector.injectSolveliaConfiguration(instance, (ConfigRepository) this.appComponent.configRepositoryProvider.get());
        // The Marker from markerProvider fills the event tracker field.
        GroupedProductListFragment_MembersInjector.injectEventTracker(instance, (Marker) this.appComponent.markerProvider.get());
        // This PageCategoryResolver comes from the same provider that also fed the fetcher built
        // for the view model. Here it fills the utils field.
        GroupedProductListFragment_MembersInjector.injectSolveliaUtils(instance, (PageCategoryResolver) this.appComponent.pageCategoryResolverProvider.get());
    }
}
