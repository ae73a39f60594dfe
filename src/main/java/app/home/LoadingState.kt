/*
 * Loading result with a default message, routed by addListener to onAddressSelected.
 */
package app.home

data class LoadingState(val message: String = "Loading...") : ResultSource() {
    override fun addListener(visitor: ResultListener) = visitor.onAddressSelected(this)

    override fun toString() = "Loading(message=$message)"
}
