/*
 * Clickable text span that builds a wa.me link from config.supportPhone, opens it with an
 * ACTION_VIEW intent and then runs onClickAction. These are the same steps as ClickHandler's type
 * 0. updateDrawState keeps ClickableSpan's default link styling.
 */
package app.help.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.solvelia.remoteconfig.model.Config

class WhatsAppLinkSpan(
    val config: Config,
    val context: Context,
    val onClickAction: () -> Unit,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val url = "https://wa.me/${config.supportPhone}"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
        onClickAction()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
    }
}
