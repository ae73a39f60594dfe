/*
 * Injects a PasswordRecoveryBottomSheetFragment using three held references. The AppComponent
 * supplies shared values, the DashBoardComponent supplies the child injector map and one member,
 * and the module builds the view model chain. The fragment first gets an injector for its own
 * child fragments, then its view model factory, then a newly assembled view model, and last two
 * more members. No argument reads the fragment.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetFragment;
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetFragmentProvider_BindingPasswordRecoveryBottomSheetFragment;
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetFragment_MembersInjector;
import com.solvelia.ui.forgotpassword.bottomsheet.di.PasswordRecoveryBottomSheetFragmentModule;
import com.solvelia.ui.forgotpassword.bottomsheet.di.PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiFetcherFactory;
import com.solvelia.ui.forgotpassword.bottomsheet.di.PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiServiceFactory;
import com.solvelia.ui.forgotpassword.bottomsheet.di.PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordRepositoryFactory;
import com.solvelia.ui.forgotpassword.bottomsheet.di.PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordStateConverterFactory;
import com.solvelia.ui.forgotpassword.bottomsheet.di.PasswordRecoveryBottomSheetFragmentModule_ProvidesPasswordRecoveryBottomSheetViewModelFactory;

import java.util.Map;

import analytics2.AnalyticsTracker;

public final class PasswordRecoverySubcomponent implements PasswordRecoveryBottomSheetFragmentProvider_BindingPasswordRecoveryBottomSheetFragment.PasswordRecoveryBottomSheetFragmentSubcomponent {
    public final AppComponent appComponent;
    public final PasswordRecoveryBottomSheetFragmentModule module;
    public final DashBoardComponent parentComponent;

    public PasswordRecoverySubcomponent(AppComponent appComponent, DashBoardComponent parentComponent, PasswordRecoveryBottomSheetFragmentModule module) {
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
        this.module = module;
    }

    /**
     * A non-matching object fails with ClassCastException before anything is set.
     */
    @Override
    public final void inject(Object fragment) {
        injectPasswordRecoveryBottomSheetFragment((PasswordRecoveryBottomSheetFragment) fragment);
    }

    private PasswordRecoveryBottomSheetFragment injectPasswordRecoveryBottomSheetFragment(PasswordRecoveryBottomSheetFragment instance) {
        // The parent's map of injector factories becomes the class-keyed bindings of the child
        // injector. The string-keyed map is empty, so child fragments resolve only through the
        // dashboard's factories.
        Map map = parentComponent.createInjectorMap();
        instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (map), java.util.Collections.emptyMap());
        instance.viewModelFactory = ((ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get());
        // Java evaluates these arguments inside out and left to right. The Retrofit builder feeds
        // the API service, and the service feeds the fetcher. A state converter is made next, and
        // the fetcher and converter form the repository. The analytics tracker is fetched, and
        // only then does the module build the view model. Every step reuses the same module
        // instance.
        PasswordRecoveryBottomSheetFragment_MembersInjector.injectPasswordRecoveryBottomSheetViewModel(instance, PasswordRecoveryBottomSheetFragmentModule_ProvidesPasswordRecoveryBottomSheetViewModelFactory.providesPasswordRecoveryBottomSheetViewModel(module, PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordRepositoryFactory.providesForgotPasswordRepository(module, PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiFetcherFactory.providesForgotPasswordApiFetcher(module, PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiServiceFactory.providesForgotPasswordApiService(module, appComponent.retrofitBuilder())), PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordStateConverterFactory.providesForgotPasswordStateConverter(module)), (AnalyticsTracker) appComponent.analyticsTrackerProvider.get()));
        // This member comes from the dashboard component, not from the AppComponent.
        PasswordRecoveryBottomSheetFragment_MembersInjector.injectCustomerViewModel(instance, parentComponent.addressPresenter());
        PasswordRecoveryBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(instance, appComponent.createFirebaseRemoteConfigRepository());
        return instance;
    }
}
