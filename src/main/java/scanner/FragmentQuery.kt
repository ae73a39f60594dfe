package scanner

/**
 * The text a scan read (a product's barcode); the scanner reports it to its host through
 * [ScanCallback.onBarcodeScanned].
 */
class FragmentQuery(var query: String = "")
