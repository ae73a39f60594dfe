package validation

import android.util.Patterns
import java.util.regex.Pattern

/**
 * The checks that the registration form runs on its email and password fields. Each rule answers
 * whether the text passes.
 */
object PasswordRules {

    /** Fewest characters a password may have. */
    const val MIN_PASSWORD_LENGTH = 8

    /** Any character that is neither a letter, a digit nor white space. */
    private val SPECIAL_CHARACTER: Pattern = Pattern.compile("[^\\p{L}\\p{N}\\s]")

    fun interface Rule {
        fun validate(text: CharSequence): Boolean
    }

    fun emailRule(): Rule = Rule { text -> Patterns.EMAIL_ADDRESS.matcher(text).matches() }

    fun specialCharacterRule(): Rule = Rule { text -> SPECIAL_CHARACTER.matcher(text).find() }

    fun minLengthRule(): Rule = Rule { text -> text.length >= MIN_PASSWORD_LENGTH }
}
