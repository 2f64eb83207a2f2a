/*
 * Holds one application's name, package, icon resource id, system flag and state, and flattens
 * them to a Parcel field by field. The private constructor reads the fields back in exactly the
 * write order, so both sides must change together.
 */
package app.apps.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Basic model for application information.
 */
data class ApplicationInfoModel(
    val applicationName: String,
    val applicationPackage: String,
    val iconId: Int = 0,
    val isSystemApp: Boolean = false,
    var alreTiaState: AlreTiaState = AlreTiaState.DISABLED
) : Parcelable {

    private constructor(input: Parcel) : this(
        input.readString()!!,
        input.readString()!!,
        input.readInt(),
        input.readByte() != 0.toByte(),
        AlreTiaState.fromOrdinal(input.readInt())
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(applicationName)
        dest.writeString(applicationPackage)
        dest.writeInt(iconId)
        dest.writeByte((if (isSystemApp) 1 else 0).toByte())
        // Stored as an ordinal, so reordering AlreTiaState changes what parceled values mean.
        dest.writeInt(alreTiaState.ordinal)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ApplicationInfoModel> {
        override fun createFromParcel(parcel: Parcel): ApplicationInfoModel =
            ApplicationInfoModel(parcel)

        override fun newArray(size: Int): Array<ApplicationInfoModel?> = arrayOfNulls(size)
    }
}
