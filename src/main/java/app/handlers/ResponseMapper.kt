/*
 * Turns an API response into the state object its flow expects and, as a transformer, resumes
 * upstream errors through ErrorResumeFunction with this mapper and code 3.
 */
package app.handlers

import cards.SavedCardsState
import com.solvelia.savedcards.model.SavedCardsApiResponse
import com.solvelia.ui.myaccount.changepassword.model.ChangePasswordResponseModel
import errorresume.ErrorResumeFunction

/**
 * kind 0 maps change-password responses, kind 2 the deleted account's answer (the delete-account flow's
 * IdleState); any other kind maps saved-cards responses.
 */
class ResponseMapper(val kind: Int) : io.reactivex.functions.Function<Any, Any>, io.reactivex.ObservableTransformer<Any, Any> {

    /**
     * Each branch casts without checking, so a response of the wrong type for the kind throws
     * ClassCastException inside the map step.
     */
    override fun apply(o: Any): Any =
        when (kind) {
            0 -> {
                ChangePasswordIdleState(o as ChangePasswordResponseModel)
            }
            2 -> app.events.IdleState(o as com.solvelia.customer.model.CustomerDetail)
            else -> {
                SavedCardsState(o as SavedCardsApiResponse)
            }
        }

    override fun apply(upstream: io.reactivex.Observable<Any>): io.reactivex.ObservableSource<Any> =
        upstream.onErrorResumeNext(ErrorResumeFunction(this, 3))
}
