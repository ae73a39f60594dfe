/*
 * A single shared starting state; visiting it calls the listener's onLoading.
 */
package app.handlers

object CustomerInitialState : CustomerState() {

    override fun accept(visitor: StateListener) {
        visitor.onLoading(this)
    }
}
