/*
 * An error phone-validation state holding a cause, a type and an optional model, dispatched to
 * visitors through visitError.
 */
package phonevalidation

import com.solvelia.model.ErrorModel

data class ErrorState(val errorCause: String, val type: ErrorType2, val errorModel: ErrorModel? = null) :
    Observable() {
    override fun accept(visitor: PhoneValidationStateVisitor) = visitor.visitError(this)

    override fun toString() = "Error(errorCause=$errorCause, type=$type, errorModel=$errorModel)"
}
