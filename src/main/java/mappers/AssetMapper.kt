package mappers

import com.contentful.java.cda.CDAArray
import com.contentful.java.cda.CDAAsset

/**
 * Turns one page of an asset query (a [CDAArray]) into the list of its assets: the items that are
 * assets, in the order the space returned them, then any included assets not already listed.
 * [kind] is the slot the dispatcher builds it with; every slot maps the same way.
 */
class AssetMapper(@JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val array = value as CDAArray
        val assets = ArrayList<CDAAsset>()
        for (item in array.items()) {
            if (item is CDAAsset) {
                assets.add(item)
            }
        }
        for (asset in array.assets()?.values.orEmpty()) {
            if (asset !in assets) {
                assets.add(asset)
            }
        }
        return assets
    }
}
