/*
 * Injects a GroupedProductListFragment from the app component plus a per-fragment
 * GroupedProductListFragmentModule and an ActivityModule. Most fields are copied straight from
 * app-wide providers. The view model and the adapter are assembled here by hand, nesting module
 * provider calls so that each injection builds its own API service, fetcher, converters and
 * repository. The remote-config repository is requested through
 * createFirebaseRemoteConfigRepository at several separate points rather than once.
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

public final class GroupedProductListFragmentSubcomponentImpl implements GroupedProductListFragProvider_BindingGroupedProductListFragment.GroupedProductListFragmentSubcomponent {
  public final AppComponent appComponent;

  public final GroupedProductListFragmentModule fragmentModule;

  /**
   * Supplies the product-list API service, fetcher, view-state converter, grouped-list converter
   * and repository. All of these are used only in the view-model chain below.
   */
  public final ActivityModule providerModule;

  public GroupedProductListFragmentSubcomponentImpl(AppComponent appComponent,
      GroupedProductListFragmentModule fragmentModule, ActivityModule providerModule) {
    this.appComponent = appComponent;
    this.fragmentModule = fragmentModule;
    this.providerModule = providerModule;
  }

  @Override
  public final void inject(Object arg0) {
    GroupedProductListFragment instance = (GroupedProductListFragment) arg0;
    // viewModelFactory is a directly reachable field, so it is assigned without a MembersInjector
    // call and before the hand-built view model.
    instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get();
    // Built inside out. The Retrofit builder yields the API service. That service, together with
    // app data, config, remote config and the page-category resolver, makes the fetcher. The
    // fetcher, a view-state converter holding a new ShippingOptionConverter, a grouped-list
    // converter and remote config then make the repository. Finally the view model takes the
    // application, the preference helper, that repository, the variant processor, the analytics
    // logger and remote config. Any change to a provider signature in AppModule or
    // ProductListApiServiceProvider has to be carried through this one expression.
    GroupedProductListFragment_MembersInjector.injectGroupedProductListFragViewModel(instance, GroupedProductListFragmentModule_ProvidesGroupedProductListFragViewModelFactory.providesGroupedProductListFragViewModel(fragmentModule, appComponent.application, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get(), AppModule.provideProductListRepositoryAlt(providerModule, AppModule.provideProductListApiFetcherAlt(providerModule, ProductListApiServiceProvider.provideProductListApiService(providerModule, appComponent.retrofitBuilder()), (AppDataRepository) appComponent.appDataRepositoryProvider.get(), (ConfigRepository) appComponent.configRepositoryProvider.get(), appComponent.createFirebaseRemoteConfigRepository(), (PageCategoryResolver) appComponent.solveliaBffConverterProvider.get()), AppModule.provideProductListViewStateConverterAlt(providerModule, appComponent.createFirebaseRemoteConfigRepository(), new ShippingOptionConverter()), AppModule.provideGroupedListConverterAlt(providerModule, appComponent.createFirebaseRemoteConfigRepository()), appComponent.createFirebaseRemoteConfigRepository()), appComponent.provideProductVariantProcessor(), (AnalyticsLogger) appComponent.analyticsLoggerProvider.get(), appComponent.createFirebaseRemoteConfigRepository()));
    GroupedProductListFragment_MembersInjector.injectIPreferenceHelper(instance, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get());
    GroupedProductListFragment_MembersInjector.injectCartViewModel(instance, appComponent.createCartViewModel());
    GroupedProductListFragment_MembersInjector.injectFavoritesViewModel(instance, appComponent.createFavoritesViewModel());
    GroupedProductListFragment_MembersInjector.injectCustomerViewModel(instance, appComponent.createAddressMapRepository());
    GroupedProductListFragment_MembersInjector.injectAddressListViewModelV2(instance, appComponent.createAddressListViewModel());
    GroupedProductListFragment_MembersInjector.injectSolveliaRemoteConfig(instance, appComponent.createFirebaseRemoteConfigRepository());
    GroupedProductListFragment_MembersInjector.injectAppAnalyticsManager(instance, (AnalyticsLogger) appComponent.analyticsLoggerProvider.get());
    GroupedProductListFragment_MembersInjector.injectTagsAnalyticsManager(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
    // The adapter gets its own preference helper, config and remote-config lookups, separate from
    // the ones passed to the view model above.
    GroupedProductListFragment_MembersInjector.injectGroupedProductListAdapter(instance, GroupedProductListFragmentModule_ProvidesGroupedProductListAdapterFactory.providesGroupedProductListAdapter(fragmentModule, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get(), (ConfigRepository) appComponent.configRepositoryProvider.get(), appComponent.createFirebaseRemoteConfigRepository()));
    GroupedProductListFragment_MembersInjector.injectSolveliaConfiguration(instance, (ConfigRepository) appComponent.configRepositoryProvider.get());
    // The event tracker is cast to Marker from ciamAuthProvider. If that provider is rebound to a
    // type that is not a Marker, the cast throws ClassCastException.
    GroupedProductListFragment_MembersInjector.injectEventTracker(instance, (Marker) appComponent.ciamAuthProvider.get());
    GroupedProductListFragment_MembersInjector.injectSolveliaUtils(instance, (PageCategoryResolver) appComponent.solveliaBffConverterProvider.get());
  }
}
