/*
 * Stores the content, modifier, click handler and change flags, and forwards them to
 * TrailingIconLambda.TrailingIcon each time the composable lambda is invoked.
 */
package app.ui.dialogs

import S3.j_2
import androidx.compose.runtime.Composer
import app.ui.tagging.TrailingIconLambda
import assurance.RetryContent
import kotlin.jvm.internal.Lambda

class RetryDialogLambda(
    @JvmField val content: RetryContent,
    @JvmField val modifier: j_2,
    @JvmField val onClick: Function1<*, *>,
    @JvmField val changed: Int,
    @JvmField val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // The lowest bit of the stored changed value is set before it passes through s0.b.y.
        TrailingIconLambda.TrailingIcon(this.content, this.modifier, this.onClick, composer, s0.b.y(this.changed or 1))
    }
}
