package app.handlers

import cards.SavedCardsState
import com.solvelia.savedcards.model.SavedCardsApiResponse
import com.solvelia.ui.myaccount.changepassword.model.ChangePasswordResponseModel
import errorresume.ErrorResumeFunction

/**
 * kind 0 maps change-password responses; any other kind maps saved-cards responses.
 */
class ResponseMapper(val kind: Int) : io.reactivex.functions.Function<Any, Any>, w5.c_2, F9.e_2, io.reactivex.ObservableTransformer<Any, Any> {

    override fun a(): String {
        return "fb_extend_sso_token"
    }

    override fun b(): String {
        return "oauth/access_token"
    }

    override fun create(container: F9.c_2): Any {
        return Ab.h_2()
    }

    /**
     * The cast throws when o is not the response type that kind selects.
     */
    override fun apply(o: Any): Any =
        when (kind) {
            0 -> {
                ChangePasswordIdleState(o as ChangePasswordResponseModel)
            }
            else -> {
                SavedCardsState(o as SavedCardsApiResponse)
            }
        }

    override fun apply(upstream: io.reactivex.Observable<Any>): io.reactivex.ObservableSource<Any> =
        upstream.onErrorResumeNext(ErrorResumeFunction(this, 3))
}
