/*
 * Maps an API invoice into the factura invoice view state, rebuilding the organization with its
 * economic activity, document and address. Unlike the other converters here, it returns the view
 * state directly, without a ResponseState wrapper. Each absent nested object is replaced by an
 * empty placeholder, while many leaf strings are passed through with their original nullability.
 */
package core.mobile.payment.converters

import io.reactivex.functions.Function
import core.mobile.cart.model.apiresponse.payment.Invoice
import core.mobile.common.orFalse
import core.mobile.payment.viewstate.EconomicActivity
import core.mobile.payment.viewstate.FacturaInvoiceViewState
import core.mobile.payment.viewstate.Fax
import core.mobile.payment.viewstate.InvoiceAddress
import core.mobile.payment.viewstate.InvoiceDocument
import core.mobile.payment.viewstate.InvoiceOrganization
import core.mobile.payment.viewstate.PaymentInvoice
import core.mobile.payment.viewstate.PhoneNumber

class PaymentInvoiceConverter : Function<Invoice, FacturaInvoiceViewState> {
    override fun apply(response: Invoice): FacturaInvoiceViewState {
        return with(response) {
            // with(response) makes invoiceType, comments and organization read from the invoice;
            // comments is copied unchanged, and a null organization short-circuits to
            // InvoiceOrganization.EMPTY without building any nested part.
            FacturaInvoiceViewState(
                invoice = PaymentInvoice(
                    invoiceType = invoiceType.orEmpty(),
                    comments = comments,
                    organization = organization?.let {
                        InvoiceOrganization(
                            name = it.name,
                            economicActivity = it.economicActivity?.let {
                                // Here it is the economic activity, shadowing the organization it;
                                // code and name keep their nullability, and a missing activity
                                // gives EconomicActivity.EMPTY.
                                EconomicActivity(
                                    code = it.code,
                                    name = it.name
                                )
                            } ?: EconomicActivity.EMPTY,
                            document = organization?.document?.let {
                                // The document, like the address below, is read again through the
                                // invoice's organization property rather than the lambda
                                // parameter; a missing document gives InvoiceDocument.EMPTY.
                                InvoiceDocument(
                                    category = it.category,
                                    id = it.id,
                                    country = it.country,
                                    type = it.type,
                                    isVerified = it.isVerified.orFalse()
                                )
                            } ?: InvoiceDocument.EMPTY,
                            address = organization?.address?.let {
                                // addressLine1 and the city, state and country codes and names are
                                // copied as is, while postCode, the municipal name and code, and
                                // email go through orEmpty.
                                InvoiceAddress(
                                    addressLine1 = it.addressLine1,
                                    cityCode = it.cityCode,
                                    stateCode = it.stateCode,
                                    countryCode = it.countryCode,
                                    cityName = it.cityName,
                                    stateName = it.stateName,
                                    countryName = it.countryName,
                                    postCode = it.postCode.orEmpty(),
                                    municipalName = it.municipalName.orEmpty(),
                                    municipalCode = it.municipalCode.orEmpty(),
                                    email = it.email.orEmpty(),
                                    fax = organization?.address?.fax?.let {
                                        // A missing fax, like a missing phone number below, falls
                                        // back to an instance built from two empty strings rather
                                        // than an EMPTY constant.
                                        Fax(
                                            countryCode = it.countryCode.orEmpty(),
                                            number = it.number.orEmpty()
                                        )
                                    } ?: Fax("",""),
                                    phoneNumber = organization?.address?.phoneNumber?.let {
                                        PhoneNumber(
                                            countryCode = it.countryCode.orEmpty(),
                                            number = it.number.orEmpty()
                                        )
                                    } ?: PhoneNumber("","")
                                )
                            } ?: InvoiceAddress.EMPTY
                        )
                    } ?: InvoiceOrganization.EMPTY
                ))
        }
    }
}
