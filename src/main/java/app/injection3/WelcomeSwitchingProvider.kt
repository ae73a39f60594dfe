package app.injection3

import app.injection.ObjectHolder
import app.welcome.WelcomeActivitySubcomponent
import dagger.android.AndroidInjector
import javax.inject.Provider

/**
 * Hands out the injector factories that WelcomeActivitySubcomponent keys in its map: id 0 injects
 * the country-selection sheet (ObjectHolder kind 22, with the application component and this
 * subcomponent as its parent).
 */
class WelcomeSwitchingProvider(
    @JvmField val subcomponent: WelcomeActivitySubcomponent,
    @JvmField val id: Int
) : Provider<Any> {

    override fun get(): Any = when (id) {
        0 -> AndroidInjector.Factory<Any> { ObjectHolder(subcomponent.appComponent!!, subcomponent, null, 22) }
        else -> throw AssertionError(id)
    }
}
