/*
 * Holds the details of one app entry for a list and lets most of them be written to a Parcel.
 * writeToParcel turns the icon into its bitmap and then writes the string fields in a fixed
 * sequence. toString prints every field for logging.
 */
package app.apk

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import java.io.File

/**
 * Holds one app entry for the list; file, flag and apkBytes are not among the values written
 * to a Parcel.
 */
class AppListModel(
    val icon: Drawable?,
    val name: String?,
    @JvmField val packageName: String?,
    val file: File?,
    val size: String?,
    val flag: Int,
    val version: String?,
    val targetSdk: String?,
    val minSdk: String?,
    val uid: String?,
    @JvmField val permissions: String?,
    val verName: String?,
    val apkBytes: Long
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The icon must be a BitmapDrawable, or the cast throws ClassCastException; a null icon
        // makes the !! on the next line throw.
        val bitmap = icon as BitmapDrawable?
        dest.writeParcelable(bitmap!!.bitmap, flags)
        // Any reader must consume the strings in exactly this sequence, including the second copy
        // of name written last.
        dest.writeString(name)
        dest.writeString(packageName)
        dest.writeString(size)
        dest.writeString(version)
        dest.writeString(targetSdk)
        dest.writeString(minSdk)
        dest.writeString(uid)
        dest.writeString(verName)
        dest.writeString(permissions)
        dest.writeString(name)
    }

    /**
     * Zero means the written data is flagged as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * isSelected is printed as a constant false, because the class has no such field.
     */
    override fun toString(): String {
        return "AppListModel{" +
                "icon=" + icon +
                ", name='" + name + '\'' +
                ", packageName='" + packageName + '\'' +
                ", file=" + file +
                ", size='" + size + '\'' +
                ", version='" + version + '\'' +
                ", targetsdk='" + targetSdk + '\'' +
                ", minsdk='" + minSdk + '\'' +
                ", uid='" + uid + '\'' +
                ", flag=" + flag +
                ", vername='" + verName + '\'' +
                ", permissions='" + permissions + '\'' +
                ", isSelected=" + false +
                '}'
    }

}
