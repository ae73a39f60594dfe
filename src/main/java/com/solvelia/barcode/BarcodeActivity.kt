/*
 * Shows a scanner fragment inside the fl_barcode container and implements ScanCallback. If
 * permission is denied, it shows a short toast and closes. When a code is scanned, it opens the
 * product-description screen with the scanned query text as productId and isFromScanner set to
 * true.
 */
package com.solvelia.barcode

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ImageBaseBinding
import com.solvelia.R
import app.dashboard.GenericDashBoardClickListener as DashBoardClickListener
import app.ui5.SessionNavigator
import scanner.FragmentQuery
import scanner.ScanCallback
import scanner.ScanFragment
import app.ui.base.CartMode

class BarcodeActivity : AppCompatActivity(), ScanCallback {
    lateinit var barcodeBinding: ImageBaseBinding

    override fun onPermissionDenied() {
        Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        barcodeBinding = ImageBaseBinding.inflate(layoutInflater)
        setContentView(barcodeBinding.root)
        barcodeBinding.cross.setOnClickListener(DashBoardClickListener(this, 3))
        val scannerFragment = ScanFragment()
        // The fragment is attached with add into R.id.fl_barcode, so the scanner renders inside
        // this activity's layout rather than as a separate screen.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_barcode, scannerFragment)
            .commit()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onBarcodeScanned(scanResult: FragmentQuery) {
        // finish only marks the activity to end, so this is still usable as the context for the
        // launch below, and the scanner screen does not stay behind the product screen.
        finish()
        val bundle = Bundle().apply {
            putString("productId", scanResult.query)
            putBoolean("isFromScanner", true)
        }
        SessionNavigator.launchActivity(
            this,
            CartMode.PRODUCT_DESCRIPTION,
            false,
            bundle = bundle,
        )
    }
}
