/*
 * Holds the welcome screen's country choice and session state and forwards login and registration
 * taps to the activity serving as navigator. Choosing a country clears the session, updates the
 * bound observable fields, stores the lowercase code in preferences, rebuilds the cart
 * configuration from it and asks the navigator to reinject and refresh. Clearing the session
 * resets the cart count and favorites store, wipes the database on an IO coroutine, logs out in
 * preferences and runs a provider task on a new thread. Calls through the navigator are skipped
 * while it is null.
 */
package app.onboarding.welcome

import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address.util.AppConstants
import app.cart.flow.ProviderFactory
import app.data.repository.DataManager
import app.defaults.DefaultsProvider
import app.defaults.FavoritesStore
import app.injection3.CountryUrlProvider
import app.logging.Logger2
import app.navigation.launchActivity
import remoteconfig.RemoteConfigManager
import app.ui.base.CartMode
import com.welderel.base.common.Tenants
import com.solvelia.R
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.welcome.WelcomeActivity
import core.mobile.config.CartConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.solvelia.ui.welcome.model.OnboardingScrollTimerModel
import kotlin.concurrent.thread

class WelcomeViewModel(
    val iPrefrenceHelper: IPrefrenceHelper,
    val dataManager: DataManager,
    val solveliaRemoteConfig: RemoteConfigManager,
    val baseUrlProvider: CountryUrlProvider
) : BaseViewModel3() {


    // Selection state of the Chile option
    val countryTitleRes = ObservableField(0)
    // Selection state of the Peru option
    val peruTitleRes = ObservableField(0)

    val loading = ObservableBoolean(false)
    val imageRes = ObservableInt(R.drawable.welcome_country_default)

    val cartWorker: CartWorker = CartHelper.getCartWorker()
    val sessionManager: FavoritesStore = DefaultsProvider.getHolder()


    /**
     * The database wipe is launched and not awaited, so executeLogout and the provider task can
     * start before it ends; the catch only sees failures of the synchronous steps, and one of
     * those skips every step after it.
     */
    fun clearSession() {
        try {
            this.cartWorker.updateCartCountOnLogout()
            this.sessionManager.clear()

            viewModelScope.launch(Dispatchers.IO) { LogoutCoroutine(this@WelcomeViewModel)() }

            this.iPrefrenceHelper.executeLogout()
            // A plain thread is used instead of viewModelScope, so this task is not cancelled when
            // the view model is cleared.
            thread { ProviderFactory(27)() }
            Logger2.debug("Execution in tryCatch extension function")

        } catch (e: Exception) {
            Logger2.error(e)
        }
    }







    /**
     * Reads the country back from preferences instead of taking a parameter, so callers must store
     * the new choice with setCountryName first.
     */
    fun updateCountryConfig() {

        // Only a stored value equal to "Chile" or "cl", ignoring case, gives "CL"; every other value
        // gives "PE".
        val storedCountry = this.iPrefrenceHelper.getCountryName()
        val isoCode =  (if (storedCountry.equals("Chile", true) || storedCountry.equals("cl", true)) "cl" else "pe").uppercase()


        CartConfig.Builder().baseUrl(this.baseUrlProvider.getSiteUrl()).country(isoCode).tenant(Tenants.SOLVELIA).build()

    }




    /** The welcome carousel's page interval of each country, read from the remote config once. */
    val welcomeTimerValueFlowCL: StateFlow<OnboardingScrollTimerModel> =
        MutableStateFlow(solveliaRemoteConfig.onboardingScrollTimerCl.value)
    val welcomeTimerValueFlowPE: StateFlow<OnboardingScrollTimerModel> =
        MutableStateFlow(solveliaRemoteConfig.onboardingScrollTimerPe.value)

    /** A tap on the WhatsApp contact button, reported like the screen's other buttons. */
    fun onContactTapped() {
        (getNavigator() as WelcomeListener?)?.trackCarouselClick("whatsapp")
    }

    /**
     * Display name of the chosen country, "Chile" or "Peru"; the two fields below get the matching
     * lowercase code, "cl" or "pe", in the same select call.
     */
    val countryNameLive = ObservableField<String>()
    val countryCodeLive = MutableLiveData<String>()
    var countryCode= ""

    /**
     * clearSession runs first, so the new country starts without the previous session; Chile's
     * title field gets AppConstants.SELECTED, Peru's is reset to 0 and loading turns on.
     */
    fun selectChile() {
        clearSession()

        this.loading.set(true)
        this.countryTitleRes.set(AppConstants.SELECTED)
        this.peruTitleRes.set(0)
        this.countryCodeLive.value="cl"
        countryCode  = "cl"
        countryNameLive.set("Chile")
        iPrefrenceHelper.setCountryName("cl")
        this.imageRes.set(R.drawable.welcome_country_chile)
        updateCountryConfig()


        (getNavigator() as WelcomeListener?)?.injectAndRefresh()

    }


    /**
     * Same steps as selectChile with the title fields swapped: Chile's is reset to 0 and Peru's
     * gets AppConstants.SELECTED.
     */
    fun selectPeru() {

        clearSession()

        this.loading.set(true)


        this.countryTitleRes.set(0)

        this.countryCodeLive.value="pe"
        countryCode  = "pe"
        countryNameLive.set("Peru")

        iPrefrenceHelper.setCountryName("pe")

        this.peruTitleRes.set(AppConstants.SELECTED)

        this.imageRes.set(R.drawable.welcome_country_peru)
        updateCountryConfig()


        (this.getNavigator() as WelcomeListener?)?.injectAndRefresh()


    }

    /**
     * Launches the next activity in HOME cart mode with an onboardingFlow extra of "LOGIN", then
     * reports the tap; the listener is cast to WelcomeActivity to reach referralId and
     * launchActivity.
     */
    fun showLoginBottomSheet() {
        (getNavigator() as WelcomeListener?)?.let { listener ->
            listener as WelcomeActivity
            val bundle = bundleOf("onboardingFlow" to "LOGIN")
            // idReferral goes into the bundle only when the activity has a referral id.
            listener.referralId?.let { bundle.putString("idReferral", it) }
            listener.launchActivity(
            CartMode.HOME,
                true,
                bundle,
                true,
            )
        }


        (getNavigator() as WelcomeListener?)?.trackCarouselClick("iniciar sesion")
    }

    /**
     * Same as showLoginBottomSheet but with the "REGISTRATION" flow and "registrate" as the
     * tracked label.
     */
    fun showRegistrationBottomSheet() {
        (getNavigator() as WelcomeListener?)?.let { listener ->
            listener as WelcomeActivity
            val bundle = bundleOf("onboardingFlow" to "REGISTRATION")
            listener.referralId?.let { bundle.putString("idReferral", it) }
            listener.launchActivity(
          CartMode.HOME,
                true,
                bundle,
                true,
            )
        }

        (getNavigator() as WelcomeListener?)?.trackCarouselClick("registrate")




    }

}
