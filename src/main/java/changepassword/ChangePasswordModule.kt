/*
 * Supplies the change-password API service to Dagger, built from an injected Retrofit builder.
 */
package changepassword

import com.solvelia.ui.myaccount.changepassword.ChangePasswordApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ChangePasswordModule {

    @Provides
    fun provideChangePasswordApi(retrofit: Retrofit.Builder): ChangePasswordApiService {
        // Each call builds a fresh Retrofit instance from the shared builder.
        return retrofit.build().create(ChangePasswordApiService::class.java)
    }
}
