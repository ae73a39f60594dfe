/*
 * Displays a locally saved legal HTML file in a WebView, under a toolbar whose back button closes
 * the screen.
 */
package com.solvelia.checkoutmodule.legalhtml.presentation

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.solvelia.R
import com.solvelia.customviews.CustomToolbar
import com.welderel.checkout.base.utils.LEGAL_TEXT_FILE
import com.welderel.checkout.payment.util.PaymentConstants
import java.io.File

/**
 * Shows the legal text that the checkout screens saved with saveLegalText (folder "legal_text"),
 * as HTML, under the title passed as "link_title".
 */
class LegalHtmlTextActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_legal_text)
        findViewById<CustomToolbar>(R.id.oneLinkBot).apply {
            setTitle(intent.getStringExtra(PaymentConstants.LINK_TITLE))
            setBackButton(true)
            setOnBackClickListener { finish() }
        }
        // A missing file is not an error: the WebView then loads an empty page.
        val file = File(getDir("legal_text", MODE_PRIVATE), LEGAL_TEXT_FILE)
        val html = if (file.exists()) file.readText() else ""
        // The HTML is loaded from a string with a null base URL rather than from a file URL, and
        // readText and the encoding argument both use UTF-8.
        findViewById<WebView>(R.id.oneLinkBtn).loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
