package adapter

/**
 * An item of a list shown by a [BaseViewHolderFactory]; layoutType picks the view holder that
 * shows it.
 */
interface DisplayableItem {
    val layoutType: Int
}
