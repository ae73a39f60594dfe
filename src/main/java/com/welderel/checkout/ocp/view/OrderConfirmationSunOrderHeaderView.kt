/*
 * A ConstraintLayout that fills in the header of one sub-order on the order confirmation screen: a
 * delivery-method line, an optional country icon and an optional address line. bindData is the
 * only entry point. It creates the date formatter, picks a text builder by delivery type, and then
 * sets text and visibility on the bound views. The private helpers only return strings.
 * getDateWithMonth depends on the formatter that bindData creates first. The isAndes flag selects
 * both the background colour and which set of date-format string resources is used.
 */
package com.welderel.checkout.ocp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.welderel.checkout.R
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.databinding.LayoutOrderConfirmationSubOrderHeaderCcBinding
import com.welderel.checkout.payment.factory.country.CountryFactory
import com.welderel.checkout.payment.util.DateUtilFormatter
import core.mobile.order.model.PickupPoint
import core.mobile.order.viewstate.FAOrderConfirmationSubOrderViewState
import core.mobile.session.common.CoreUserProfileHelper

class OrderConfirmationSunOrderHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated once, at construction, with this view as parent, so the header's
     * child views live inside this layout for its whole lifetime.
     */
    private val binding = LayoutOrderConfirmationSubOrderHeaderCcBinding.inflate(
        LayoutInflater.from(
            context
        ), this
    )

    /**
     * This field is assigned only in bindData, and every date helper reads it, so no helper may
     * run before bindData.
     */
    private lateinit var dateFormatter: DateUtilFormatter

    fun bindData(
        subOrderDetails: FAOrderConfirmationSubOrderViewState,
        checkoutUtility: CheckoutUtility,
        countryFactory: CountryFactory,
        coreUserProfileHelper: CoreUserProfileHelper
    ) {

        // The formatter is rebuilt on every bind, before the `when` below calls any date helper.
        dateFormatter = DateUtilFormatter(coreUserProfileHelper)

        if (subOrderDetails.isAndes) {
            binding.subOrderLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_fafafa))
        } else {
            binding.subOrderLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        // Any type not matched by a named branch falls into the else branch. That branch produces
        // the same "Despacho a domicilio" plus raw deliveryDate text as EN; it just shows no icon.
        val type = DeliveryMethod.getType(subOrderDetails.deliveryMethod)
        val deliveryMethod = when (type) {
            DeliveryMethod.HD -> {
                getHdDeliveryMethodWithDate(subOrderDetails)
            }
            DeliveryMethod.DC -> {
                "Entrega online"
            }
            DeliveryMethod.CC -> {
                getCcDeliveryMethodWithDate(subOrderDetails)
            }
            DeliveryMethod.EN -> {
                "Despacho a domicilio " + subOrderDetails.deliveryDate
            }
            DeliveryMethod.EP -> {
                "Entrega online"
            }
            else -> {
                "Despacho a domicilio " + subOrderDetails.deliveryDate
            }
        }

        // Only EN shows the icon, and the drawable is whatever the current country from
        // countryFactory supplies.
        if (type == DeliveryMethod.EN) {
            binding.imVwNovious.visibility = View.VISIBLE
            binding.imVwNovious.setImageResource(countryFactory.getCountry().getNoviosIconDrawable())
        } else {
            binding.imVwNovious.visibility = View.GONE
        }
        // The text is parsed as HTML in legacy mode, so markup coming from the formatted string
        // resources is rendered rather than shown literally.
        binding.txtVwDeliveryMethod.text = HtmlCompat.fromHtml(deliveryMethod, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Only HD and CC set the address line, and an empty address hides it. EP instead hides the
        // delivery-method text. Other types leave both address views as they were.
        if (DeliveryMethod.HD == type) {
            val subOrderShippingAddress = getShippingAddress(subOrderDetails, checkoutUtility)
            if (subOrderShippingAddress.isEmpty()) {
                binding.txtVwShippingAddress.visibility = View.GONE
            } else {
                binding.txtVwShippingAddress.visibility = View.VISIBLE
                binding.txtVwShippingAddress.text = subOrderShippingAddress
            }
        } else if (DeliveryMethod.CC == type) {
            val subOrderShippingAddress = getPickAddress(subOrderDetails.pickup)
            if (subOrderShippingAddress.isEmpty()) {
                binding.txtVwShippingAddress.visibility = View.GONE
            } else {
                binding.txtVwShippingAddress.visibility = View.VISIBLE
                binding.txtVwShippingAddress.text = subOrderShippingAddress
            }
        } else if (DeliveryMethod.EP == type) {
            binding.txtVwDeliveryMethod.visibility = View.GONE
        }
    }

    /**
     * This method builds the HD address as one comma-joined line from the shipping address fields.
     * A null shippingAddress makes every element null.
     */
    private fun getShippingAddress(
        subOrderDetails: FAOrderConfirmationSubOrderViewState,
        generalUtility: CheckoutUtility
    ): CharSequence {

        val shippingAddress = subOrderDetails.shippingAddress

        val subOrderShippingAddress: CharSequence

        subOrderShippingAddress = if (subOrderDetails.isAndes) {
            generalUtility.join(
                ", ",
                arrayListOf(
                    shippingAddress?.addressLine1,
                    shippingAddress?.addressLine2,
                    shippingAddress?.addressLine3,
                    shippingAddress?.city,
                    shippingAddress?.stateName,
                    shippingAddress?.municipal
                )
            )
        } else {
            // The non-Andes join also includes `state` alongside stateName; the Andes list above
            // omits it.
            generalUtility.join(
                ", ",
                arrayListOf(
                    shippingAddress?.addressLine1,
                    shippingAddress?.addressLine2,
                    shippingAddress?.addressLine3,
                    shippingAddress?.city,
                    shippingAddress?.state,
                    shippingAddress?.stateName,
                    shippingAddress?.municipal
                )
            )
        }

        // An empty join result comes back as "", which bindData uses to hide the address view.
        if (subOrderShippingAddress.isEmpty()) {
            return ""
        }
        return subOrderShippingAddress
    }

    /**
     * The two ", " separators are always present, so this result is never empty and bindData
     * always shows the CC address line.
     */
    private fun getPickAddress(pickup: PickupPoint): String {
        return pickup.name + ", " + pickup.address + ", " + pickup.stateName
    }

    /**
     * Four cases are handled, comparing only the part before the first space. First, if
     * deliveryDate and deliveryRange share that day part (for example "D 10:00" and "D 18:00"), a
     * single date is shown. Second, if both are present but their day parts differ, the "between"
     * format takes both dates. Third, if only one is present, it alone is formatted. Fourth, if
     * both are blank, the result is just "Despacho a domicilio " with a trailing space.
     */
    private fun getHdDeliveryMethodWithDate(subOrderDetails: FAOrderConfirmationSubOrderViewState): String {
        val hdDeliveryMethodDate = if (!subOrderDetails.deliveryDate.isBlank() ||
            !subOrderDetails.deliveryRange.isBlank()
        ) {

            // Same day in both date and range: show a single date
            if (subOrderDetails.deliveryDate.substringBefore(" ") ==
                subOrderDetails.deliveryRange.substringBefore(" ")
            ) {
                // This path is reached only when at least one value is non-blank. If one were
                // blank its day part would be "", which cannot equal the other's, so both are
                // non-blank here.
                if (subOrderDetails.isAndes) {
                    String.format(
                        context.getString(R.string.on_month_with_date_formatter_andes),
                        getDateWithMonth(subOrderDetails.deliveryDate)
                    )
                } else {
                    String.format(
                        context.getString(R.string.on_month_with_date_formatter),
                        getDateWithMonth(subOrderDetails.deliveryDate)
                    )
                }
            } else if (!subOrderDetails.deliveryDate.isBlank() && !subOrderDetails.deliveryRange.isBlank()) {
                if (subOrderDetails.isAndes) {
                    String.format(
                        context.getString(R.string.between_month_with_date_formatter_andes),
                        getDateWithMonth(subOrderDetails.deliveryDate),
                        getDateWithMonth(subOrderDetails.deliveryRange)
                    )
                } else {
                    String.format(
                        context.getString(R.string.between_month_with_date_formatter),
                        getDateWithMonth(subOrderDetails.deliveryDate),
                        getDateWithMonth(subOrderDetails.deliveryRange)
                    )
                }
            } else {
                // Exactly one of the two values is non-blank here, because the both-present case
                // was handled by the branch above.
                if (!subOrderDetails.deliveryDate.isBlank()) {
                    if (subOrderDetails.isAndes) {
                        String.format(
                            context.getString(R.string.on_month_with_date_formatter_andes),
                            getDateWithMonth(subOrderDetails.deliveryDate)
                        )
                    } else {
                        String.format(
                            context.getString(R.string.on_month_with_date_formatter),
                            getDateWithMonth(subOrderDetails.deliveryDate)
                        )
                    }
                } else if (!subOrderDetails.deliveryRange.isBlank()) {
                    if (subOrderDetails.isAndes) {
                        String.format(
                            context.getString(R.string.on_month_with_date_formatter_andes),
                            getDateWithMonth(subOrderDetails.deliveryRange)
                        )
                    } else {
                        String.format(
                            context.getString(R.string.on_month_with_date_formatter),
                            getDateWithMonth(subOrderDetails.deliveryRange)
                        )
                    }
                } else {
                    ""
                }
            }
        } else {
            ""
        }

        return "Despacho a domicilio " + hdDeliveryMethodDate
    }

    /**
     * Unlike the HD builder, there is no blank check here: deliveryDate goes straight to
     * getDateWithMonth, and the text is prefixed with the pick-up wording.
     */
    private fun getCcDeliveryMethodWithDate(subOrderDetails: FAOrderConfirmationSubOrderViewState): String {
        return if (subOrderDetails.isAndes) {
            "Retira tu compra desde " + String.format(
                context.getString(
                    R.string.on_month_with_date_formatter_andes,
                ),
                getDateWithMonth(subOrderDetails.deliveryDate)
            )
        } else {
            "Retira tu compra desde " + String.format(
                context.getString(R.string.on_month_with_date_formatter),
                getDateWithMonth(subOrderDetails.deliveryDate)
            )
        }
    }

    /**
     * The input is parsed with the "yyyy/MM/dd" pattern. The full month name ("MMMM") and
     * two-digit day ("dd") are then read from the parsed date and combined as "day de month", so a
     * fifth-of-the-month date gives "05 de " followed by the month name.
     */
    private fun getDateWithMonth(stringDate: String): String {
        val dateObject = dateFormatter.parseDateFrom(
            "yyyy/MM/dd",
            stringDate
        )

        val monthDate = dateFormatter.formatDateTo("MMMM", dateObject)
        val dayDate = dateFormatter.formatDateTo("dd", dateObject)

        return String.format(
            "%s de %s",
            dayDate,
            monthDate
        )
    }
}
