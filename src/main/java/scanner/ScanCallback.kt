package scanner

/**
 * What the host of a [ScanFragment] hears from it: the code read, or that the camera permission
 * was refused (the scanner cannot run without it).
 */
interface ScanCallback {
    fun onBarcodeScanned(scanResult: FragmentQuery)

    fun onPermissionDenied()
}
