/*
 * One row of the permission list: a kind, the Android permission names, a title and description,
 * and a mutable enabled flag. Parcelable is written by hand, so writeToParcel and CREATOR must
 * handle the same fields in the same order; adding a field means changing both.
 */
package com.callenia.android.gurukit.permission

import android.os.Parcel
import android.os.Parcelable

data class PermissionItemModel(
  val type: PermissionType?,
  val permissions: List<String>?,
  val title: String?,
  val description: String?,
  var enabled: Boolean
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Presence flag for the nullable type, followed by its content
    if (type == null) {
      // A 0 marks a missing type; createFromParcel reads this int first and skips PermissionType
      // entirely when it is 0.
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      type.writeToParcel(parcel, flags)
    }
    parcel.writeStringList(permissions)
    parcel.writeString(title)
    parcel.writeString(description)
    // The Boolean is stored as 1 or 0, and any nonzero int reads back as true.
    parcel.writeInt(if (enabled) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PermissionItemModel> {
      override fun createFromParcel(parcel: Parcel): PermissionItemModel {
        // Kotlin evaluates these arguments left to right, so the reads match the write order:
        // flag, type, list, title, description, enabled.
        return PermissionItemModel(
          if (parcel.readInt() == 0) null else PermissionType.CREATOR.createFromParcel(parcel),
          parcel.createStringArrayList(),
          parcel.readString(),
          parcel.readString(),
          parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<PermissionItemModel?> {
        return arrayOfNulls(size)
      }
    }
  }

}
