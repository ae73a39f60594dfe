/*
 * User profile in which every property has a default, so JSON missing any field still yields a
 * user, with empty strings or the nested types' EMPTY values.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalystUser(
    val atgUserId: String = "",
    val userId: String = "",
    val userName: CatalystUserName = CatalystUserName.EMPTY,
    val account: CatalystAccount = CatalystAccount.EMPTY,
    val document: CatalystUserDocument = CatalystUserDocument.EMPTY,
    val email: CatalystUserEmail = CatalystUserEmail.EMPTY,
    val primaryPhone: CatalystPrimaryPhone = CatalystPrimaryPhone.EMPTY,
    val gender: String = "",
    val dateOfBirth: String = "",
    val userType: String = "",
)
