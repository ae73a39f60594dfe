package referral

import androidx.databinding.ObservableField
import com.solvelia.core.base.BaseViewModel
import remoteconfig.RemoteConfigManager

class ReferralViewModel constructor(
    private val remoteConfig: RemoteConfigManager

) : BaseViewModel() {

    /**
     * Each screen state has its own instance, created with the model.
     */
    val loadingState : ObservableField<String> = ObservableField()
    val errorState :  ObservableField<String> = ObservableField()
    val contentState :  ObservableField<String> = ObservableField()

}
