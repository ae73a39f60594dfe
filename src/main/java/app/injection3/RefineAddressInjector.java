/*
 * Injects a RefineAddressActivity. Shared services come from the AppComponent, and the
 * refine-address view model is built through RefineAddressModule with the preference helper. The
 * geocoder view-model factory is assembled inline on each call, innermost first: an API service
 * from the retrofit builder, a fetcher from that service and the application, a repository from
 * the fetcher and the data manager, then the factory from the repository. Every geocoder step goes
 * through the AppComponent's geocoderModule.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import app.digits.BaseActivityHelper;
import app.data.repository.DataManager;
import analytics2.AnalyticsTracker;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.geocoder.di.GeocoderModule_ProvidesGeocoderApiFetcherFactory;
import com.solvelia.geocoder.di.GeocoderModule_ProvidesGeocoderApiServiceFactory;
import com.solvelia.geocoder.di.GeocoderModule_ProvidesGeocoderRepositoryFactory;
import com.solvelia.geocoder.di.GeocoderModule_ProvidesGeocoderViewmodelFactoryFactory;
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressActivity;
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressActivity_MembersInjector;
import com.solvelia.ui.customeraddress.refineaddress.di.RefineAddressModule;
import com.solvelia.ui.customeraddress.refineaddress.di.RefineAddressModule_ProvidesRefineAddressViewModelFactory;

public final class RefineAddressInjector implements AndroidInjector {
    public final RefineAddressModule module_refineAddressModule;
    public final AppComponent component;

    public RefineAddressInjector(AppComponent component, RefineAddressModule module_refineAddressModule) {
        this.component = component;
        this.module_refineAddressModule = module_refineAddressModule;
    }

    @Override
    public void inject(Object t) {
        // Any object other than a RefineAddressActivity throws ClassCastException before any field
        // is set.
        RefineAddressActivity activity = (RefineAddressActivity) t;
        // The value from baseActivityHelperProvider is cast to BaseActivityHelper. A binding of another
        // type throws ClassCastException here.
        activity.baseActivityHelper = (BaseActivityHelper) component.baseActivityHelperProvider.get();
        RefineAddressActivity_MembersInjector.injectSolveliaRemoteConfig(activity,
                component.createFirebaseRemoteConfigRepository());
        // The module given at construction is reused on each inject call, while the preference
        // helper is fetched from its provider every time.
        RefineAddressActivity_MembersInjector.injectRefineAddressViewModel(activity,
                RefineAddressModule_ProvidesRefineAddressViewModelFactory.providesRefineAddressViewModel(this.module_refineAddressModule,
                (IPrefrenceHelper) component.preferenceHelperProvider.get()));
        // All four geocoder provider methods are called again on every inject call, so any reuse
        // of the service, fetcher, repository or factory depends on those methods.
        RefineAddressActivity_MembersInjector.injectGeoCoderViewModelFactory(activity,
                GeocoderModule_ProvidesGeocoderViewmodelFactoryFactory.providesGeocoderViewmodelFactory(
                        this.component.geocoderModule, GeocoderModule_ProvidesGeocoderRepositoryFactory.providesGeocoderRepository(this.component.geocoderModule,
                                GeocoderModule_ProvidesGeocoderApiFetcherFactory.providesGeocoderApiFetcher(
                                        this.component.geocoderModule, GeocoderModule_ProvidesGeocoderApiServiceFactory.providesGeocoderApiService(
                                                this.component.geocoderModule, this.component.retrofitBuilder()), this.component.getApplication()),
                                (DataManager) this.component.dataManagerProvider.get())));
        RefineAddressActivity_MembersInjector.injectTagsAnalyticsManager(activity,
                (AnalyticsTracker) component.analyticsTrackerProvider.get());
    }
}
