/*
 * Holds the phone-validation API service and returns that same instance through the read-only api
 * property.
 */
package phonevalidation

import com.solvelia.ui.common.customerphonevalidation.PhoneNumberValidationApiService

class PhoneNumberValidationApiFetcher(val phoneNumberValidationApiService: PhoneNumberValidationApiService) {
    val api: PhoneNumberValidationApiService get() = phoneNumberValidationApiService
}
