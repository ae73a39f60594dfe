/*
 * Builds the guest user view state from the guest user data API response, turning nullable nested
 * sections into non-null view objects. Each section (document, email, primary phone, user name,
 * account) is mapped only when present and is otherwise replaced by that type's EMPTY instance, so
 * consumers never see a null section.
 */
package core.mobile.payment.converters

import io.reactivex.functions.Function
import core.mobile.common.ResponseState
import core.mobile.common.orFalse
import core.mobile.payment.model.response.ApiGuestUserDataResponse
import core.mobile.payment.viewstate.Account
import core.mobile.payment.viewstate.Document
import core.mobile.payment.viewstate.Email
import core.mobile.payment.viewstate.GuestUserData
import core.mobile.payment.viewstate.GuestUserDataViewState
import core.mobile.payment.viewstate.PrimaryPhone
import core.mobile.payment.viewstate.User
import core.mobile.payment.viewstate.UserName

class GuestUserDataViewStateConverter:
    Function<ApiGuestUserDataResponse, ResponseState<GuestUserDataViewState>> {

    /**
     * Never fails: a response with no data or no user still produces Success, with every section
     * EMPTY and atgUserId and userId set to empty strings.
     */
    override fun apply(
        response: ApiGuestUserDataResponse,
    ): ResponseState<GuestUserDataViewState> {
        // Inside each present section, missing strings become empty and missing isVerified flags
        // become whatever orFalse returns for null; primaryPhone.countryCode is copied as is, with
        // no default. The document branch uses a plain let followed by document?.let, which ends
        // the same way as the ?.let used by the other sections: a null document falls through to
        // Document.EMPTY.
        return ResponseState.Success(GuestUserDataViewState(
            data = GuestUserData(
                user = User(
                    document = response.data?.user?.document.let {document ->
                        document?.let { Document(
                            category = it?.category ?: "",
                            country = it?.country ?: "",
                            id = it?.id ?: "",
                            type = it?.type ?: "",
                            isVerified = it?.isVerified.orFalse()
                        ) }
                    }?: Document.EMPTY,
                    email = response.data?.user?.email?.let { email ->
                          Email(
                            emailId = email.emailId ?: "",
                            isVerified = email.isVerified.orFalse()
                        )
                    }?: Email.EMPTY,
                    primaryPhone = response.data?.user?.primaryPhone?.let {primaryPhone ->
                        PrimaryPhone(
                            availability = primaryPhone.availability ?: "",
                            countryCode = primaryPhone.countryCode,
                            isVerified = primaryPhone.isVerified.orFalse(),
                            number = primaryPhone.number ?: "",
                            type = primaryPhone.type ?: ""
                        )
                    } ?: PrimaryPhone.EMPTY,
                    userName = response.data?.user?.userName?.let { userName ->
                        UserName(
                            firstName = userName.firstName ?: "",
                            lastName1 = userName.lastName1 ?: "",
                            lastName2 = userName.lastName2 ?: "",
                            middleName = userName.middleName ?: "",
                            salutation = userName.salutation ?: "",
                            suffix = userName.suffix ?: "",
                        )
                    } ?: UserName.EMPTY,
                    account = response.data?.user?.account?.let { account ->
                        Account(
                            id = account.id ?: "",
                            type = account.type ?: ""
                        )
                    } ?: Account.EMPTY,
                    atgUserId = response.data?.user?.atgUserId ?: "",
                    userId = response.data?.user?.userId ?: ""
                )
            )
        ))
    }
}
