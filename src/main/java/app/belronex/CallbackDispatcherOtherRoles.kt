// Roles of app.belronex.CallbackDispatcher moved here unchanged: the geocoder and places error-state convertors
// (apply, kinds 14 and 19), the seller fragment's delete result (onFragmentResult: app.sellers.SellerFragment, declared
// nowhere), the web view's file chooser result (onActivityResult: WebViewFragment.chromeClient, PhotoUtils) (the welcome
// screen's "continue as guest" installation-id event, onComplete, joined CallbackDispatcher). Of the files that build this dispatcher,
// only BelroNexCarousalView (kind 13, as a page change listener, a role this holder has no code for) is reached;
// WelcomeBinding's builder is not. Kept out of the build (out-of-build.txt).
package app.belronex

import app.ui5.AnalyticsEvent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import app.sellers.SellerFragment
import app.utils.PhotoUtils
import app.ui.webview.WebViewFragment
import com.solvelia.geocoder.viewstate.geocoder.GeocoderErrorStateConvertor
import com.solvelia.geocoder.viewstate.places.PlacesAutocompleteErrorStateConvertor

// Members moved here unchanged (out of the build):
private class MovedRoles(
   private val target: Any,
   private val kind: Int,
) {
   @Suppress("UNCHECKED_CAST")
   override fun apply(o: Any?): Any? {
      // Kinds 14 and 19 need the matching convertor as target and a Throwable as o; other kinds
      // call target as a function.
      return when (kind) {
         14 -> GeocoderErrorStateConvertor.toErrorState(target as GeocoderErrorStateConvertor, o as Throwable)
         19 -> PlacesAutocompleteErrorStateConvertor.toErrorState(
            target as PlacesAutocompleteErrorStateConvertor,
            o as Throwable
         )
         else -> (target as (Any?) -> Any?).invoke(o) as Unit
      }
   }

   override fun onFragmentResult(
      requestKey: String,
      bundle: Bundle,
   ) {
      val fragment = target as SellerFragment
      // Ignores requestKey and kind; any other "delete" value, or none, leaves the seller in
      // place.
      if (bundle.getString("delete") == "deleteSeller") {
         val viewModel = fragment.viewModel
         val sellerId = fragment.sellerId
         viewModel.deleteSeller(sellerId)
      }
   }

   @Suppress("UNCHECKED_CAST")
   override fun onActivityResult(result: ActivityResult) {
      when (kind) {
         7 -> (target as (ActivityResult) -> Unit).invoke(result)
         else -> {
            val fragment = target as WebViewFragment
            val data = result.data
            // For any value other than -1 the callback receives null.
            if (result.resultCode == -1) {
               val dataString = data?.dataString
               // Without a non-empty data string, falls back to PhotoUtils.currentPhotoPath.
               if (data != null && dataString != null && dataString.length > 0) {
                  fragment.chromeClient.filePathCallback?.onReceiveValue(
                     WebChromeClient.FileChooserParams.parseResult(result.resultCode, data)
                  )
               } else {
                  fragment.chromeClient.filePathCallback?.onReceiveValue(
                     arrayOf(Uri.parse(PhotoUtils.currentPhotoPath))
                  )
               }
               // Cleared after delivery so the same callback is never called twice.
               fragment.chromeClient.filePathCallback = null
            } else {
               fragment.chromeClient.filePathCallback?.onReceiveValue(null)
               fragment.chromeClient.filePathCallback = null
            }
         }
      }
   }
}
