package referral

import androidx.databinding.s_2
import com.solvelia.core.base.BaseViewModel
import remoteconfig.RemoteConfigManager

class ReferralViewModel constructor(
    private val remoteConfig: RemoteConfigManager

) : BaseViewModel() {

    /**
     * Each screen state has its own instance, created with the model.
     */
    val loadingState : s_2 = s_2()
    val errorState :  s_2 = s_2()
    val contentState :  s_2 = s_2()

}
