/*
 * Carries a filter name and its list of package names across a Parcel, written and read back in
 * the same order: name first, then list.
 */
package app.apps.model

import android.os.Parcel
import android.os.Parcelable

data class AlreTiaFilterApps(
    val filterName: String,
    val packagesList: List<String>
) : Parcelable {

    /**
     * Must read in writeToParcel's order; a null name fails here on the non-null assertion.
     */
    private constructor(input: Parcel) : this(
        input.readString()!!,
        mutableListOf<String>().also { input.readStringList(it) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filterName)
        dest.writeStringList(packagesList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AlreTiaFilterApps> {
        override fun createFromParcel(parcel: Parcel): AlreTiaFilterApps =
            AlreTiaFilterApps(parcel)

        override fun newArray(size: Int): Array<AlreTiaFilterApps?> = arrayOfNulls(size)
    }
}
