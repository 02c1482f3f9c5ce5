/*
 * Immutable contact record with a name, a number and an image Int, made Parcelable by hand so it
 * can be passed in Bundles.
 */
package com.main.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ContactModel(
    val name: String,
    val number: String,
    val callImage: Int
) : Parcelable {
    /**
     * Zero because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order of name, number and callImage must match the read order in createFromParcel
     * exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(number)
        dest.writeInt(callImage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactModel> = ContactCreator()
    }

    class ContactCreator : Parcelable.Creator<ContactModel> {
        override fun createFromParcel(source: Parcel): ContactModel {
            return ContactModel(
                source.readString()!!,
                source.readString()!!,
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<ContactModel?> {
            return arrayOfNulls(size)
        }
    }
}
