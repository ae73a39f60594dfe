/*
 * Renders DialpadContent through the given composer with 1 as its argument; zero and nonzero mode
 * lead to that same call.
 */
package app.ui3

import app.dialpad.DialpadContent
import androidx.compose.runtime.Composer

class ContentLambda(arity: Int, @JvmField val mode: Int) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        if (this.mode != 0) {
            DialpadContent.render(composer, 1)
        } else {
            DialpadContent.render(composer, 1)
        }
    }
}
