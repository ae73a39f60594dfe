/*
 * A one-argument function whose behaviour is fixed by mode at construction. Mode 0 ignores its
 * argument and dispatches an Edge Identity request event whose data is {"urlvariables": true}.
 * Every other mode reads the argument as a page path.
 */
package order.webview

import app.ui5.BooleanUtils
import app.ui.helper.AdobeEventBuilder
import chat.ChatDialogFragment
import com.adobe.marketing.mobile.MobileCore
import dranetec.DraneTecMap

// mode 0 requests the Edge Identity URL variables; any other mode opens the chat dialog on detail pages
class SellerActionHandler(
    val fragment: OrderWebViewFragment,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val ev = AdobeEventBuilder(
                    "Edge Identity Request URL Variables",
                    "com.adobe.eventType.edgeIdentity",
                    "com.adobe.eventSource.requestIdentity",
                    null,
                )
                val map: MutableMap<String, Any> = DraneTecMap()
                map["urlvariables"] = true
                ev.setEventData(map)
                // The response callback is built around a FileChooserResultCallback for the same
                // fragment, whose call loads the page with the returned query string.
                MobileCore.dispatchEventWithResponseCallback(
                    ev.build(),
                    com.adobe.marketing.mobile.edge.identity.b(FileChooserResultCallback(fragment), 1)
                )
            }
            else -> {
                // A non-null argument that is not a String makes this cast throw
                // ClassCastException.
                val path = arg as String?
                val arguments = fragment.arguments
                // The dialog opens only when the fragment's "navigate_to_chat" argument is true
                // and the path contains "/detail". For example, ".../order/detail/5" opens it,
                // while ".../order/list" does nothing.
                if (BooleanUtils.isTrue(arguments?.getBoolean("navigate_to_chat")) &&
                    path != null && path.contains("/detail")
                ) {
                    // The dialog's arguments are the "key" bundle from the activity's intent,
                    // which is null if the intent has no such extra.
                    val bundleExtra = fragment.requireActivity().intent.getBundleExtra("key")
                    val dialog = ChatDialogFragment()
                    dialog.arguments = bundleExtra
                    dialog.show(fragment.childFragmentManager, OrderWebViewFragment::class.java.simpleName)
                }
            }
        }
    }
}
