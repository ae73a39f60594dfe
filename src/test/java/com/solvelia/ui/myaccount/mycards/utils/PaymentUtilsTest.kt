/*
 * Plain JUnit checks, with no Robolectric runner, on the PaymentUtils helpers that map card types,
 * brands, providers and country codes to resources or API spellings. Each test sends several
 * inputs through one group of helpers, so the precedence between rules is visible. A provider
 * outranks the type, an exact type outranks a case-insensitive brand or type match, and quick pay
 * outranks the country.
 */
package com.solvelia.ui.myaccount.mycards.utils

import com.solvelia.R
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodProviderName
import com.solvelia.savedcards.model.CardsItem
import com.solvelia.savedcards.model.ProviderName
import com.solvelia.savedcards.model.SavedCardsApiResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** How saved cards and payment providers are named, drawn and told apart in my cards and checkout. */
class PaymentUtilsTest {

    /**
     * brand and provider default to empty and null, so cases that depend only on type stay short.
     */
    private fun icon(type: String, brand: String = "", provider: PaymentMethodProviderName? = null) =
        PaymentUtils.getCardIconResFromCardItem(type, brand, provider)

    @Test
    fun aCmrProviderWinsThenDeliveryByExactTypeThenBrandOrTypeIgnoringCase() {
        assertEquals(R.drawable.ic_cmr_card, icon("VISA", "VISA", PaymentMethodProviderName.FPAY_PSP_CMR))
        // Only the lowercase "delivery" gives the cash-on-delivery icon; the uppercase spelling
        // falls through to the same fallback icon the unknown brand gets below.
        assertEquals(R.drawable.ic_cash_on_delivery, icon("delivery"))
        assertEquals(R.drawable.ic_fpay_card, icon("DELIVERY"))
        assertEquals(R.drawable.ic_fb_debit_card, icon("banco_welderel_debit_card", "VISA"))
        assertEquals(R.drawable.ic_visa_card, icon("EXTERNAL_CREDIT_CARD", "visa"))
        assertEquals(R.drawable.ic_cmr_mastercard, icon("cmr mastercard"))
        assertEquals(R.drawable.ic_fpay_card, icon("EXTERNAL_CREDIT_CARD", "UNKNOWN BIN"))
    }

    @Test
    fun theOrderProgressTitleGoesByProviderWithQuickPayBeforeCountryButNotForFpayCmr() {
        val cmr = "CMR_CREDIT_CARD"
        // With the same method string, quick pay true gives the quick-pay title whatever the
        // country. With quick pay false, pe gets its own title and cl gets the shared one.
        assertEquals(R.string.quick_pay_title_without_card_name_cmr, PaymentUtils.getCardTittleForOrderProgress(cmr, "pe", true))
        assertEquals(R.string.cmr_card_title_pe, PaymentUtils.getCardTittleForOrderProgress(cmr, "pe", false))
        assertEquals(R.string.cmr_card_title, PaymentUtils.getCardTittleForOrderProgress(cmr, "cl", false))
        // This spelling gets the shared title even with quick pay on and country pe, so it
        // bypasses both earlier rules.
        assertEquals(R.string.cmr_card_title, PaymentUtils.getCardTittleForOrderProgress("fpayCMR", "pe", true))
        assertEquals(R.string.fb_debit_card_title, PaymentUtils.getCardTittleForOrderProgress("fpayBFDebit", "cl", false))
        assertEquals(R.string.debit_card_title, PaymentUtils.getCardTittleForOrderProgress("EXTERNAL_DEBIT_CARD", "cl", false))
        assertEquals(R.string.quick_pay_title_without_card_name, PaymentUtils.getCardTittleForOrderProgress("fpayExtDebit", "cl", true))
        // A null method falls back to the credit card title.
        assertEquals(R.string.credit_card_title, PaymentUtils.getCardTittleForOrderProgress(null, "cl", false))
    }

    @Test
    fun theFirstProviderListHoldingTheIdOrCatalystIdNamesTheProvider() {
        // c1 sits in two lists, and the expected answer comes from the one checked first. The card
        // in the third list is found by its catalystPaymentMethodId, not by its own id.
        val response = SavedCardsApiResponse(
            providerName = ProviderName(emptyList()),
            fpayExtCC = ProviderName(listOf(CardsItem(id = "c1"))),
            fpayCMR = ProviderName(listOf(CardsItem(id = "c2", catalystPaymentMethodId = "cat-9"))),
            visanet = ProviderName(listOf(CardsItem(id = "c1"), CardsItem(id = "v1")))
        )
        assertEquals(PaymentMethodProviderName.FPAY_PSP, PaymentUtils.getProviderFromCardId(response, "c1"))
        assertEquals(PaymentMethodProviderName.FPAY_PSP_CMR, PaymentUtils.getProviderFromCardId(response, "cat-9"))
        assertEquals(PaymentMethodProviderName.VISANET_PAY, PaymentUtils.getProviderFromCardId(response, "v1"))
        // An id in no list and a null response both give null.
        assertNull(PaymentUtils.getProviderFromCardId(response, "zz"))
        assertNull(PaymentUtils.getProviderFromCardId(null, "c1"))
    }

    @Test
    fun providerSpellingsFoldIntoOneInterfaceMethodAndProviderWithFpayPspForUnknown() {
        assertEquals("niubiz", PaymentUtils.getPaymentInterface("visanet-sdk"))
        assertEquals("fpay-wallet", PaymentUtils.getPaymentInterface("fpay"))
        assertEquals("cashOnDelivery", PaymentUtils.getPaymentInterface("delivery"))
        assertEquals("fpay-psp", PaymentUtils.getPaymentInterface(null))
        assertEquals("CMR_CREDIT_CARD", PaymentUtils.getPaymentMethod("fpayCMR"))
        assertEquals("BANCO_WELDEREL_DEBIT_CARD", PaymentUtils.getPaymentMethod("fpayBFDebit"))
        // The wallet interface name maps to an empty method string, not to the credit card default
        // that null gets.
        assertEquals("", PaymentUtils.getPaymentMethod("fpay-wallet"))
        assertEquals("cashOnDelivery", PaymentUtils.getPaymentMethod("delivery"))
        assertEquals("EXTERNAL_CREDIT_CARD", PaymentUtils.getPaymentMethod(null))
        assertEquals("fpay-psp", PaymentUtils.getProviderName(PaymentMethodProviderName.BANCO_FB_DEBIT))
        assertEquals("visanet", PaymentUtils.getProviderName(PaymentMethodProviderName.VISANET_PAY))
        assertEquals("delivery", PaymentUtils.getProviderName(PaymentMethodProviderName.CASH_ON_DELIVERY))
        // The item's own type is kept except for the debit provider id, which forces the external
        // debit type; a null item gives the credit default.
        assertEquals("own", PaymentUtils.getCardTypes(CardsItem(type = "own", providerId = PaymentMethodProviderName.FPAY_PSP)))
        assertEquals("EXTERNAL_DEBIT_CARD", PaymentUtils.getCardTypes(CardsItem(type = "own", providerId = PaymentMethodProviderName.FPAY_PSP_DEBIT)))
        assertEquals("EXTERNAL_CREDIT_CARD", PaymentUtils.getCardTypes(null))
        assertEquals("visanet", PaymentUtils.getCardType(PaymentMethodProviderName.VISANET_PAY))
        // The debit check rejects the lowercase external debit spelling, so callers must pass the
        // exact case it expects.
        assertFalse(PaymentUtils.getIsDebitCard("external_debit_card"))
    }
}
