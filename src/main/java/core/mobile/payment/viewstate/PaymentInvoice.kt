/*
 * Makes an invoice Parcelable: a type string, an InvoiceOrganization and optional comments, which
 * writeToParcel and Creator handle in that order.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

public data class PaymentInvoice(
  val invoiceType: String,
  val organization: InvoiceOrganization,
  val comments: String?,
) : Parcelable {
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PaymentInvoice> = Creator()

    public val EMPTY: PaymentInvoice = PaymentInvoice("", InvoiceOrganization.EMPTY, null)
  }

  public class Creator : Parcelable.Creator<PaymentInvoice> {
    public override fun createFromParcel(parcel: Parcel): PaymentInvoice = PaymentInvoice(
      parcel.readString()!!,
      InvoiceOrganization.CREATOR.createFromParcel(parcel),
      parcel.readString(),
    )

    public override fun newArray(size: Int): Array<PaymentInvoice?> = arrayOfNulls(size)
  }

  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(invoiceType)
    organization.writeToParcel(dest, flags)
    dest.writeString(comments)
  }
}
