/*
 * Injects a password-recovery bottom sheet, building its view model through a chain of module
 * provider calls that starts from the component's retrofitBuilder(). The API service feeds the
 * fetcher, the fetcher and a state converter feed the repository, and the repository plus the
 * analytics tracker feed the view model. Child fragments of the sheet are dispatched through the
 * activity-level holder's injector map. The remaining fields come from the application component.
 */
package app.injection3;

import java.util.Map;
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetFragment;
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetFragmentProvider_BindingPasswordRecoveryBottomSheetFragment;
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetFragment_MembersInjector;
import com.solvelia.ui.forgotpassword.bottomsheet.di.PasswordRecoveryBottomSheetFragmentModule;
import com.solvelia.ui.forgotpassword.bottomsheet.di.PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiFetcherFactory;
import com.solvelia.ui.forgotpassword.bottomsheet.di.PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiServiceFactory;
import com.solvelia.ui.forgotpassword.bottomsheet.di.PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordRepositoryFactory;
import com.solvelia.ui.forgotpassword.bottomsheet.di.PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordStateConverterFactory;
import com.solvelia.ui.forgotpassword.bottomsheet.di.PasswordRecoveryBottomSheetFragmentModule_ProvidesPasswordRecoveryBottomSheetViewModelFactory;
import dagger.android.DispatchingAndroidInjector;

public final class PasswordRecoveryBottomSheetSubcomponentImpl implements
    PasswordRecoveryBottomSheetFragmentProvider_BindingPasswordRecoveryBottomSheetFragment.PasswordRecoveryBottomSheetFragmentSubcomponent {
  public final AppComponent component;

  /**
   * Activity-level injector whose injectorMap() supplies factories for fragments nested in this
   * sheet.
   */
  public final ActivityInjector bindingsHolder;

  /**
   * Module whose provider methods build every link of the forgot-password chain.
   */
  public final PasswordRecoveryBottomSheetFragmentModule module;

  public PasswordRecoveryBottomSheetSubcomponentImpl(AppComponent component,
      ActivityInjector bindingsHolder, PasswordRecoveryBottomSheetFragmentModule module) {
    this.component = component;
    this.bindingsHolder = bindingsHolder;
    this.module = module;
  }

  @Override
  public void inject(Object arg0) {
    PasswordRecoveryBottomSheetFragment instance = (PasswordRecoveryBottomSheetFragment) arg0;
    // Because the second map is empty, only the class-keyed factories from the holder are
    // consulted.
    instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (bindingsHolder.injectorMap()), java.util.Collections.emptyMap());
    instance.viewModelFactory = component.mainViewModelFactoryProvider.get();
    // Arguments are evaluated left to right: API service, fetcher, state converter, repository,
    // analytics tracker, then the view model. Nothing is cached here, so each inject calls all
    // five module methods again. An exception in any of them leaves the view model and every later
    // field unset.
    PasswordRecoveryBottomSheetFragment_MembersInjector.injectPasswordRecoveryBottomSheetViewModel(instance, PasswordRecoveryBottomSheetFragmentModule_ProvidesPasswordRecoveryBottomSheetViewModelFactory.providesPasswordRecoveryBottomSheetViewModel(module, PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordRepositoryFactory.providesForgotPasswordRepository(module, PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiFetcherFactory.providesForgotPasswordApiFetcher(module, PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiServiceFactory.providesForgotPasswordApiService(module, component.retrofitBuilder())), PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordStateConverterFactory.providesForgotPasswordStateConverter(module)), component.analyticsTrackerProvider.get()));
    PasswordRecoveryBottomSheetFragment_MembersInjector.injectCustomerViewModel(instance, component.createAddressMapRepository());
    PasswordRecoveryBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(instance, component.createFirebaseRemoteConfigRepository());
  }
}
