/*
 * Carries a user's VIP status and makes it Parcelable by hand. writeToParcel and
 * Creator.createFromParcel must keep the same field order, because Parcel reads are positional.
 */
package com.camera.scanner.app.data

import android.os.Parcel
import android.os.Parcelable

data class VipInfo(val count: Int,
                   val time: String?,
                   val effectiveDays: Int?,
                   val paid: Int?,/*是否付费 0 免费 1 付费*/
                   val stopTime: String?/*停止时间*/): Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.count);
        dest.writeString(time);
        // nullable ints are written as a presence flag followed by the value
        if(effectiveDays == null){
            dest.writeInt(0);
        }else{
            dest.writeInt(1);
            dest.writeInt(effectiveDays);
        }

        if(paid == null){
            dest.writeInt(0);
        }else{
            dest.writeInt(1);
            dest.writeInt(paid);
        }
        dest.writeString(stopTime);

    }

    class Creator : Parcelable.Creator<VipInfo> {
        override fun createFromParcel(parcel: Parcel): VipInfo {
            // Reads follow the write order. For each nullable int the flag is read first, and the
            // value is read only if the flag is not 0. For example, effectiveDays = 30 is written
            // as 1, 30 and read back as 30.
            return VipInfo(parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString());
        }

        override fun newArray(size: Int): Array<VipInfo?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipInfo> = Creator()
    }
}
