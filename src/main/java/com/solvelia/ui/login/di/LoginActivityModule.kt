/*
 * Wires the login classes by calling their constructors: Retrofit builds LoginApiService, which
 * feeds LoginApiFetcher; AccessTokenParserHelper feeds LoginViewStateConvertor; and both, with the
 * OTP converter and remote config, feed LoginRespository.
 */
package com.solvelia.ui.login.di

import ap.c_2
import com.solvelia.ui.login.LoginApiFetcher
import com.solvelia.ui.login.LoginApiService
import com.solvelia.ui.login.LoginRespository
import com.solvelia.ui.login.LoginViewStateConvertor
import com.solvelia.ui.login.helper.AccessTokenParserHelper
import com.solvelia.ui.login.validateaccount.CiamOtpLoginSuccessStateConverter
import retrofit2.Retrofit
import sw.a_2

open class LoginActivityModule {

  fun providesLoginRepo(
    loginApiFetcher: LoginApiFetcher,
    loginViewStateConvertor: LoginViewStateConvertor,
    ciamOtpLoginSuccessStateConverter: CiamOtpLoginSuccessStateConverter,
    solveliaRemoteConfig: c_2,
  ): LoginRespository {
    // The fourth argument is not a parameter but is fetched from a_2.c.a() on each call, so
    // overriding this module's inputs cannot replace it.
    return LoginRespository(
      loginApiFetcher,
      loginViewStateConvertor,
      ciamOtpLoginSuccessStateConverter,
      a_2.c.a(),
      solveliaRemoteConfig
    )
  }

  fun providesAccessTokenParserHelper() = AccessTokenParserHelper()

  fun providesCiamOtpLoginSuccessStateConverter() = CiamOtpLoginSuccessStateConverter()

  fun providesLoginApiFetcher(loginApiService: LoginApiService): LoginApiFetcher {
    return LoginApiFetcher(loginApiService)
  }

  /**
   * This is the only open provider, so a subclass can supply a different LoginApiService while the
   * rest of the wiring stays fixed.
   */
  open fun providesLoginApiService(
    retrofit: Retrofit
  ): LoginApiService {
    return retrofit.create(LoginApiService::class.java)
  }

  fun providesLoginStateConvertor(accessTokenParserHelper: AccessTokenParserHelper): LoginViewStateConvertor {
    return LoginViewStateConvertor(accessTokenParserHelper)
  }

}
