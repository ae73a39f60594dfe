/*
 * Checks a candidate password against six independent rules and packs each yes-or-no result into a
 * CiamPasswordValidationState through its builder. validatePassword is the only public entry
 * point. It forwards to a private helper that runs every check on the same string, and no check
 * depends on another's result.
 */
package core.mobile.session.api

import core.mobile.session.viewstate.CiamPasswordValidationState

import kotlin.text.Regex

/**
 * Inclusive minimum: a password of exactly 8 characters passes the length rule, while 7 characters
 * fail.
 */
private const val MINIMUM_CHARACTER_LIMIT = 8

// Matches characters that a password may not contain.
const val PASSWORD_VALIDATION_REGEX =
    "[\\\\\\u00AA\\u00BA\\u00f1\\u00d1\\u00b7\\u0060\\u00b4\\u00e7\\u00a1\\u00bf\\u00b0\\u2022\\u00C7\"']"

class CoreCiamRepository {

    /**
     * An empty password yields false; otherwise one character passing Char.isDigit is enough, and
     * that check also accepts Unicode digits beyond 0-9.
     */
    private fun hasAtLeastOneNumber(password: CharSequence): Boolean {
        return if (password.isEmpty()) {
            false
        } else {
            password.any { it.isDigit() }
        }
    }

    /**
     * Char.isLowerCase follows Unicode, so accented lowercase letters also satisfy this rule.
     */
    private fun hasAtLeastOneSmallCaseCharacter(password: CharSequence): Boolean {
        return if (password.isEmpty()) {
            false
        } else {
            password.any { it.isLowerCase() }
        }
    }

    private fun hasAtLeastOneUppercaseCharacter(password: CharSequence): Boolean {
        return if (password.isEmpty()) {
            false
        } else {
            password.any { it.isUpperCase() }
        }
    }

    /**
     * Only the ordinary space character counts; tabs and other whitespace do not trip this rule.
     */
    private fun hasBlankSpace(password: String): Boolean {
        return password.contains(" ")
    }

    private fun hasIncorrectSymbols(password: String): Boolean {
        val missingCharactersPattern = Regex(PASSWORD_VALIDATION_REGEX)
        return missingCharactersPattern.containsMatchIn(password)
    }

    /**
     * For example, "Passw0rd" has length 8 and returns true; "Pass0rd" has length 7 and returns
     * false.
     */
    private fun hasMoreThanSevenCharacters(password: CharSequence): Boolean {
        return password.length >= MINIMUM_CHARACTER_LIMIT
    }

    private fun updatePasswordValidationViewState(
            password: String,
            email: String,
    ): CiamPasswordValidationState {
        // With "Passw0rd", the builder receives true for length, lowercase, uppercase and number,
        // and false for blank space and incorrect symbols.
        return CiamPasswordValidationState.Builder()
            .containsMinimumDigits(hasMoreThanSevenCharacters(password = password))
            .containsLowercase(hasAtLeastOneSmallCaseCharacter(password = password))
            .containsUppercase(hasAtLeastOneUppercaseCharacter(password = password))
            .containsNumber(hasAtLeastOneNumber(password = password))
            .containsBlankSpace(hasBlankSpace(password = password))
            .containsIncorrectSymbols(hasIncorrectSymbols(password = password))
            .build()
    }

    fun validatePassword(email: String, password: String): CiamPasswordValidationState {
        return updatePasswordValidationViewState(
                password = password,
                email = email)
    }
}
