/*
 * Records which password rules a candidate password meets, built step by step through the Builder,
 * and reduces them to one verdict in isAllFieldsValid. Four flags are requirements that must be
 * true, and two mark faults that must be false. Every flag defaults to false, so EMPTY, built from
 * an untouched Builder, fails validation.
 */
package core.mobile.session.viewstate

data class CiamPasswordValidationState(
    val containsUppercase: Boolean = false,
    val containsLowercase: Boolean = false,
    val containsNumber: Boolean = false,
    val containsMinimumDigits: Boolean = false,
    val containsBlankSpace: Boolean = false,
    val containsIncorrectSymbols: Boolean = false
) {
    /**
     * Example: all four requirement flags true and both fault flags false gives true, while
     * setting containsBlankSpace to true on its own makes the result false.
     */
    fun isAllFieldsValid(): Boolean = containsUppercase && containsLowercase &&
            containsMinimumDigits && containsNumber && containsBlankSpace.not() &&
            containsIncorrectSymbols.not()

    /**
     * Each setter returns the Builder itself, so calls chain in any order and any flag left unset
     * stays false.
     */
    class Builder {
        private var containsUppercase = false
        private var containsLowercase = false
        private var containsNumber = false
        private var containsMinimumDigits = false
        private var containsBlankSpace = false
        private var containsIncorrectSymbols = false

        fun containsUppercase(containsUppercase: Boolean) = apply { this.containsUppercase = containsUppercase }
        fun containsLowercase(containsLowercase: Boolean) = apply { this.containsLowercase = containsLowercase }
        fun containsNumber(containsNumber: Boolean) = apply { this.containsNumber = containsNumber }
        fun containsMinimumDigits(containsMinimumDigits: Boolean) = apply { this.containsMinimumDigits = containsMinimumDigits }
        fun containsBlankSpace(containsBlankSpace: Boolean) = apply { this.containsBlankSpace = containsBlankSpace }
        fun containsIncorrectSymbols(containsIncorrectSymbols: Boolean) = apply { this.containsIncorrectSymbols = containsIncorrectSymbols }

        fun build() = CiamPasswordValidationState(
            containsUppercase = containsUppercase,
            containsLowercase = containsLowercase,
            containsNumber = containsNumber,
            containsMinimumDigits = containsMinimumDigits,
            containsBlankSpace = containsBlankSpace,
            containsIncorrectSymbols = containsIncorrectSymbols
        )
    }

    companion object {
        val EMPTY = Builder().build()
    }
}
