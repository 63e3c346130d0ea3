/*
 * Kinds of permission rows, parceled by name: writeToParcel writes the constant's name and CREATOR
 * rebuilds it with valueOf.
 */
package com.callenia.android.gurukit.permission

import android.os.Parcel
import android.os.Parcelable

enum class PermissionType : Parcelable {
  SYSTEM,
  NOTIFICATION,
  FLOATING_WINDOW;

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PermissionType> {
      override fun createFromParcel(parcel: Parcel): PermissionType {
        // Throws if the string is null or names no constant, so renaming an entry breaks reading
        // older parcels.
        return PermissionType.valueOf(parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<PermissionType?> {
        return arrayOfNulls(size)
      }
    }
  }


}
