/*
 * Holds six string values, of which only the first is non-null, and gives them value semantics:
 * equals and hashCode compare all six fields, and toString prints every one. writeToParcel writes
 * the fields in constructor order, so anything that reads the parcel back depends on that same
 * order. The getters return the stored values unchanged.
 */
package com.google.android.libraries.places.widget.model

import android.os.Parcel
import android.os.Parcelable

internal class zzi(
  photoUri: String,
  photoThumbnailUri: String?,
  reportPhotoUri: String?,
  userDisplayName: String?,
  userImageUri: String?,
  userProfileUri: String?,
) : Parcelable {
  /**
   * This is the only non-null field, which is why hashCode below calls zza.hashCode() with no null
   * check.
   */
  private val zza: String = photoUri
  private val zzb: String? = photoThumbnailUri
  private val zzc: String? = reportPhotoUri
  private val zzd: String? = userDisplayName
  private val zze: String? = userImageUri
  private val zzf: String? = userProfileUri

  override fun toString(): String {
    return "PhotoPageData(" +
      "photoUri=$zza, " +
      "photoThumbnailUri=$zzb, " +
      "reportPhotoUri=$zzc, " +
      "userDisplayName=$zzd, " +
      "userImageUri=$zze, " +
      "userProfileUri=$zzf)"
  }

  /**
   * Returning 0 means no special contents such as file descriptors are reported for this parcel.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is zzi) return false

    if (zza != other.zza) return false
    if (zzb != other.zzb) return false
    if (zzc != other.zzc) return false
    if (zzd != other.zzd) return false
    if (zze != other.zze) return false
    if (zzf != other.zzf) return false

    return true
  }

  override fun hashCode(): Int {
    var result = zza.hashCode()
    // Each null field adds 0. For example, with all five nullable fields null the result is
    // zza.hashCode() multiplied by 31 five times.
    result = 31 * result + (zzb?.hashCode() ?: 0)
    result = 31 * result + (zzc?.hashCode() ?: 0)
    result = 31 * result + (zzd?.hashCode() ?: 0)
    result = 31 * result + (zze?.hashCode() ?: 0)
    result = 31 * result + (zzf?.hashCode() ?: 0)
    return result
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Parcel.writeString accepts null, so the nullable fields are written directly. Reordering
    // these calls changes the parcel layout.
    dest.writeString(zza)
    dest.writeString(zzb)
    dest.writeString(zzc)
    dest.writeString(zzd)
    dest.writeString(zze)
    dest.writeString(zzf)
  }

  fun zza(): String = zza

  fun zzb(): String? = zzb

  fun zzc(): String? = zzc

  fun zzd(): String? = zzd

  fun zze(): String? = zze

  fun zzf(): String? = zzf

  internal companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<zzi> = zzh()
  }
}
