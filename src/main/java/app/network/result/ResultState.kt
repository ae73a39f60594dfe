package app.network.result

/**
 * The states of a phone update request: [EmptyResult] while it runs, then [SuccessResult] or
 * [ErrorResult].
 */
sealed class ResultState

/** The request is running and has no result yet. */
object EmptyResult : ResultState() {
    override fun toString(): String = "Empty"
}
