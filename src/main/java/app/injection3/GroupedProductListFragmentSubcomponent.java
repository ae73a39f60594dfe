/*
 * Injects a GroupedProductListFragment from three sources. AppComponent supplies app-wide
 * singletons and factories, the DashBoardComponent parent supplies the customer presenter, and the
 * GroupedProductListFragmentModule and ActivityModule held here supply per-fragment objects. The
 * main work is building a ProductListRepository from an API service, a fetcher and converters;
 * that repository then feeds the grouped list view model. The remaining members are set one by one
 * from AppComponent, and each inject call runs the whole repository assembly again.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.SolveliaApplication;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListFragment;
import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListFragment_MembersInjector;
import com.solvelia.search.productlist.groupedplpfragment.di.GroupedProductListFragProvider_BindingGroupedProductListFragment;
import com.solvelia.search.productlist.groupedplpfragment.di.GroupedProductListFragmentModule;
import com.solvelia.search.productlist.groupedplpfragment.di.GroupedProductListFragmentModule_ProvidesGroupedProductListAdapterFactory;
import com.solvelia.search.productlist.groupedplpfragment.di.GroupedProductListFragmentModule_ProvidesGroupedProductListFragViewModelFactory;
import com.solvelia.ui.productdescription.ShippingOptionConverter;
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl;

import retrofit2.Retrofit;

import app.di.AppModule;
import productlist2.ActivityModule;
import productlist2.ProductListApiServiceProvider;
import app.data.repository.AppDataRepository;
import app.config.ConfigRepository;
import app.address.util.PageCategoryResolver;
import app.productlist.domain.ProductListRepository;
import analytics2.AnalyticsLogger;
import analytics2.AnalyticsTracker;
import analytics2.Marker;
import remoteconfig.RemoteConfigManager;

public final class GroupedProductListFragmentSubcomponent
        implements GroupedProductListFragProvider_BindingGroupedProductListFragment.GroupedProductListFragmentSubcomponent {
    public final AppComponent component;
    public final DashBoardComponent parent;
    public final GroupedProductListFragmentModule module;
    /**
     * Used as the first argument to every AppModule and ProductListApiServiceProvider call below
     * that builds the product list data layer.
     */
    public final ActivityModule dependencyProvider;

    public GroupedProductListFragmentSubcomponent(AppComponent appComponent, DashBoardComponent myAccountActivitySubcomponentImpl,
                                                  GroupedProductListFragmentModule module, ActivityModule activityModule) {
        component = appComponent;
        parent = myAccountActivitySubcomponentImpl;
        this.module = module;
        dependencyProvider = activityModule;
    }

    @Override
    public final void inject(Object instance) {
        GroupedProductListFragment fragment = (GroupedProductListFragment) instance;
        AppComponent appComponent = component;
        // The view-model factory is written directly to the field, while the other members go
        // through GroupedProductListFragment_MembersInjector.
        fragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get();
        SolveliaApplication application = appComponent.application;
        IPrefrenceHelper preferenceHelper = (IPrefrenceHelper) appComponent.preferenceHelperProvider.get();
        // This Retrofit builder is the base for the product list API service created in the next
        // step.
        Retrofit.Builder retrofitBuilder = appComponent.retrofitBuilder();
        ActivityModule dependencyProvider = this.dependencyProvider;
        // Built inside out. First the API service comes from the Retrofit builder. Then the
        // fetcher is built from that service plus app data, config, remote config and the page
        // category resolver, followed by the view-state and grouped-list converters. The
        // repository takes the fetcher, both converters and one more remote config repository.
        ProductListRepository productListRepository = AppModule.provideProductListRepositoryAlt(dependencyProvider,
                AppModule.provideProductListApiFetcherAlt(dependencyProvider,
                        ProductListApiServiceProvider.provideProductListApiService(dependencyProvider, retrofitBuilder),
                        (AppDataRepository) appComponent.appDataRepositoryProvider.get(),
                        (ConfigRepository) appComponent.configRepositoryProvider.get(),
                        appComponent.createFirebaseRemoteConfigRepository(),
                        (PageCategoryResolver) appComponent.pageCategoryResolverProvider.get()),
                AppModule.provideProductListViewStateConverterAlt(dependencyProvider, appComponent.createFirebaseRemoteConfigRepository(), new ShippingOptionConverter()),
                AppModule.provideGroupedListConverterAlt(dependencyProvider, appComponent.createFirebaseRemoteConfigRepository()),
                appComponent.createFirebaseRemoteConfigRepository());
        // These locals, together with the application, the preference helper and the repository,
        // are the inputs of the grouped list view model built next.
        ProductVariantProcessorImpl productVariantProcessor = appComponent.provideProductVariantProcessor();
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
        RemoteConfigManager remoteConfigManager = appComponent.createFirebaseRemoteConfigRepository();
        GroupedProductListFragmentModule groupedModule = this.module;
        // Uses the module held by this subcomponent, so the view model comes from the module
        // instance passed to the constructor.
        GroupedProductListFragment_MembersInjector.injectGroupedProductListFragViewModel(fragment, GroupedProductListFragmentModule_ProvidesGroupedProductListFragViewModelFactory
                .providesGroupedProductListFragViewModel(groupedModule, application, preferenceHelper,
                        productListRepository, productVariantProcessor, analyticsLogger, remoteConfigManager));
        GroupedProductListFragment_MembersInjector.injectIPreferenceHelper(fragment, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get());
        GroupedProductListFragment_MembersInjector.injectCartViewModel(fragment, appComponent.createCartViewModel());
        GroupedProductListFragment_MembersInjector.injectFavoritesViewModel(fragment, appComponent.createFavoritesViewModel());
        // Only the customer view model comes from the parent DashBoardComponent. Every other
        // member here is served by AppComponent or the held modules.
        GroupedProductListFragment_MembersInjector.injectCustomerViewModel(fragment, parent.addressPresenter());
        GroupedProductListFragment_MembersInjector.injectAddressListViewModelV2(fragment, appComponent.createAddressListViewModel());
        // createFirebaseRemoteConfigRepository is called separately for each consumer in this
        // method. Whether they share one object depends on that method.
        GroupedProductListFragment_MembersInjector.injectSolveliaRemoteConfig(fragment, appComponent.createFirebaseRemoteConfigRepository());
        GroupedProductListFragment_MembersInjector.injectAppAnalyticsManager(fragment, (AnalyticsLogger) appComponent.analyticsLoggerProvider.get());
        GroupedProductListFragment_MembersInjector.injectTagsAnalyticsManager(fragment, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
        // The list adapter is built from the same grouped module as the view model, with the
        // preference helper, the configuration and remote config as inputs.
        GroupedProductListFragment_MembersInjector.injectGroupedProductListAdapter(fragment, GroupedProductListFragmentModule_ProvidesGroupedProductListAdapterFactory
                .providesGroupedProductListAdapter(groupedModule, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get(),
                (ConfigRepository) appComponent.configRepositoryProvider.get(), appComponent.createFirebaseRemoteConfigRepository()));
        GroupedProductListFragment_MembersInjector.injectSolveliaConfiguration(fragment, (ConfigRepository) appComponent.configRepositoryProvider.get());
        GroupedProductListFragment_MembersInjector.injectEventTracker(fragment, (Marker) appComponent.markerProvider.get());
        GroupedProductListFragment_MembersInjector.injectSolveliaUtils(fragment, (PageCategoryResolver) appComponent.pageCategoryResolverProvider.get());
    }
}
