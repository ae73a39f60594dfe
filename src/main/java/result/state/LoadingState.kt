/*
 * Marks a next-delivery-window request as running and carries a message to show meanwhile.
 */
package result.state

data class LoadingState(val message: String = "Loading") : ResultState() {
    override fun observe(observer: ResultStateObserver) = observer.onLoading(this)
}
