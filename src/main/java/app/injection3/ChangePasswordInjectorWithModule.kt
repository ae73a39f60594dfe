/*
 * Wires a ChangePasswordFragment the same way as ChangePasswordInjector, with three differences.
 * The API comes from the static ChangePasswordModule.provideChangePasswordApi given a
 * RetrofitModule, and the use case gets the component's request executor. The wrapped
 * ChangePasswordViewModel is stored in changePasswordViewModelFactory.
 */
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

class ChangePasswordInjectorWithModule constructor(
    val component: AppComponent,
    val module: DashBoardComponent,
    val retrofitModule: RetrofitModule
) : AndroidInjector<Any> {
    override fun inject(instance: Any) {
        // The cast throws ClassCastException for any other instance type; module is used only by
        // the call after the fields are set.
        val changePasswordFragment = instance as ChangePasswordFragment
        changePasswordFragment.viewModelFactory = component.mainViewModelFactoryProvider.get()
        changePasswordFragment.changePasswordViewModelFactory = ViewModelProviderFactory<ChangePasswordViewModel>(
            ChangePasswordViewModel(
                AppModule.provideChangePasswordUseCase(
                    retrofitModule,
                    component.requestExecutorProvider.get(),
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
        module.addressPresenter()
    }


}
