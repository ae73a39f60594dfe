/*
 * Backs the delete-account password step. It holds observable zone, delivery, progress and error
 * state, plus two strings chosen once in init from the parsed delete-account messages, depending
 * on whether the stored user is marked isMigratedToCiam. The getters expose these values under the
 * names the binding reads. endpointConfig is declared before init, so Kotlin's top-to-bottom
 * initialisation has it ready when init reads it.
 */
package app.deleteaccount.ui

import androidx.databinding.ObservableField
import app.address.util.ViewTextWatcher
import app.data.repository.AppDataRepository
import app.data.repository.DataManager
import remoteconfig.RemoteConfigManager
import app.cyvelor.CiamMessages
import app.remoteconfig.ConfigValueProvider
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper

class RemoteConfigViewModel(
    private val preference: IPrefrenceHelper,
    dataManager: DataManager,
    solveliaRemoteConfig: RemoteConfigManager
) : BaseViewModel3() {
    val zoneName = ObservableField<String>()
    val zoneAddress = ObservableField<String>()
    val deliveryDate = ObservableField<Boolean>()
    val deliveryTime = ObservableField<Boolean>()
    val showProgress = androidx.databinding.ObservableBoolean()

    val showError = androidx.databinding.ObservableBoolean(false)
    /**
     * Empty until init sets it to the matching success message, which infoMessage returns.
     */
    var secondaryUrl: String = ""
    /**
     * Set in init to the matching info image URL, which logoUrl returns.
     */
    var primaryUrl: String = ""
    val callback = ViewTextWatcher(this, 4)

    /** The values above under the names the password step's binding reads: the info image, the message passed on, the field's watcher. */
    val logoUrl: String get() = primaryUrl
    val infoMessage: String get() = secondaryUrl
    val textWatcher: ViewTextWatcher get() = callback
    val preferenceHelper: IPrefrenceHelper get() = preference

    // The delete-account messages (remote config "delete_account_<country>"), parsed by the config reader kind 16.
    internal val endpointConfig = ConfigValueProvider(solveliaRemoteConfig, 16).invoke() as CiamMessages

    init {
        // The cast requires dataManager to be an AppDataRepository, otherwise construction throws
        // ClassCastException.
        val isUus = (dataManager as AppDataRepository).database.getUserDetail().isMigratedToCiam
        if (isUus) {
            primaryUrl = endpointConfig.ciamInfoImageUrl
            secondaryUrl = endpointConfig.ciamSuccessMessage
        } else {
            primaryUrl = endpointConfig.infoImageUrl
            secondaryUrl = endpointConfig.successMessage
        }
    }
}
