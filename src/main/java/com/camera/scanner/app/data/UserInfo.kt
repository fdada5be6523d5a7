/*
 * Holds a user's id, mobile, nickName and optional uuid, with a hand-written Parcelable
 * implementation.
 */
package com.camera.scanner.app.data

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(val id: Int, val mobile: String, val nickName: String, val uuid: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(mobile)
            writeString(nickName)
            writeString(uuid)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // Reads fields in the order writeToParcel writes them: an int, then three strings.
            // Reordering either side would shift the fields. A null mobile or nickName throws at
            // !!, while uuid stays nullable.
            return UserInfo(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
