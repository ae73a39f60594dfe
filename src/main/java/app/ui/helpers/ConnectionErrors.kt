/*
 * Builds the two ErrorModel values used for failed requests: a Spanish generic apology and a
 * Spanish lost-connection notice. Both start from the EMPTY defaults, clear the title and are
 * tagged NO_INTERNET_CONNECTION. Callers that branch on errorType will therefore treat the two
 * values alike.
 */
package app.ui.helpers

import phonevalidation.ErrorType2
import com.solvelia.model.ErrorModel
import com.solvelia.model.OperationalInformation
import com.solvelia.model.OperationalMessage

object ConnectionErrors {
    @JvmStatic
    fun genericError() = ErrorModel.EMPTY.copy(
        operationalInformation = OperationalInformation.EMPTY.copy(
            title = null,
            message = OperationalMessage.EMPTY.copy(subMessage = "Perdón, algo salió mal")
        ),
        errorType = ErrorType2.NO_INTERNET_CONNECTION
    )

    @JvmStatic
    fun connectionLostError() = ErrorModel.EMPTY.copy(
        operationalInformation = OperationalInformation.EMPTY.copy(
            title = null,
            message = OperationalMessage.EMPTY.copy(subMessage = "Se ha perdido la conexión")
        ),
        errorType = ErrorType2.NO_INTERNET_CONNECTION
    )
}
