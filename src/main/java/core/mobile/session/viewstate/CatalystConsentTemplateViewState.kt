/*
 * Holds the display state of one consent template and writes it into an Android Parcel by hand.
 * writeToParcel and Creator.createFromParcel have to use the same field order. Booleans travel as
 * ints, while the purpose, links and merged consents use their own parcel code. The nullable
 * merged-consent list is preceded by a presence flag. EMPTY supplies a blank instance.
 */
package core.mobile.session.viewstate

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

public data class CatalystConsentTemplateViewState(
    val businessShortName: String,
    val countryCode: String,
    var displayText: String,
    val isMandatory: Boolean,
    val purpose: PurposeViewState,
    val templateAtomic: Boolean,
    var templateId: String,
    val templateName: String,
    val templateType: String,
    val templateGroup: String,
    val templateVersion: String,
    val validityTimeConsent: Int,
    var isSwitchEnabled: Boolean = false,
    val highlightedText: String = "",
    val links: List<ConsentHyperLinkViewState> = listOf(),
    val mergeConsentConfig: List<MergedConsents>?,
    val templateCategoryType: String,
) : Parcelable {

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CatalystConsentTemplateViewState> = Creator()

        /**
         * Every string is empty, flags are false, the count is 0 and purpose is
         * PurposeViewState.EMPTY. mergeConsentConfig is an empty list here, not null, so a round
         * trip writes flag 1 and size 0, and the list comes back empty rather than null.
         */
        public val EMPTY: CatalystConsentTemplateViewState = CatalystConsentTemplateViewState(
            businessShortName = "",
            countryCode = "",
            displayText = "",
            isMandatory = false,
            purpose = PurposeViewState.EMPTY,
            templateAtomic = false,
            templateId = "",
            templateName = "",
            templateType = "",
            templateGroup = "",
            templateVersion = "",
            validityTimeConsent = 0,
            isSwitchEnabled = false,
            highlightedText = "",
            links = emptyList(),
            mergeConsentConfig = emptyList(),
            templateCategoryType = "",
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(businessShortName)
        dest.writeString(countryCode)
        dest.writeString(displayText)
        // Written as 1 or 0, and read back as true for any nonzero int.
        dest.writeInt(if (isMandatory) 1 else 0)
        // The purpose fields are written inline with no null marker, so the reader must take them
        // from this exact position.
        purpose.writeToParcel(dest, flags)
        dest.writeInt(if (templateAtomic) 1 else 0)
        dest.writeString(templateId)
        dest.writeString(templateName)
        dest.writeString(templateType)
        dest.writeString(templateGroup)
        dest.writeString(templateVersion)
        dest.writeInt(validityTimeConsent)
        dest.writeInt(if (isSwitchEnabled) 1 else 0)
        dest.writeString(highlightedText)

        // The count goes first so that the reader can build the list with List(size). For example,
        // two links write 2 and then the fields of each link in turn.
        dest.writeInt(links.size)
        links.forEach { it.writeToParcel(dest, flags) }

        // A presence flag precedes the nullable list, then its size
        if (mergeConsentConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mergeConsentConfig.size)
            mergeConsentConfig.forEach { it.writeToParcel(dest, flags) }
        }

        // This is the last value written, so it must also be read last. Any new field needs the
        // same position in both methods, or every later read shifts.
        dest.writeString(templateCategoryType)
    }

    override fun describeContents(): Int {
        return 0
    }

    public class Creator : Parcelable.Creator<CatalystConsentTemplateViewState> {
        /**
         * Reads happen in exactly the order writeToParcel used. Each !! relies on a string having
         * been written there, which holds because all those properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel): CatalystConsentTemplateViewState {
            return CatalystConsentTemplateViewState(
                businessShortName = parcel.readString()!!,
                countryCode = parcel.readString()!!,
                displayText = parcel.readString()!!,
                isMandatory = parcel.readInt() != 0,
                purpose = parcelableCreator<PurposeViewState>().createFromParcel(parcel),
                templateAtomic = parcel.readInt() != 0,
                templateId = parcel.readString()!!,
                templateName = parcel.readString()!!,
                templateType = parcel.readString()!!,
                templateGroup = parcel.readString()!!,
                templateVersion = parcel.readString()!!,
                validityTimeConsent = parcel.readInt(),
                isSwitchEnabled = parcel.readInt() != 0,
                highlightedText = parcel.readString()!!,
                links = List(parcel.readInt()) {
                    ConsentHyperLinkViewState.CREATOR.createFromParcel(
                        parcel,
                    )
                },
                mergeConsentConfig = if (parcel.readInt() == 0) {
                    null
                } else {
                    List(parcel.readInt()) {
                        parcelableCreator<MergedConsents>().createFromParcel(
                            parcel,
                        )
                    }
                },
                templateCategoryType = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<CatalystConsentTemplateViewState?> {
            return arrayOfNulls(size)
        }
    }
}
