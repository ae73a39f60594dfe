package home.adapter

/**
 * The click target that vendor rows and promotional images of the home screen hand to their
 * bindings (VendorProductListViewHolder); the bindings cast it to that holder and call
 * openVendorProduct on it.
 */
interface VendorProductsClickListener
