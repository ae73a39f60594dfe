package app.di

import app.injection3.CountryUrlProvider
import com.solvelia.database.prefrences.IPrefrenceHelper
import dagger.internal.Factory
import dagger.internal.Provider
import remoteconfig.RemoteConfigManager

/**
 * Dagger's factory of the base-URL provider that the Retrofit builder providers read: each get()
 * builds a new CountryUrlProvider over the preference helper and the remote config its providers
 * give, as the component's createCountryUrlProvider does.
 */
class BaseUrlProviderFactory(
    private val preferenceHelperProvider: Provider<IPrefrenceHelper>,
    private val remoteConfigProvider: Provider<RemoteConfigManager>
) : Factory<CountryUrlProvider> {

    override fun get(): CountryUrlProvider =
        CountryUrlProvider(preferenceHelperProvider.get(), remoteConfigProvider.get())
}
