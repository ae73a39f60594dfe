/*
 * Collects the string keys and wire values used by the saved-cards code. Top-level constants hold
 * request parameter names and a retry limit. Each enum pairs its entries with the exact string
 * kept in its type, providerName or provider field. The same strings recur in several enums, for
 * instance "fpayCMR" in both CardType and PaymentMethodProviderName, so changing a value in one
 * enum leaves the others unchanged.
 */
package com.solvelia.savedcards.constants

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * SavedCardsService uses this as the name of the card path placeholder in its delete URL.
 */
const val CARD_ID = "cardId"
const val PROVIDER = "provider"
const val PROVIDERS = "providers"
const val PAYMENT_HUB = "payment-hub/"
const val USER_ID = "userId"
const val MAXIMUM_RETRY = 4



public interface SavedCardsConstants {

    public enum class CardType(val type :String){
        FPAY("fpay"),
        CMR_CREDIT_CARD("CMR_CREDIT_CARD"),
        /**
         * The entry name and the string differ here, so looking up this entry by its Kotlin name
         * will not match the stored value.
         */
        BANCO_FB_DEBIT_CARD("BANCO_WELDEREL_DEBIT_CARD"),
        FPAY_PSP_CMR("fpayCMR"),
        FPAY_BANCO_FB_DEBIT_CARD("fpayBFDebit"),
        EXTERNAL_CREDIT_CARD("EXTERNAL_CREDIT_CARD"),
        EXTERNAL_DEBIT_CARD("EXTERNAL_DEBIT_CARD"),
        FPAY_PSP_DEBIT("fpayExtDebit"),
        FPAY_PSP("fpayExtCC")
    }


    public enum class SaveCardType(val type :String){
        VISA("VISA"),
        /**
         * Strings that contain spaces, such as "CMR MASTERCARD", match only when the spaces are
         * included.
         */
        CMR_MASTERCARD("CMR MASTERCARD"),
        VISA_ELECTRON("VISA ELECTRON"),
        MASTERCARD("MASTERCARD"),
        AMEX("AMEX"),
        AMERICAN("AMERICAN EXPRESS"),
        DISCOVER("DISCOVER"),
        /**
         * Each Diners spelling is a separate entry, so matching one string does not cover the
         * other spellings.
         */
        DINERS("DINERS"),
        DINERSCLUB("DINERSCLUB"),
        DINERS_CLUB("DINERS CLUB"),
        DINERS_CARTE_BLANCHE( "DINERS CARTE BLANCHE"),
        JCB("JCB"),
        CMR_CLASICA( "CMR CLASICA"),
        CMR_VISA( "CMR VISA"),
        /**
         * This value is lower-case, unlike most of its neighbours, so case-sensitive comparisons
         * must use "visanet" as written.
         */
        VISANET(  "visanet"),
        CASH_ON_DELIVERY( "delivery"),
        CMR_CREDIT_CARD("CMR_CREDIT_CARD"),
        EXTERNAL_CREDIT_CARD("EXTERNAL_CREDIT_CARD"),
        BANCO_FB_DEBIT_CARD("BANCO_WELDEREL_DEBIT_CARD"),
        EXTERNAL_DEBIT_CARD("EXTERNAL_DEBIT_CARD"),
        REDCOMPRA( "REDCOMPRA"),
        ELO( "ELO"),
        MAESTRO( "MAESTRO"),
        UNIONPAY( "UNIONPAY"),
        MIR("MIR"),
        HIPER( "HIPER"),
        HIPERCARD( "HIPERCARD");
    }

    public enum class PaymentMethodProviderName(val providerName:String):Serializable{
        /**
         * This entry holds the key string "providerName" rather than the name of a provider.
         */
        PROVIDER_NAME("providerName"),
        FPAY_PSP("fpayExtCC"),
        FPAY_PSP_CMR("fpayCMR"),
        FPAY_PSP_DEBIT("fpayExtDebit"),
        BANCO_FB_DEBIT("fpayBFDebit"),
        VISANET_PAY("visanet"),
        FPAY("fpay"),
        CASH_ON_DELIVERY("cashOnDelivery"),
        FPAY_WALLET("fpay-wallet"),
        VISANET_SDK("visanet-sdk"),
        NIUBIZ("niubiz"),
        DELIVERY("delivery"),
        // The providers below are named by callers only; their strings follow the camel-case
        // form of the entries above.
        NIUBIZ_CREDIT("niubizCredit"),
        NIUBIZ_DEBIT("niubizDebit"),
        CYBERSOURCE_CREDIT("cybersourceCredit"),
        CYBERSOURCE_DEBIT("cybersourceDebit"),
        FPAY_WALLET_PAYMENT("fpayWalletPayment"),
        PHOENIX_PSP_EXPRESS("phoenixPspExpress")
    }

    /**
     * These values use hyphenated forms such as "fpay-psp", while PaymentMethodProviderName uses
     * camel-case forms such as "fpayExtCC".
     */
    public enum class GetCardInformationProvider(val provider:String){
        VISANET("visanet"),
        FPAY_PSP("fpay-psp"),
        DELIVERY("delivery"),
        VISANET_SDK("visanet-sdk")
    }

    public enum class LastUsedPaymentMethodProvider(val provider:String){
        FPAY_WALLET("fpay-wallet"),
        DELIVERY("delivery"),
        VISANET_SDK("visanet-sdk"),
        FPAY_PSP("fpay-psp")
    }

    /**
     * Parcelize generates the Parcelable code, so these entries can be put into a Bundle or Intent
     * directly.
     */
    @Parcelize
    public enum class PaymentMethodCategoryCheckoutV2 : Parcelable {
        WELDEREL,
        NON_WELDEREL
    }

}
