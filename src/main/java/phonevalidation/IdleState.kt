/*
 * A phone-validation state carrying the validation response; accept hands it to the visitor's
 * visitIdle, and toString prints that response.
 */
package phonevalidation

import com.solvelia.ui.common.customerphonevalidation.PhoneNumberValidationResponse

data class IdleState(val phoneNumberValidationResponse: PhoneNumberValidationResponse) :
    Observable() {
    override fun accept(visitor: PhoneValidationStateVisitor) = visitor.visitIdle(this)

    override fun toString() = "Idle(phoneNumberValidationResponse=$phoneNumberValidationResponse)"
}
