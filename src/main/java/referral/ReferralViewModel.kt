package referral

import androidx.databinding.ObservableField
import app.remoteconfig.ConfigValueProvider
import com.solvelia.core.base.BaseViewModel
import remoteconfig.RemoteConfigManager

class ReferralViewModel constructor(
    private val remoteConfig: RemoteConfigManager

) : BaseViewModel() {

    /**
     * Each screen state has its own instance, created with the model.
     */
    val loadingState : ObservableField<ReferralDataModel> = ObservableField()
    val errorState :  ObservableField<String> = ObservableField()
    val contentState :  ObservableField<String> = ObservableField()

    /**
     * The referral screen's texts and images (account_referral_ for the current country), read
     * anew on each call; a missing or unreadable value gives the model's empty defaults.
     */
    fun getReferralResponse(): ReferralDataModel =
        ConfigValueProvider(remoteConfig, 13).invoke() as ReferralDataModel

}
