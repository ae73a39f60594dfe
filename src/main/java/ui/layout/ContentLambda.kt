/*
 * Composable lambda that renders TimedContent with its captured scroll state, text style, timeout,
 * content and scroll mode, passing the current composer. The flags it passes are fixed at
 * adjustFlags(9) whatever changed argument it receives.
 */
package ui.layout

import app.core.VariantHolder
import app.dialpad.TimedContent
import host.HostState
import androidx.compose.runtime.Composer
import runtime.State2
import runtime.adjustFlags

class ContentLambda(
    val scrollState: VariantHolder,
    val textStyle: State2,
    val timeoutMillis: Long,
    val content: Function0<Unit>,
    val scrollMode: HostState,
    changed: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        TimedContent.render(
            scrollState,
            textStyle,
            timeoutMillis,
            content,
            scrollMode,
            composer,
            adjustFlags(9)
        )
    }
}
