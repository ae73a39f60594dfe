/*
 * Plain JVM tests of PaymentUtil and ValidationUtil with no Android runtime. Each test builds its
 * inputs through a small local function and checks the returned text, resource id or Boolean.
 */
package com.welderel.checkout.payment.util

import com.welderel.checkout.CheckoutResourceIds
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.common.ErrorBody
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The installment text, coupon and cart errors and gift card checks of the payment step. */
class PaymentUtilTest {

    @Test
    fun installmentCountsAreDistinctSortedAndJoinedWithOBeforeTheLast() {
        // Every quota promotion uses the same line id l; only the installment count varies.
        fun text(vararg counts: Int) =
            PaymentUtil.buildInstallmentsNumberWithoutInterestText(counts.map { CartLinesCreditCardQuotaPromotion("l", it) })
        assertEquals("", text())
        // Duplicates collapse, so 3 and 3 give 3.
        assertEquals("3", text(3, 3))
        assertEquals("3 o 12", text(12, 3))
        // 12, 3, 6, 3 are deduplicated and sorted to 3, 6, 12; all but the last are joined with
        // commas, and o comes before the last.
        assertEquals("3, 6 o 12", text(12, 3, 6, 3))
    }

    @Test
    fun anInvalidCouponOutranksANotApplicableOneWhichOutranksAUsedOne() {
        fun message(vararg codes: String) = PaymentUtil.checkErrorMessage(codes.map { Alert(alertCode = it) })
        // From these cases, AL017 gives the invalid message. Without AL017, AL019 gives not
        // applicable. AL020 alone among these gives already used. AL001 by itself gives null.
        assertEquals(CheckoutResourceIds.string.invalid_coupon_message, message("AL020", "AL019", "AL017"))
        assertEquals(CheckoutResourceIds.string.not_applicable_coupon_message, message("AL020", "AL019"))
        assertEquals(CheckoutResourceIds.string.already_used__coupon_message, message("AL001", "AL020"))
        assertNull(message("AL001"))
    }

    @Test
    fun onlyTheFirstErrorDecidesAMalformedCartAndEitherSourceAShippingError() {
        fun malformed(vararg codes: String) = PaymentUtil.checkForMalformedCartErrorUtil(codes.map { ErrorBody(code = it) })
        // Order matters: the empty-cart code counts only in first place, and an empty list gives
        // false.
        assertTrue(malformed("CHECKOUT_CART_IS_EMPTY", "OTHER"))
        assertFalse(malformed("OTHER", "CHECKOUT_CART_IS_EMPTY"))
        assertFalse(malformed())
        // The shipping error may come from the alert list or from the single code, and the other
        // side may be null.
        assertTrue(PaymentUtil.hasGeneralShippingError(listOf(Alert(alertCode = "CHECKOUT_PROMISE_ID_MISMATCH")), null))
        assertTrue(PaymentUtil.hasGeneralShippingError(null, "CHECKOUT_DELIVERY_IS_MISSING"))
        // Codes outside the shipping set give false.
        assertFalse(PaymentUtil.hasGeneralShippingError(listOf(Alert(alertCode = "AL017")), "OTHER"))
    }

    @Test
    fun aGiftCardHas10To16DigitsAndASecurityCodeUpTo8LettersOrDigits() {
        // Nine digits fail, 10 and 16 pass, 17 fail, and a space among the digits fails.
        assertFalse(ValidationUtil.isGiftCardNumValid("123456789"))
        assertTrue(ValidationUtil.isGiftCardNumValid("1234567890"))
        assertTrue(ValidationUtil.isGiftCardNumValid("1234567890123456"))
        assertFalse(ValidationUtil.isGiftCardNumValid("12345678901234567"))
        assertFalse(ValidationUtil.isGiftCardNumValid("12345678 0"))
        // Empty fails, eight letters or digits pass, nine fail, and a hyphen fails.
        assertFalse(ValidationUtil.isGiftCardSecurityNumValid(""))
        assertTrue(ValidationUtil.isGiftCardSecurityNumValid("aB3cD4e5"))
        assertFalse(ValidationUtil.isGiftCardSecurityNumValid("aB3cD4e5f"))
        assertFalse(ValidationUtil.isGiftCardSecurityNumValid("a-1"))
    }
}
