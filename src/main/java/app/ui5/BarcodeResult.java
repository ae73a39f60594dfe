/*
 * Holds one decoded barcode: its format id, raw and display values, raw bytes, corner points and
 * value format. It also holds typed payloads such as contact, email, phone, SMS, Wi-Fi, bookmark,
 * geo point, calendar event and driver licence details. writeToParcel flattens these into a tagged
 * layout in which each field carries a numeric id. CREATOR, built by AnimationFormat, is the
 * Parcelable.Creator that rebuilds instances from a Parcel.
 */
package app.ui5;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractSafeParcelable;

public final class BarcodeResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeResult> CREATOR = new AnimationFormat(15);
    public final Point[] cornerPoints;
    public final byte[] rawBytes;
    public final String rawValue;
    public final String displayValue;

    public final int formatId;
    public final int valueFormat;

    public final Phone phone;
    public final ContactInfo contactInfo;

    public final Sms sms;
    public final ServiceFactory urlBookmark;
    public final GeoPoint geoPoint;

    public final Email2 email;

    public final CalendarEvent calendarEvent;
    public final DriverLicense driverLicense;
    public final DependencyHolder2 wifi;
    /**
     * The arguments after valueFormat follow parcel ids 7 to 15 (contact, email, phone, sms, wifi,
     * bookmark, geo, calendar, licence), not the field declaration order. Positional calls must
     * match this list.
     */
    public BarcodeResult(int formatId, String rawValue, String displayValue, byte[] rawBytes, Point[] cornerPoints, int valueFormat, ContactInfo contact, Email2 email, Phone phone, Sms sms, DependencyHolder2 wifi, ServiceFactory bookmark, GeoPoint geo, CalendarEvent calendarEvent, DriverLicense driverLicense) {
        super(0);
        this.formatId = formatId;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueFormat = valueFormat;
        this.contactInfo = contact;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.wifi = wifi;
        this.urlBookmark = bookmark;
        this.geoPoint = geo;
        this.calendarEvent = calendarEvent;
        this.driverLicense = driverLicense;
    }



    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens an outer header with marker 20293 and keeps its start position, so finishHeader
        // can close it after the last field.
        int headerStart = ParcelUtils.beginHeader(parcel, 20293);
        // Int fields take a header with their id and a size of 4, followed by the raw int. Ids 1
        // and 6 use this form.
        ParcelUtils.writeTypedHeader(parcel, 1, 4);
        parcel.writeInt(this.formatId);
        ParcelUtils.writeString(parcel, 2, this.rawValue);
        ParcelUtils.writeString(parcel, 3, this.displayValue);
        ParcelUtils.writeByteArray(parcel, 4, this.rawBytes);
        ParcelUtils.writeParcelableArray(parcel, 5, this.cornerPoints, flags);
        ParcelUtils.writeTypedHeader(parcel, 6, 4);
        parcel.writeInt(this.valueFormat);
        // Ids 1 to 15 must stay unique and unchanged, because the reading side matches fields by
        // id, not by position.
        ParcelUtils.writeParcelable(parcel, 7, this.contactInfo, flags);
        ParcelUtils.writeParcelable(parcel, 8, this.email, flags);
        ParcelUtils.writeParcelable(parcel, 9, this.phone, flags);
        ParcelUtils.writeParcelable(parcel, 10, this.sms, flags);
        ParcelUtils.writeParcelable(parcel, 11, this.wifi, flags);
        ParcelUtils.writeParcelable(parcel, 12, this.urlBookmark, flags);
        ParcelUtils.writeParcelable(parcel, 13, this.geoPoint, flags);
        ParcelUtils.writeParcelable(parcel, 14, this.calendarEvent, flags);
        ParcelUtils.writeParcelable(parcel, 15, this.driverLicense, flags);
        ParcelUtils.finishHeader(parcel, headerStart);
    }
}
