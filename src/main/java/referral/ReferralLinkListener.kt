/*
 * Takes the short link from the AppsFlyer link generator and opens the system share sheet with the
 * referral text.
 */
package referral

import android.content.Intent
import com.solvelia.R
import com.appsflyer.share.LinkGenerator
import com.solvelia.ui.referral.ReferralActivity

class ReferralLinkListener(private val activity: ReferralActivity, val referralCode: String): LinkGenerator.ResponseListener{
    override fun onResponse(shortURL: String) {
        val referralText = activity.getString(R.string.label_referral_share, referralCode)
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // The shared text is the localized label with referralCode filled in, then a space,
            // then the short URL.
            putExtra("${Intent.EXTRA_TEXT}", "$referralText $shortURL")
            type = "text/plain"
        }
        activity.startActivity(sendIntent)
    }

    override fun onResponseError(error: String) {

    }
}
