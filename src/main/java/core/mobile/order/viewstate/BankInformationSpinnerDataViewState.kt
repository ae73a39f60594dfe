/*
 * Holds three string lists for bank information spinners: bank name labels, bank name values and
 * account types. writeToParcel writes them in a fixed order, and CREATOR reads them back in that
 * same order to rebuild the object.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

data class BankInformationSpinnerDataViewState(
        var bankNameLabelList: List<String>,
        var bankNameValueList: List<String>,
        var accountTypeList: List<String>

) : Parcelable {
    override fun describeContents() = 0

    /**
     * These three writes must stay in the order that createFromParcel reads them, or the lists
     * land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(bankNameLabelList)
        dest.writeStringList(bankNameValueList)
        dest.writeStringList(accountTypeList)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankInformationSpinnerDataViewState> = object : Parcelable.Creator<BankInformationSpinnerDataViewState> {
            override fun createFromParcel(parcel: Parcel): BankInformationSpinnerDataViewState =
                    BankInformationSpinnerDataViewState(
                            parcel.createStringArrayList()!!,
                            parcel.createStringArrayList()!!,
                            parcel.createStringArrayList()!!
                    )

            override fun newArray(size: Int): Array<BankInformationSpinnerDataViewState?> = arrayOfNulls(size)
        }
    }
}
