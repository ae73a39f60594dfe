/*
 * Builds invoice request bodies from the Invoice form and maps a stored PaymentInvoice back into
 * that form. A boleta request carries only its type, while each factura builder assembles phone,
 * address, tax document and economic activity into an organization inside the request data. The
 * three factura builders differ in which form fields feed the address slots, the document type
 * label, whether document dots are removed, and whether comments are sent. The country code is
 * read from the profile for each use and falls back to an empty string.
 */
package com.welderel.checkout.payment.util

import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.payment.models.Invoice
import com.welderel.checkout.payment.models.SpinnerData
import core.mobile.common.toStringOrEmpty
import core.mobile.payment.model.request.FacturaPostRequest
import core.mobile.payment.viewstate.PaymentInvoice
import core.mobile.session.common.CoreUserProfileHelper

/**
 * A boleta request carries only the type label, so no form field is read.
 */
fun Invoice.convertToBoletaApiModel(): FacturaPostRequest {
    return this.let {

        val data = FacturaPostRequest.Data(
            "BOLETA"
        )

        FacturaPostRequest(data)
    }
}

 /**
  * Chilean factura: comuna and region feed the address, and the document is typed RUT.
  */
 fun Invoice.convertToFacturaApiModel(checkoutUtility: CheckoutUtility, coreUserProfileHelper: CoreUserProfileHelper): FacturaPostRequest {

    return this.let {

        /*          set address model          */

        val phoneNumber = FacturaPostRequest.PhoneNumber(
            checkoutUtility.getPhoneNumberCode().toStringOrEmpty(),
            it.phoneNumber
        )

        // Comuna supplies both the second and the ninth arguments, region the third, and the
        // country code fills two slots; the eleventh slot is always null.
        val address = FacturaPostRequest.Address(
            it.direction,
            it.comuna.code,
            it.region.code,
            coreUserProfileHelper.countryCode() ?: "",
            it.comuna.label,
            it.region.label,
            coreUserProfileHelper.countryCode() ?: "",
            it.email,
            it.comuna.code,
            it.comuna.label,
            null,
            phoneNumber
        )

        /*          set document model          */

        val document = FacturaPostRequest.Document(
            it.rutNumber.replace(".", ""),
            "business",
            coreUserProfileHelper.countryCode() ?: "",
            "RUT"
        )

        /*                set activity model               */

        val activity =
            FacturaPostRequest.EconomicActivity(it.industrySpinner.code, it.industrySpinner.label)

        /*        set organization model          */

        val organization =
            FacturaPostRequest.Organization(it.businessName, address, document, activity)


        /*      set data model          */

        val data = FacturaPostRequest.Data(
            "FACTURA",
            organization
        )


        // Unlike the Colombian and Peruvian builders, no comments are attached to this request.
        FacturaPostRequest(data)

    }
}


/**
 * Colombian factura: province, department and district feed the address, the organization name
 * comes from contacto rather than businessName, and the document is typed NIT.
 */
fun Invoice.convertToFacturaApiModelForColombia(checkoutUtility: CheckoutUtility, coreUserProfileHelper: CoreUserProfileHelper): FacturaPostRequest {

    return this.let {

        /*          set address model          */

        val phoneNumber = FacturaPostRequest.PhoneNumber(
            checkoutUtility.getPhoneNumberCode().toStringOrEmpty(),
            it.phoneNumber
        )

        // Province gives the second argument, department the third and district the ninth, the
        // reverse of how convertToFacturaFormModel fills these fields from city, state and
        // municipal values.
        val address = FacturaPostRequest.Address(
            it.direction,
            it.province.code,
            it.department.code,
            coreUserProfileHelper.countryCode() ?: "",
            it.province.label,
            it.department.label,
            coreUserProfileHelper.countryCode() ?: "",
            it.email,
            it.district.code,
            it.district.label,
            null,
            phoneNumber
        )

        /*          set document model          */

        val document = FacturaPostRequest.Document(
            it.rucNumber,
            "business",
            coreUserProfileHelper.countryCode() ?: "",
            "NIT"
        )

        /*                set activity model               */

        val activity =
            FacturaPostRequest.EconomicActivity(it.industrySpinner.code, it.industrySpinner.label)

        /*        set organization model          */

        val organization =
            FacturaPostRequest.Organization(it.contacto, address, document, activity)


        /*      set data model          */

        val data = FacturaPostRequest.Data(
            "FACTURA",
            organization, it.comments
        )

        // The comments field from the form is attached to the request data here, not to the
        // organization.
        FacturaPostRequest(data)

    }
}


/**
 * Peruvian factura: same address mapping as Colombia, but the organization name comes from
 * businessName and the document is typed RUC.
 */
fun Invoice.convertToFacturaApiModelForPeru(checkoutUtility: CheckoutUtility, coreUserProfileHelper: CoreUserProfileHelper): FacturaPostRequest {

    return this.let {

        /*          set address model          */

        val phoneNumber = FacturaPostRequest.PhoneNumber(
            checkoutUtility.getPhoneNumberCode().toStringOrEmpty(),
            it.phoneNumber
        )

        // The document id is sent as typed, without the dot removal applied to the Chilean RUT.
        val address = FacturaPostRequest.Address(
            it.direction,
            it.province.code,
            it.department.code,
            coreUserProfileHelper.countryCode() ?: "",
            it.province.label,
            it.department.label,
            coreUserProfileHelper.countryCode() ?: "",
            it.email,
            it.district.code,
            it.district.label,
            null,
            phoneNumber
        )

        /*          set document model          */

        val document = FacturaPostRequest.Document(
            it.rucNumber,
            "business",
            coreUserProfileHelper.countryCode() ?: "",
            "RUC"
        )

        /*                set activity model               */

        val activity =
            FacturaPostRequest.EconomicActivity(it.industrySpinner.code, it.industrySpinner.label)

        /*        set organization model          */

        val organization =
            FacturaPostRequest.Organization(it.businessName, address, document, activity)


        /*      set data model          */

        val data = FacturaPostRequest.Data(
            "FACTURA",
            organization, it.comments
        )

        // As in the Colombian builder, comments travel in the request data.
        FacturaPostRequest(data)

    }
}


/**
 * Rebuilds the editable form from a stored invoice. The document id goes to rutNumber for CL and
 * to rucNumber for any other or missing country, and the organization name fills both businessName
 * and contacto. State and city values fill both region/comuna and department/province, so either
 * country's form fields come out populated. Municipal values go to district, and industryName
 * receives the activity code.
 */
fun PaymentInvoice.convertToFacturaFormModel(coreUserProfileHelper: CoreUserProfileHelper) : Invoice {
        return Invoice(
            rutNumber = if ((coreUserProfileHelper.countryCode() ?: "") == "CL") this.organization.document.id else "",
            rucNumber = if ((coreUserProfileHelper.countryCode() ?: "") != "CL") this.organization.document.id else "",
            businessName = this.organization.name,
            industrySpinner = SpinnerData(
                code = this.organization.economicActivity.code,
                label = this.organization.economicActivity.name
            ),
            direction = this.organization.address.addressLine1,
            contacto = this.organization.name,
            phoneNumber = this.organization.address.phoneNumber.number,
            email = this.organization.address.email,

            region = SpinnerData(
                code = this.organization.address.stateCode,
                label = this.organization.address.stateName
            ),
            comuna = SpinnerData(
                code = this.organization.address.cityCode,
                label = this.organization.address.cityName
            ),

            department = SpinnerData(
                code = this.organization.address.stateCode,
                label = this.organization.address.stateName
            ),
            province = SpinnerData(
                code = this.organization.address.cityCode,
                label = this.organization.address.cityName
            ),
            district = SpinnerData(
                code = this.organization.address.municipalCode,
                label = this.organization.address.municipalName
            ),
            comments = this.comments,
            industryName = this.organization.economicActivity.code
        )

}
