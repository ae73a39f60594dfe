/*
 * Fills a PasswordRecoveryBottomSheetFragment with several values: a child fragment injector from
 * the holder's map, the shared view model factory, a password recovery view model built here
 * through the module, and two values from app component create methods. The view model is built
 * from the inside out, starting from a Retrofit builder: first the API service, then the fetcher,
 * then the repository with its state converter, and last the view model with the analytics
 * tracker. Each inject call repeats the whole chain, so the module's factory methods run again
 * every time.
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

import retrofit2.Retrofit;
import analytics2.AnalyticsTracker;
import dagger.android.DispatchingAndroidInjector;

public final class PasswordRecoveryBottomSheetInjector
        implements PasswordRecoveryBottomSheetFragmentProvider_BindingPasswordRecoveryBottomSheetFragment.PasswordRecoveryBottomSheetFragmentSubcomponent {
    public final AppComponent component;
    /**
     * Used only to create the injector map for child fragments.
     */
    public final AppModuleHolder dependency;
    /**
     * Module instance given by the subcomponent factory, which makes a new one for each injector;
     * every provides call below takes it as its first argument.
     */
    public final PasswordRecoveryBottomSheetFragmentModule module;

    public PasswordRecoveryBottomSheetInjector(AppComponent component, AppModuleHolder dependency,PasswordRecoveryBottomSheetFragmentModule module) {
        this.component = component;
        this.dependency = dependency;
        this.module = module;
    }

    @Override
    public void inject(Object instance) {
        PasswordRecoveryBottomSheetFragment passwordRecoveryBottomSheetFragment = (PasswordRecoveryBottomSheetFragment) instance;
        Map map = this.dependency.createFragmentInjectorMap();
        // The second map is empty, so child injectors can be found only by class key from the
        // holder's map.
        passwordRecoveryBottomSheetFragment.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (map), java.util.Collections.emptyMap());
        passwordRecoveryBottomSheetFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.mainViewModelFactoryProvider.get();
        // The builder comes from the app component and is the only network input to the chain
        // below.
        Retrofit.Builder builder = this.component.retrofitBuilder();
        PasswordRecoveryBottomSheetFragmentModule passwordRecoveryBottomSheetFragmentModule = this.module;
        // The innermost call runs first, as Java argument order requires. If any provides method
        // throws, the child injector and view model factory set above stay set, but the view model
        // and the two later fields are not set.
        PasswordRecoveryBottomSheetFragment_MembersInjector.injectPasswordRecoveryBottomSheetViewModel(passwordRecoveryBottomSheetFragment, PasswordRecoveryBottomSheetFragmentModule_ProvidesPasswordRecoveryBottomSheetViewModelFactory.providesPasswordRecoveryBottomSheetViewModel(passwordRecoveryBottomSheetFragmentModule, PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordRepositoryFactory.providesForgotPasswordRepository(passwordRecoveryBottomSheetFragmentModule, PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiFetcherFactory.providesForgotPasswordApiFetcher(passwordRecoveryBottomSheetFragmentModule, PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiServiceFactory.providesForgotPasswordApiService(passwordRecoveryBottomSheetFragmentModule, builder)), PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordStateConverterFactory.providesForgotPasswordStateConverter(passwordRecoveryBottomSheetFragmentModule)), (AnalyticsTracker) this.component.analyticsTrackerProvider.get()));
        // The value for this field comes from an app component create method, called again on each
        // injection.
        PasswordRecoveryBottomSheetFragment_MembersInjector.injectCustomerViewModel(passwordRecoveryBottomSheetFragment, this.component.createAddressMapRepository());
        PasswordRecoveryBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(passwordRecoveryBottomSheetFragment, this.component.createFirebaseRemoteConfigRepository());
    }
}
