/*
 * Holds the display data for one recommended product and converts it to and from an Android
 * Parcel. writeToParcel writes the fields in a fixed sequence, and Creator.createFromParcel reads
 * them back in exactly that sequence, so any added, removed or reordered field needs the same
 * change in both methods. Nullable collections are framed by a 0/1 presence flag followed by a
 * size, while non-null lists carry only a size. ProductPrice and GridViewEvent write themselves
 * inline; other nested objects go through writeValue/readValue, which tag each value with its
 * type.
 */
package com.welderel.base.recommendation

import android.os.Parcel
import android.os.Parcelable
import com.welderel.base.datamodels.meatSticker.Sticker

/**
 * Constructor defaults only matter when building instances in code; the parcel always carries
 * every field explicitly.
 */
data class RecommendedProductView(
    val id: String,
    val productId: String,
    val brandName: String,
    val displayName: String,
    val offeringId: String,
    val rating: Double,
    val totalReviews: Int,
    val prices: List<ProductPrice>,
    val attributes: Map<String, String>? = null,
    val badges: List<RecoBadge>?,
    val installmentsWithoutInterest: RecoInstallmentsWithoutInterest?,
    val pricesNew: List<PriceVS>,
    val url: String,
    val topSpecifications: List<String>,
    val sellerName: String,
    val mediaUrls: List<String>,
    val analyticTag: String,
    val isMabayaSponsored: Boolean = false,
    val mabayaAdInfo: String = "",
    val itemPos: Int = 0,
    val meatStickers: List<Sticker>? = null,
    val discountBadge: RecoBadge? = null,
    val event: GridViewEvent = GridViewEvent.EMPTY,
    val isSponsored: Boolean,
    val coordinates: String = "",
    val providerName: String = "",
    val availabilityLabels: List<String> = emptyList(),
    val expressDeliveryLimit: Int = 0
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendedProductView> = Creator()
    }

    class Creator : Parcelable.Creator<RecommendedProductView> {
        override fun createFromParcel(parcel: Parcel): RecommendedProductView {
            // readValue needs a class loader to instantiate the tagged Parcelable or Serializable
            // element types read below.
            val loader = RecommendedProductView::class.java.classLoader
            // The !! throws NullPointerException if a null string was read; writeToParcel only
            // writes these non-null String properties, so it holds while both sides stay in step.
            val id = parcel.readString()!!
            val productId = parcel.readString()!!
            val brandName = parcel.readString()!!
            val displayName = parcel.readString()!!
            val offeringId = parcel.readString()!!
            val rating = parcel.readDouble()
            val totalReviews = parcel.readInt()
            // The writer stores the count and then each price's writeToParcel output with no type
            // tag, so elements must be rebuilt through ProductPrice.CREATOR rather than readValue.
            val prices = MutableList(parcel.readInt()) { ProductPrice.CREATOR.createFromParcel(parcel) }

            // A 0 flag means the map was null. Otherwise a count and key/value pairs follow, for
            // example {"color"="red"} arrives as 1, 1, "color", "red".
            val attributes = if (parcel.readInt() == 0) {
                null
            } else {
                val map = mutableMapOf<String, String>()
                repeat(parcel.readInt()) {
                    // orEmpty maps a null string read here to "" instead of failing.
                    map[parcel.readString().orEmpty()] = parcel.readString().orEmpty()
                }
                map
            }

            // Uses the same flag-then-size framing as attributes, so a null list and an empty list
            // stay distinct.
            val badges = if (parcel.readInt() == 0) {
                null
            } else {
                MutableList(parcel.readInt()) {
                    parcel.readValue(loader) as RecoBadge
                }
            }

            // No presence flag here, because writeValue(null) records a null tag and readValue
            // returns null for it.
            val installmentsWithoutInterest = parcel.readValue(loader) as RecoInstallmentsWithoutInterest?
            val pricesNew = MutableList(parcel.readInt()) { parcel.readValue(loader) as PriceVS }
            val url = parcel.readString()!!
            val topSpecifications = parcel.createStringArrayList()!!
            val sellerName = parcel.readString()!!
            val mediaUrls = parcel.createStringArrayList()!!
            val analyticTag = parcel.readString()!!
            // Booleans travel as ints 1/0; any nonzero value reads as true.
            val isMabayaSponsored = parcel.readInt() != 0
            val mabayaAdInfo = parcel.readString()!!
            val itemPos = parcel.readInt()

            val meatStickers = if (parcel.readInt() == 0) {
                null
            } else {
                MutableList(parcel.readInt()) {
                    parcel.readValue(loader) as Sticker
                }
            }

            val discountBadge = parcel.readValue(loader) as RecoBadge?
            val event = GridViewEvent.CREATOR.createFromParcel(parcel)
            val isSponsored = parcel.readInt() != 0
            val coordinates = parcel.readString()!!
            val providerName = parcel.readString()!!
            val availabilityLabels = parcel.createStringArrayList()!!
            val expressDeliveryLimit = parcel.readInt()

            return RecommendedProductView(
                id = id,
                productId = productId,
                brandName = brandName,
                displayName = displayName,
                offeringId = offeringId,
                rating = rating,
                totalReviews = totalReviews,
                prices = prices,
                attributes = attributes,
                badges = badges,
                installmentsWithoutInterest = installmentsWithoutInterest,
                pricesNew = pricesNew,
                url = url,
                topSpecifications = topSpecifications,
                sellerName = sellerName,
                mediaUrls = mediaUrls,
                analyticTag = analyticTag,
                isMabayaSponsored = isMabayaSponsored,
                mabayaAdInfo = mabayaAdInfo,
                itemPos = itemPos,
                meatStickers = meatStickers,
                discountBadge = discountBadge,
                event = event,
                isSponsored = isSponsored,
                coordinates = coordinates,
                providerName = providerName,
                availabilityLabels = availabilityLabels,
                expressDeliveryLimit = expressDeliveryLimit
            )
        }

        /**
         * Supplies the null-filled typed array that the Parcelable.Creator contract requires for
         * array unparceling.
         */
        override fun newArray(size: Int): Array<RecommendedProductView?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no fields hold file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(productId)
        parcel.writeString(brandName)
        parcel.writeString(displayName)
        parcel.writeString(offeringId)
        parcel.writeDouble(rating)
        parcel.writeInt(totalReviews)

        // The size goes first so the reader can pre-size MutableList and read that many prices.
        parcel.writeInt(prices.size)
        for (price in prices) {
            price.writeToParcel(parcel, flags)
        }

        if (attributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attributes.size)
            for ((key, value) in attributes) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

        if (badges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(badges.size)
            for (badge in badges) {
                parcel.writeValue(badge)
            }
        }

        parcel.writeValue(installmentsWithoutInterest)

        parcel.writeInt(pricesNew.size)
        for (priceVs in pricesNew) {
            parcel.writeValue(priceVs)
        }

        parcel.writeString(url)
        // Paired with createStringArrayList on read, so this non-null list reads back non-null and
        // the reader's !! holds.
        parcel.writeStringList(topSpecifications)
        parcel.writeString(sellerName)
        parcel.writeStringList(mediaUrls)
        parcel.writeString(analyticTag)
        parcel.writeInt(if (isMabayaSponsored) 1 else 0)
        parcel.writeString(mabayaAdInfo)
        parcel.writeInt(itemPos)

        if (meatStickers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(meatStickers.size)
            for (sticker in meatStickers) {
                parcel.writeValue(sticker)
            }
        }

        parcel.writeValue(discountBadge)
        // Must stay between discountBadge and isSponsored, because the reader expects the event
        // bytes at exactly this position.
        event.writeToParcel(parcel, flags)
        parcel.writeInt(if (isSponsored) 1 else 0)
        parcel.writeString(coordinates)
        parcel.writeString(providerName)
        parcel.writeStringList(availabilityLabels)
        // The last value written; the reader consumes nothing after it, so new fields should be
        // appended after this on both sides.
        parcel.writeInt(expressDeliveryLimit)
    }
}
