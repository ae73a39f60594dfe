package app.help.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.solvelia.remoteconfig.model.Config

/**
 * One listener class for several click sites; only type 0 is built (SupportViewFactory), the other
 * types stand unchanged in ClickHandlerOtherRoles.kt. type selects the branch, and first, second and third
 * must have exactly the types that branch casts to. Otherwise onClick throws ClassCastException.
 */
class ClickHandler(
    val type: Int,
    val first: Any?, val second: Any?, val third: Any?,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            // Same behaviour as WhatsAppLinkSpan: it opens a wa.me link for the configured support
            // phone, then runs the callback.
            0 -> {
                val config = first as Config
                val context = second as Context
                val onClickAction = third as () -> Unit

                val url = "https://wa.me/${config.supportPhone}"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
                // The callback runs only after startActivity returns without throwing.
                onClickAction()
            }

        }
    }
}
