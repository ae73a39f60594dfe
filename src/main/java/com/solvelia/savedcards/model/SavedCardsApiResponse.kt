/*
 * Holds a saved-cards response split into eight optional provider groups and derives two views of
 * their cards: a map keyed by provider constant, and one flat list whose cards are tagged with
 * their provider. Both views are rebuilt on every property access and read only six of the groups;
 * quickpay and quickPayCMR are kept and parcelled but appear in neither view. Parcelling writes
 * each group behind an int presence flag, and the nested Creator must read the groups back in the
 * same order as writeToParcel writes them.
 */
package com.solvelia.savedcards.model

import android.os.Parcel
import android.os.Parcelable
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodProviderName
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodProviderName.BANCO_FB_DEBIT
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodProviderName.FPAY_PSP
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodProviderName.FPAY_PSP_CMR
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodProviderName.FPAY_PSP_DEBIT
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodProviderName.PROVIDER_NAME
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodProviderName.VISANET_PAY

/**
 * Every group defaults to null, so a partly filled response leaves its missing groups null.
 */
data class SavedCardsApiResponse(
    val providerName: ProviderName? = null,
    val quickpay: ProviderName? = null,
    val quickPayCMR: ProviderName? = null,
    val fpayExtCC: ProviderName? = null,
    val fpayCMR: ProviderName? = null,
    val fpayExtDebit: ProviderName? = null,
    val fpayBFDebit: ProviderName? = null,
    val visanet: ProviderName? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedCardsApiResponse> = Creator()

        /**
         * Unlike a default-constructed instance, every group here is present with an empty card
         * list, so both views yield no cards and the map still holds its six keys.
         */
        val SAVED_CARDS_EMPTY = SavedCardsApiResponse(
            ProviderName(emptyList(), ""),
            ProviderName(emptyList(), ""),
            ProviderName(emptyList(), ""),
            ProviderName(emptyList(), ""),
            ProviderName(emptyList(), ""),
            ProviderName(emptyList(), ""),
            ProviderName(emptyList(), ""),
            ProviderName(emptyList(), "")
        )
    }

    /**
     * Always holds exactly six keys, even when a group or its card list is null, in which case
     * that key maps to an empty list. For example, fpayCMR with two cards and visanet null gives
     * FPAY_PSP_CMR mapped to 2 cards and VISANET_PAY mapped to an empty list.
     */
    val savedCardsItemHashMap: HashMap<PaymentMethodProviderName, List<CardsItem>>
        get() {
            var savedCardsItems: MutableList<CardsItem>
            val savedCardHashMap: HashMap<PaymentMethodProviderName, List<CardsItem>> = hashMapOf()
            // A fresh list is assigned before each group so each map entry gets its own list;
            // reusing one list would make every key share the same accumulated cards.
            savedCardsItems = mutableListOf()
            providerName?.cards?.forEach { card -> savedCardsItems.add(card) }
            savedCardHashMap[PROVIDER_NAME] = savedCardsItems
            savedCardsItems = mutableListOf()
            fpayExtCC?.cards?.forEach { card -> savedCardsItems.add(card) }
            savedCardHashMap[FPAY_PSP] = savedCardsItems
            savedCardsItems = mutableListOf()
            fpayCMR?.cards?.forEach { card -> savedCardsItems.add(card) }
            savedCardHashMap[FPAY_PSP_CMR] = savedCardsItems
            savedCardsItems = mutableListOf()
            fpayExtDebit?.cards?.forEach { card -> savedCardsItems.add(card) }
            savedCardHashMap[FPAY_PSP_DEBIT] = savedCardsItems
            savedCardsItems = mutableListOf()
            fpayBFDebit?.cards?.forEach { card -> savedCardsItems.add(card) }
            savedCardHashMap[BANCO_FB_DEBIT] = savedCardsItems
            savedCardsItems = mutableListOf()
            visanet?.cards?.forEach { card -> savedCardsItems.add(card) }
            savedCardHashMap[VISANET_PAY] = savedCardsItems
            return savedCardHashMap
        }

    /**
     * Concatenates six groups in the fixed order providerName, fpayExtCC, fpayCMR, fpayExtDebit,
     * fpayBFDebit, visanet. It writes providerId on each card object itself, so reading this
     * property also changes the cards held by the groups.
     */
    val savedCardsItemList: List<CardsItem>
        get() {
            val list: MutableList<CardsItem> = mutableListOf()
            providerName?.cards?.forEach { card ->
                card.providerId = PROVIDER_NAME
                list.add(card)
            }
            fpayExtCC?.cards?.forEach { card ->
                card.providerId = FPAY_PSP
                list.add(card)
            }
            fpayCMR?.cards?.forEach { card ->
                card.providerId = FPAY_PSP_CMR
                list.add(card)
            }
            fpayExtDebit?.cards?.forEach { card ->
                card.providerId = FPAY_PSP_DEBIT
                list.add(card)
            }
            fpayBFDebit?.cards?.forEach { card ->
                card.providerId = BANCO_FB_DEBIT
                list.add(card)
            }
            visanet?.cards?.forEach { card ->
                card.providerId = VISANET_PAY
                list.add(card)
            }
            return list
        }

    /**
     * Each group is written as flag 1 followed by its own parcel data, or as flag 0 alone when
     * null; the eight groups go out in constructor order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (providerName == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            providerName.writeToParcel(dest, flags)
        }
        if (quickpay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            quickpay.writeToParcel(dest, flags)
        }
        if (quickPayCMR == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            quickPayCMR.writeToParcel(dest, flags)
        }
        if (fpayExtCC == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fpayExtCC.writeToParcel(dest, flags)
        }
        if (fpayCMR == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fpayCMR.writeToParcel(dest, flags)
        }
        if (fpayExtDebit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fpayExtDebit.writeToParcel(dest, flags)
        }
        if (fpayBFDebit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fpayBFDebit.writeToParcel(dest, flags)
        }
        if (visanet == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            visanet.writeToParcel(dest, flags)
        }
    }

    /**
     * Returns 0 because no special contents flags are reported for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SavedCardsApiResponse> {
        // Each field is preceded by a presence flag: 0 means null
        override fun createFromParcel(parcel: Parcel): SavedCardsApiResponse {
            // Arguments are positional, so their order must match both the constructor and
            // writeToParcel; swapping two would misassign the groups or misread the rest of the
            // stream.
            return SavedCardsApiResponse(
                if (parcel.readInt() == 0) null else ProviderName.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProviderName.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProviderName.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProviderName.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProviderName.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProviderName.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProviderName.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProviderName.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Supplies a null-filled array of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<SavedCardsApiResponse?> {
            return arrayOfNulls(size)
        }
    }
}
