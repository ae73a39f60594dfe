package whatsapp

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import app.help.ui.SupportViewFactory
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.solvelia.remoteconfig.model.Config

/**
 * The WhatsApp contact button of a screen, as SupportViewFactory builds it: added to [parent] at its
 * bottom end, [originX] above the bottom edge, opening the chat of [config] and then calling
 * [onClick]. Null when the screen is already destroyed.
 */
fun createWhatsAppButton(
    context: Context,
    parent: ConstraintLayout,
    config: Config,
    onClick: () -> Unit,
    originX: Int,
): ExtendedFloatingActionButton? =
    SupportViewFactory.createSupportButton(
        context = context,
        layout = parent,
        config = config,
        onClickAction = onClick,
        bottomMargin = originX,
    )
