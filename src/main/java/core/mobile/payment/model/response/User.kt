/*
 * User record read from JSON: the two nullable ids must be passed, and the five nested parts
 * default to null.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class User(
    public val atgUserId: String?,
    public val userId: String?,
    public val document: Document? = null,
    public val email: Email? = null,
    public val primaryPhone: PrimaryPhone? = null,
    public val userName: UserName? = null,
    public val account: Account? = null,
)
