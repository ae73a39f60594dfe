/*
 * A change-password loading state that visitors ignore.
 */
package app.handlers

class LoadingState : ChangePasswordState() {
    private val loadingMessage = "Loading"

    override fun accept(visitor: CustomerCallbackAdapter) {
        //Do nothing
    }

    /**
     * Every instance holds the same constant message, so all instances compare equal and share one
     * hash code.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is LoadingState && loadingMessage == other.loadingMessage)

    override fun hashCode(): Int = loadingMessage.hashCode()

    override fun toString(): String = "Loading(message=$loadingMessage)"

}
