/*
 * Fills a SearchFragment's dependencies from an AppComponent plus the SearchApiModule and
 * NetworkModule passed to the constructor. inject first sets the view model factory and tracker.
 * It then builds a search chain: service, SearchRemoteDataSource, SearchRepository,
 * SearchViewModel. After that it builds a type-ahead chain: service, fetcher, repository, and the
 * object stored as typeAheadViewModel. Each chain gets its own Retrofit builder and AppHelper, and
 * every call rebuilds both chains.
 */
package app.injection3

import androidx.lifecycle.ViewModelProvider

import app.callbacks2.SearchFragment
import app.callbacks2.SearchViewModel
import app.di.AppModule
import app.config.ConfigRepository
import app.database.HomeLocalDataSourceImpl
import app.search.repository.SearchRepository
import app.search.di.SearchApiModule
import app.search.di.SearchServiceProvider
import app.search.remote.SearchRemoteDataSource
import app.transform.AppHelper
import typeahead.NetworkModule
import typeahead.TypeAheadModule
import app.address.util.PageCategoryResolver
import analytics2.AnalyticsLogger

import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.SearchApiService
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl

import retrofit2.Retrofit

class ProductSearchInjector(
    val component: AppComponent,
    val searchModule: SearchApiModule,
    val productModule: NetworkModule
) : dagger.android.AndroidInjector<Any?> {

    override fun inject(activityInstance: Any?) {
        // The as cast throws for null or for any argument that is not a SearchFragment, and every
        // later assignment depends on it.
        val searchFragment: SearchFragment = activityInstance as SearchFragment
        searchFragment.viewModelFactory = this.component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
        // The tracker field receives the component's remote config repository, from a separate
        // call to the one made for the type-ahead chain below.
        searchFragment.tracker = this.component.createFirebaseRemoteConfigRepository()

        val preferenceHelper: IPrefrenceHelper =
            this.component.preferenceHelperProvider.get() as IPrefrenceHelper
        val componentBuilder: Retrofit.Builder = this.component.retrofitBuilder()
        val searchService: SearchApiService = SearchServiceProvider.provideSearchService(this.searchModule, componentBuilder)
        val multiTargetCallback: SearchRemoteDataSource = SearchRemoteDataSource(searchService)
        // AppHelper gets 2 here and 8 in the type-ahead chain; the two helpers are separate
        // objects.
        val appHelper: AppHelper = AppHelper(2)
        val searchRepository: SearchRepository =
            AppModule.provideSearchUseCase(searchModule, multiTargetCallback, appHelper)
        val productVariantProcessor: ProductVariantProcessorImpl =
            this.component.provideProductVariantProcessor()
        // Built but not kept.
        SearchViewModel(preferenceHelper, searchRepository, productVariantProcessor)
        val prefHelper: IPrefrenceHelper =
            this.component.preferenceHelperProvider.get() as IPrefrenceHelper

        val localDataSource: HomeLocalDataSourceImpl =
            this.component.homeLocalDataSourceProvider.get() as HomeLocalDataSourceImpl

        val networkComponentBuilder: Retrofit.Builder = this.component.retrofitBuilder()
        val typeAheadApiService =
            TypeAheadModule.provideTypeAheadApiService(productModule, networkComponentBuilder)
        // The fetcher receives four values fetched fresh from component: preferences helper,
        // remote config, config repository and page category resolver. Each provider result uses a
        // non-null cast, so a null throws here.
        val apiFetcher = AppModule.provideTypeAheadApiFetcher(
            productModule,
            typeAheadApiService,
            this.component.preferenceHelperProvider.get() as IPrefrenceHelper,
            this.component.createFirebaseRemoteConfigRepository(),
            this.component.configRepositoryProvider.get() as ConfigRepository,
            this.component.pageCategoryResolverProvider.get() as PageCategoryResolver
        )
        val appHelper1 = AppHelper(8)
        val typeAheadRepository = AppModule.provideTypeAheadRepository(
            productModule,
            localDataSource,
            apiFetcher,
            appHelper1
        )
        // productModule is passed first to each factory call in the type-ahead chain. The result
        // of provideTypeAheadUseCase is the only value from that chain stored on the fragment.
        val typeAheadViewModel = AppModule.provideTypeAheadUseCase(
            productModule,
            prefHelper,
            typeAheadRepository,
            this.component.analyticsLoggerProvider.get() as AnalyticsLogger,
            component.createFirebaseRemoteConfigRepository()
        )
        searchFragment.typeAheadViewModel = typeAheadViewModel
    }
}
