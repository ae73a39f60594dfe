// Branches of app.functions2.CallbackDispatcher moved here unchanged (cases 0-3, 5-9, 16-28 and the old else
// branch): compiled callbacks of other versions (promotion and OTP handlers, text-layout and log failure handlers,
// string helpers, the order-confirmation payment-option formatter) whose static forms no file of the tree declares.
// Nothing constructs this dispatcher with these cases (ProductItemViewModel uses 4; the holder constructor 10; ConfigRepository 11-15, which stand in CallbackDispatcher.kt).
// Kept out of the build (out-of-build.txt).
package app.functions2

import app.bindings.CallbackHolder
import com.contentful.java.cda.CDAArray
import com.contentful.java.cda.CDAAsset
import com.pridavik.login.base.utils.OtpType
import com.pridavik.login.otp.confirmotp.presentation.composable.ignoreOtpType
import com.pridavik.login.otp.confirmotp.presentation.composable.ignoreOtpTypeSelection
import com.welderel.checkout.base.BaseFragment
import com.welderel.checkout.base.utils.byteToHex
import com.welderel.checkout.base.utils.capitalizeWord
import com.welderel.checkout.base.utils.logThrowableWithUnit
import com.welderel.checkout.cart.CartViewModel
import com.welderel.checkout.cart.softlogin.updatepassword.UpdatePasswordFragment
import com.welderel.checkout.cart.softlogin.usermigration.fragment.UpdateProfileDataFragment
import com.welderel.checkout.consent.displayTextOf
import com.welderel.checkout.ocp.analytics.helper.OrderConfirmationAnalyticsHelper
import com.solvelia.favorites.model.FavoritesListResponse
import com.solvelia.favorites.model.FavoritesResponse
import com.solvelia.widget.promotionview.PromotionTagsModel
import com.solvelia.widget.promotionview.PromotionTagsViewData
import core.mobile.order.viewstate.PreferredOptionsViewState
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import timber.log.Timber
import logsink.LogSink
import io.reactivex.Observable
import text.TextLayout

// Branches moved here unchanged (out of the build):
@Suppress("UNCHECKED_CAST")
private fun movedRoles(caseIndex: Int, o1: Any?): Any? { when (caseIndex) {
            // Returns the same Unit it received, so the item stays unchanged downstream; the log
            // call gets an empty argument array and index 0.
            0 -> {
                // categories fetched
                val args = arrayOfNulls<Any?>(0)
                val unit = o1 as Unit
                Timber.log(args, 0, LogSink.instance)
                return unit
            }
            1 -> {
                // Scans the lists in order and stops at the first whose name's name equals
                // "Favoritos": match holds a String while scanning and the list itself once found.
                // For example, with results ["Listas", "Favoritos"], the first sets match to
                // "Listas" and does not stop, and the second sets it to "Favoritos", then to that
                // list, and breaks. A list with a null name leaves the previous name in match, so
                // it never counts as a hit.
                var match: Any? = null
                val response: FavoritesListResponse = o1 as FavoritesListResponse
                val iterator: Iterator<Any?> = response.results.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next() as FavoritesResponse
                    val name = element.name
                    if (name != null) {
                        match = name.name
                    }
                    val isFavorites = "Favoritos" == match
                    if (isFavorites) {
                        match = element
                        break
                    }
                }
                // If no list matched, or the results were empty, match is a String or null, so the
                // safe cast gives null and an empty FavoritesResponse is emitted instead; the
                // Observable always carries exactly one item.
                val favorites: FavoritesResponse? = match as? FavoritesResponse
                match = favorites ?: FavoritesResponse()
                return Observable.just(match)
            }
            2 -> {
                // Cases 2 and 3 do the same thing: capitalize upper-cases only the first
                // character, so "ropa" becomes "Ropa" and an empty string stays empty.
                return (o1 as String).capitalize()
            }
            3 -> {
                return (o1 as String).capitalize()
            }
            5 -> {
                // promotion tags fetch failed
                val args = arrayOfNulls<Any?>(0)
                // Cases 5 and 9 log the throwable as an error and return Unit, so the failure
                // stops here and is not passed on.
                o1 as Throwable
                Timber.e(o1)
                return Unit
            }
            6 -> {
                // Cases 6, 7 and 8 only check that the argument is a TextLayout and return Unit.
                o1 as TextLayout
                return Unit
            }
            7 -> {
                o1 as TextLayout
                return Unit
            }
            8 -> {
                o1 as TextLayout
                return Unit
            }
            9 -> {
                // promotion tags fetch failed
                val args = arrayOfNulls<Any?>(0)
                o1 as Throwable
                Timber.e(o1)
                return Unit
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val urls: List<String> = o1 as List<String>
                return urls.mapIndexed({ index: Int, url: String ->
                    PromotionTagsModel(if (url.isNotEmpty()) {
                        "https://".plus(url)
                    } else {
                        url
                    }, index)
                })
            }
            17 -> {
                val array: CDAArray = o1 as CDAArray
                val map: MutableMap<String, CDAAsset> = array.assets()
                // Takes the first asset in the map's iteration order and returns its URL; an array
                // with no assets, or a null URL, gives "".
                val first: CDAAsset? = map.toList().firstOrNull()?.second
                val url: String? = first?.url()
                return url ?: ""
            }
            18 -> {
                // Accepts a null Void and returns Unit.
                o1 as Void?
                return Unit
            }
            19 -> {
                // Cases 19 to 28 cast the argument to the type their helper takes and return that
                // helper's result; an argument of any other type ends in a ClassCastException.
                return (o1 as OtpType).ignoreOtpTypeSelection()
            }
            20 -> {
                return (o1 as OtpType).ignoreOtpType()
            }
            21 -> {
                return BaseFragment.passThroughUnit(o1 as Unit)
            }
            22 -> {
                return (o1 as String).capitalizeWord()
            }
            23 -> {
                return (o1 as Throwable).logThrowableWithUnit()
            }
            24 -> {
                return (o1 as Byte).byteToHex()
            }
            25 -> {
                return CartViewModel.handleError(o1 as Throwable)
            }
            26 -> {
                return UpdatePasswordFragment.consumeLegalTextName(o1 as String)
            }
            27 -> {
                return UpdateProfileDataFragment.ignoreString(o1 as String)
            }
            28 -> {
                return (o1 as CatalystConsentTemplateViewState).displayTextOf()
            }
            else -> {
                // Every index not listed above, including 4 and 10 to 15, lands here, so reaching
                // this branch needs a PreferredOptionsViewState argument.
                return OrderConfirmationAnalyticsHelper.formatPaymentOption(o1 as PreferredOptionsViewState)
            }
    }; return null
}
