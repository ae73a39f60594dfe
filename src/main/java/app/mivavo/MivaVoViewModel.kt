/*
 * Copies the remote config's order-details help model into eight LiveData fields once, during
 * construction, for the help screen's bindings to read.
 */
package app.mivavo

import androidx.lifecycle.MutableLiveData
import remoteconfig.RemoteConfigManager
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.ui.myorders.helpscreen.MivaVoModel

class MivaVoViewModel constructor(solveliaRemoteConfig: RemoteConfigManager) :
        BaseViewModel3() {
    /**
     * These fields are set only in init, so a later change to the config value does not reach
     * them.
     */
    val greeting=MutableLiveData<String>()
    val title=MutableLiveData<String>()
    val botImage=MutableLiveData<String>()
    val contactLabel=MutableLiveData<String>()
    val contactCenter=MutableLiveData<String>()
    val whatsAppLabel=MutableLiveData<String>()
    val whatsApp=MutableLiveData<String>()
    val botImageWhatsApp=MutableLiveData<String>()
    init {
        // A null config value leaves every field unset, while a value of another type throws
        // ClassCastException.
        val mivaVoData = solveliaRemoteConfig.orderDetailsHelp.value as MivaVoModel?
        mivaVoData?.let {
            greeting.value = it.greeting
            title.value = it.title
            botImage.value = it.botImage
            contactLabel.value = it.contactLabel
            contactCenter.value = it.contactCenter
            whatsAppLabel.value = it.whatsAppLabel
            whatsApp.value = it.whatsApp
            botImageWhatsApp.value = it.botImageWhatsApp
        }
    }
}
