package app.handlers

import com.solvelia.database.local.model.UserDetail
import app.config.ConfigRepository
import app.data.repository.AppDataRepository
import app.data.repository.DataManager
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.customer.model.SaveFcmTokenRequest
import com.solvelia.ui.updatedocument.data.model.DocumentRequestModel
import com.solvelia.ui.registration.tncbottomsheet.di.NewTncConsentPostModal
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import com.solvelia.database.prefrences.IPrefrenceHelper
import scheduling.SchedulingStrategyFactory

class UserSessionStore @Inject constructor(
    val customerApiFetcher: CustomerApiFetcher,
    val dataManager: DataManager,
    private val customerDetailViewStateConvertor: CustomerDetailToViewStateMapper,
    subscribeToCmrViewStateConverter: AddressStateMapper,
    val schedulingStrategyFactory: SchedulingStrategyFactory,
    private val solveliaConfiguration: ConfigRepository,
    private val deleteAccountViewStateConverter: ResponseMapper,
    private val catalystUserUpdatePhoneSuccessStateConverter: ResponseMapper
) {

    /**
     * Both reads cast dataManager to AppDataRepository, so any other DataManager implementation
     * makes them throw ClassCastException.
     */
    fun isLoggedIn(): Boolean = (dataManager as AppDataRepository).preferences.getIsLoggedIn()
    fun getUserDetail(): UserDetail = (dataManager as AppDataRepository).database.getUserDetail()

    val deleteAccountConverter: ResponseMapper get() = deleteAccountViewStateConverter

    /** The preferences behind the data manager (the same cast as the two reads above). */
    val preferenceHelper: IPrefrenceHelper get() = (dataManager as AppDataRepository).preferences

    private fun customerId(): String = (dataManager as AppDataRepository).preferences.getCustomerId()

    /**
     * Each answer is mapped to a customer state by the detail mapper, after CustomerInitialState
     * goes out first; errors reach the subscriber's error consumer.
     */
    private fun toCustomerState(request: Single<CustomerDetail>): Observable<Any> =
        request.toObservable()
            .map(customerDetailViewStateConvertor)
            .startWith(CustomerInitialState)
            .compose(schedulingStrategyFactory.create<Any>())

    // Keys and values are sent as their string forms.
    fun fetchCustomerDetails(queryParams: Map<Any, Any>, customerId: String): Observable<Any> =
        toCustomerState(
            customerApiFetcher.customerApi.getCustomerDetais(
                customerId,
                queryParams.entries.associate { it.key.toString() to it.value.toString() }
            )
        )

    fun fetchCiamTnCTemplate(consentTemplateId: String): Observable<Any> =
        toCustomerState(customerApiFetcher.customerApi.onCiamTnC(consentTemplateId))

    fun getCiamTermsCondition(purpose: String): Observable<Any> =
        toCustomerState(customerApiFetcher.customerApi.getCiamTnC(purpose))

    fun acceptCiamTermsCondition(flow: String, consent: NewTncConsentPostModal): Observable<Any> =
        toCustomerState(customerApiFetcher.customerApi.acceptFcomCiamTnC(flow, consent))

    /** The migration to CIAM with the accepted consents (no customer id in the path). */
    fun acceptCiamTermsCondition(consent: com.solvelia.ui.registration.tncbottomsheet.di.TncConsentPostModel): Observable<Any> =
        toCustomerState(customerApiFetcher.customerApi.acceptCiamTnC(consent))

    // The stored customer id and FCM token are sent.
    fun saveFcmToken(): Observable<Any> {
        val token = (dataManager as AppDataRepository).preferences.getFcmToken()
        return toCustomerState(customerApiFetcher.customerApi.saveFcmToken(customerId(), SaveFcmTokenRequest(token)))
    }

    // The document form's name and document PATCHes under the stored customer id.
    // The document form's updates: a failure comes as the customer error state it shows (CallbackHandler 10).
    fun updateCustomerName(model: DocumentRequestModel): Observable<Any> =
        toCustomerState(customerApiFetcher.customerApi.updateCustomerName(customerId(), model)).onErrorResumeNext(customerError)

    fun updateCustomerDocument(model: DocumentRequestModel): Observable<Any> =
        toCustomerState(customerApiFetcher.customerApi.updateCustomerDocument(customerId(), model)).onErrorResumeNext(customerError)

    @Suppress("UNCHECKED_CAST")
    private val customerError = app.callback2.CallbackHandler(10) as io.reactivex.functions.Function<Throwable, Observable<Any>>

    // The PUT of the whole detail under the stored customer id.
    fun updateCustomerDetail(customerDetail: CustomerDetail): Observable<Any> =
        toCustomerState(customerApiFetcher.customerApi.getCustomerDetais(customerId(), customerDetail))
}
