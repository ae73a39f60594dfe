package phonevalidation

/**
 * Handles each phone-validation state; [Observable.accept] calls the method for its own kind.
 */
interface PhoneValidationStateVisitor {
    fun visitInitial(initial: InitialState)

    fun visitIdle(idle: IdleState)

    fun visitError(error: ErrorState)
}
