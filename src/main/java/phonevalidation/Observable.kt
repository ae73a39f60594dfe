package phonevalidation

/**
 * A state of the phone-validation flow ([InitialState], [IdleState], [ErrorState]); a screen
 * handles it by passing its [PhoneValidationStateVisitor] to [accept].
 */
abstract class Observable {
    abstract fun accept(visitor: PhoneValidationStateVisitor)
}
