/*
 * Carries one row of indicator parameter settings and makes it Parcelable so it can travel inside
 * a Bundle or Intent. The secondary constructor and writeToParcel must handle the fields in the
 * same fixed order, with the two nullable booleans stored as ints.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 技术面指标参数设置数据类，每个数据类都是一行参数设置
 *
 * @property labelText 标签文案，即：参数名，MA5
 * @property param 实际参数，即：5
 * @property min 滑动条左边的数字
 * @property max 滑动条右边的数字
 * @property hasSwitchButton 是否有是否展示该指标的开关
 * @property isEnabled 滑动条是否启用
 */
data class IndicatorParamsModel(
    val labelText: String?,
    var param: Int,
    val min: Int,
    val max: Int,
    val hasSwitchButton: Boolean?,
    var isEnabled: Boolean?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side corrupts
     * every field after the change.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() == 1,
        parcel.readInt() == 1
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(labelText)
        dest.writeInt(param)
        dest.writeInt(min)
        dest.writeInt(max)
        // Null and false are both written as 0, so after a round trip a null flag comes back as
        // false.
        dest.writeInt(if (hasSwitchButton == true) 1 else 0)
        dest.writeInt(if (isEnabled == true) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for the Android framework to find it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<IndicatorParamsModel> {
        override fun createFromParcel(parcel: Parcel): IndicatorParamsModel {
            return IndicatorParamsModel(parcel)
        }

        override fun newArray(size: Int): Array<IndicatorParamsModel?> {
            return arrayOfNulls(size)
        }
    }
}
