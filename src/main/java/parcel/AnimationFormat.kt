package parcel

import android.os.Parcel
import android.os.Parcelable
import com.solvelia.configmodel.XLPABTestConfig

/**
 * The parcel creator that the remote-config model XLPABTestConfig names as its CREATOR (built with
 * [kind] 18, the only kind the app builds). It reads the five strings back in the order
 * XLPABTestConfig.writeToParcel writes them: search, brand, category, collection, seller.
 */
@Suppress("UNCHECKED_CAST")
class AnimationFormat<T>(val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(source: Parcel): T =
        XLPABTestConfig(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        ) as T

    override fun newArray(size: Int): Array<T?> = arrayOfNulls<XLPABTestConfig>(size) as Array<T?>
}
