/*
 * A single stateless phone-validation state that visitors receive through visitInitial.
 */
package phonevalidation

object InitialState : Observable() {
    override fun accept(visitor: PhoneValidationStateVisitor) = visitor.visitInitial(this)
}
