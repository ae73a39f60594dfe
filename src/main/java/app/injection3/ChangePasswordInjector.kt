/*
 * Wires a ChangePasswordFragment by hand from AppComponent: the fragment gets the shared main
 * view-model factory plus its own factory wrapping a ChangePasswordViewModel. That view model's
 * use case reads from a remote data source whose API retrofitModule builds from the component's
 * Retrofit builder.
 */
package app.injection3

import account.password.ChangePasswordFragment
import account.password.ChangePasswordViewModel
import app.di.AppModule
import dagger.android.AndroidInjector
import app.handlers.ResponseMapper
import app.pool.ViewModelProviderFactory
import changepassword.ChangePasswordModule
import datasource.ChangePasswordRemoteDataSource

class ChangePasswordInjector constructor(
    val component: AppComponent,
    val retrofitModule: ChangePasswordModule
) : AndroidInjector<Any> {
    override fun inject(instance: Any) {
        // Any instance that is not a ChangePasswordFragment makes this cast throw
        // ClassCastException.
        val changePasswordFragment = instance as ChangePasswordFragment
        changePasswordFragment.viewModelFactory = component.mainViewModelFactoryProvider.get()
        // The view model is built again on every inject call, so each fragment instance gets its
        // own ChangePasswordViewModel inside its own factory.
        changePasswordFragment.viewModelProviderFactory = ViewModelProviderFactory<ChangePasswordViewModel>(
            ChangePasswordViewModel(
                AppModule.provideChangePasswordUseCase(
                    retrofitModule,
                    component.dataManagerProvider.get(),
                    ChangePasswordRemoteDataSource(
                        retrofitModule.provideChangePasswordApi(
                            component.retrofitBuilder()
                        )
                    ),
                    ResponseMapper(0)
                ),
                component.preferenceHelperProvider.get()
            )
        )
        component.createAddressMapRepository()
    }


}
