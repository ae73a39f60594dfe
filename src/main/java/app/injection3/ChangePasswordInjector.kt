package app.injection3

import account.password.ChangePasswordFragment
import account.password.ChangePasswordViewModel
import app.di.AppModule
import dagger.android.AndroidInjector
import app.handlers.ResponseMapper
import app.pool.ViewModelProviderFactory
import changepassword.ChangePasswordModule
import changepassword.RetrofitModule
import datasource.ChangePasswordRemoteDataSource

/**
 * Accepts only ChangePasswordFragment. Any other instance throws ClassCastException.
 */
class ChangePasswordInjector constructor(
    val component: AppComponent,
    val retrofitModule: RetrofitModule
) : AndroidInjector<Any> {
    override fun inject(instance: Any) {
        val changePasswordFragment = instance as ChangePasswordFragment
        changePasswordFragment.viewModelFactory = component.mainViewModelFactoryProvider.get()
        // Each inject call builds a fresh ChangePasswordViewModel. Its API comes from
        // retrofitModule together with the component's Retrofit builder.
        changePasswordFragment.changePasswordViewModelFactory = ViewModelProviderFactory<ChangePasswordViewModel>(
            ChangePasswordViewModel(
                AppModule.provideChangePasswordUseCase(
                    retrofitModule,
                    component.dataManagerProvider.get(),
                    ChangePasswordRemoteDataSource(
                        ChangePasswordModule.provideChangePasswordApi(
                            retrofitModule,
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
