/*
 * Injects a reset-password activity. It sets the base activity helper and the remote config, then
 * builds the reset-password view model through a chain of module provider methods. The chain runs
 * from the inside out: a Retrofit builder from the app component yields the API service, and the
 * service yields the API fetcher. The fetcher and a state converter yield the repository, and the
 * repository plus the preference helper yield the view model.
 */
package app.injection3;

import app.digits.BaseActivityHelper;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordActivity;
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordActivity_MembersInjector;
import com.solvelia.ui.forgotpassword.resetpassword.di.ResetPasswordActivityModule;
import com.solvelia.ui.forgotpassword.resetpassword.di.ResetPasswordActivityModule_ProvidesResetPasswordApiFetcherFactory;
import com.solvelia.ui.forgotpassword.resetpassword.di.ResetPasswordActivityModule_ProvidesResetPasswordApiServiceFactory;
import com.solvelia.ui.forgotpassword.resetpassword.di.ResetPasswordActivityModule_ProvidesResetPasswordRepositoryFactory;
import com.solvelia.ui.forgotpassword.resetpassword.di.ResetPasswordActivityModule_ProvidesResetPasswordStateConvertorFactory;
import com.solvelia.ui.forgotpassword.resetpassword.di.ResetPasswordActivityModule_ProvidesResetPasswordViewModelFactory;

import dagger.android.AndroidInjector;

public final class ResetPasswordActivitySubcomponentImpl implements AndroidInjector {
  public final AppComponent component;

  /**
   * Module that every provider method in the chain receives; one instance serves all steps of each
   * inject call.
   */
  public final ResetPasswordActivityModule module;

  public ResetPasswordActivitySubcomponentImpl(AppComponent component,
      ResetPasswordActivityModule module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void inject(Object o) {
    // Any argument that is not a ResetPasswordActivity fails with ClassCastException before any
    // field is set.
    ResetPasswordActivity instance = (ResetPasswordActivity) o;
    instance.baseActivityHelper = (BaseActivityHelper) component.baseActivityHelperProvider.get();
    ResetPasswordActivity_MembersInjector.injectSolveliaRemoteConfig(instance, component.createFirebaseRemoteConfigRepository());

    // Nothing in this chain is cached, so each inject call runs every provider method again,
    // starting with a new call to retrofitBuilder.
    ResetPasswordActivity_MembersInjector.injectResetPasswordViewModel(instance,
        ResetPasswordActivityModule_ProvidesResetPasswordViewModelFactory.providesResetPasswordViewModel(module, ResetPasswordActivityModule_ProvidesResetPasswordRepositoryFactory.providesResetPasswordRepository(module, ResetPasswordActivityModule_ProvidesResetPasswordApiFetcherFactory.providesResetPasswordApiFetcher(module, ResetPasswordActivityModule_ProvidesResetPasswordApiServiceFactory.providesResetPasswordApiService(module,  component.retrofitBuilder())), ResetPasswordActivityModule_ProvidesResetPasswordStateConvertorFactory.providesResetPasswordStateConvertor(module)), (IPrefrenceHelper) component.preferenceHelperProvider.get()));
  }
}
