package core.mobile.session.model

import com.squareup.moshi.JsonClass

/**
 * Аккаунт Catalyst: идентификатор и тип.
 */
@JsonClass(generateAdapter = true)
data class CatalystAccount(
    val id: String = "",
    val type: String = "",
) {
    /**
     * EMPTY equals a default-constructed instance, because both fields default to empty strings.
     */
    companion object {
        /** Пустой аккаунт. */
        val EMPTY = CatalystAccount(id = "", type = "")
    }
}
