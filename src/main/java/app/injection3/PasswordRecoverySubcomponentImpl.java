/*
 * Fills a password recovery bottom sheet's fields when its subcomponent is asked to inject. The
 * activity-level holder gives the child fragment bindings, the app component gives shared
 * providers, and the fragment module builds the sheet's own view-model chain anew on every call.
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

/**
 * Injects a PasswordRecoveryBottomSheetFragment shown from an ActivityInjectorComponent activity
 * (PasswordRecoverySubcomponentFactory); as PasswordRecoverySubcomponentImpl, with that
 * component's injector map.
 */
public final class PasswordRecoverySubcomponentImpl implements
    PasswordRecoveryBottomSheetFragmentProvider_BindingPasswordRecoveryBottomSheetFragment.PasswordRecoveryBottomSheetFragmentSubcomponent {
  public final AppComponent component;

  /**
   * Source of the child fragment injector map, read again on every inject.
   */
  public final ActivityInjectorComponent bindingsHolder;

  /**
   * The one module instance passed to every step of the view-model chain, for all injects of this
   * subcomponent.
   */
  public final PasswordRecoveryBottomSheetFragmentModule module;

  public PasswordRecoverySubcomponentImpl(AppComponent component,
      ActivityInjectorComponent bindingsHolder, PasswordRecoveryBottomSheetFragmentModule module) {
    this.component = component;
    this.bindingsHolder = bindingsHolder;
    this.module = module;
  }

  @Override
  public void inject(Object arg0) {
    // The cast throws ClassCastException if a different fragment type is passed.
    PasswordRecoveryBottomSheetFragment instance = (PasswordRecoveryBottomSheetFragment) arg0;
    // The raw Map cast only retypes the holder's map; the empty second map means no string-keyed
    // injectors are registered.
    instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (bindingsHolder.buildInjectorMap()), java.util.Collections.emptyMap());
    instance.viewModelFactory = component.mainViewModelFactoryProvider.get();
    // Built inside out: retrofitBuilder() makes the API service, which feeds the API fetcher; the
    // fetcher and the state converter make the repository; the repository and the analytics
    // tracker make the view model, and the result goes into the fragment through its members
    // injector.
    PasswordRecoveryBottomSheetFragment_MembersInjector.injectPasswordRecoveryBottomSheetViewModel(instance, PasswordRecoveryBottomSheetFragmentModule_ProvidesPasswordRecoveryBottomSheetViewModelFactory.providesPasswordRecoveryBottomSheetViewModel(module, PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordRepositoryFactory.providesForgotPasswordRepository(module, PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiFetcherFactory.providesForgotPasswordApiFetcher(module, PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiServiceFactory.providesForgotPasswordApiService(module, component.retrofitBuilder())), PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordStateConverterFactory.providesForgotPasswordStateConverter(module)), component.analyticsTrackerProvider.get()));
    PasswordRecoveryBottomSheetFragment_MembersInjector.injectCustomerViewModel(instance, component.createAddressMapRepository());
    PasswordRecoveryBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(instance, component.createFirebaseRemoteConfigRepository());
  }
}
