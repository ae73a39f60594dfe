/*
 * Turns an incoming deep-link Uri into a started activity plus a CartMode result for the caller.
 * resolveDestination checks the scheme and host and may rewrite an invitation link. It then hands
 * the Uri to navigateToPathSegments, which switches on the first path segment, and for two
 * prefixes on the second. That method packs path and query values into a Bundle and starts
 * DashBoardActivity, CartActivity, ProductDescriptionActivity or ResetPasswordActivity.
 * Unrecognised http or https links go to openExternalUrl, which passes the whole URL to the
 * dashboard. The only shared state is categoryTabSelected: resolveDestination writes it and the
 * seller branch reads it, so a direct navigateToPathSegments call sees whatever value was stored
 * last.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.address.util.AppConstants
import app.dialpad.DeviceInfoUtils
import app.ui.base.CartMode
import com.welderel.base.utils.bindingExtensions.orFalse
import com.welderel.checkout.cart.CartActivity
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordActivity
import com.solvelia.ui.productdescription.ProductDescriptionActivity
import core.mobile.common.lowerCase
import deeplink.IntentMapper

/**
 * The Context given here starts every Intent built below; the IntentMapper parameter is not stored
 * or read by any method shown.
 */
class DeepLinkRouter(mContext: Context, mIntents: IntentMapper) {
    val context = mContext
    /**
     * Written on each resolveDestination call from its tabCategory argument and read only by the
     * "seller"/"vendor" branch, which passes it on as isCategoryTabSelected.
     */
    var categoryTabSelected = false


    /**
     * Returns the CartMode of the screen it started, or null when nothing could be routed; the
     * activity is started as a side effect before returning.
     */
    fun resolveDestination(data: Uri?,tabCategory:Boolean?): CartMode? {
        val scheme = data?.scheme?.lowerCase()?.trim()
        val host = data?.host?.lowerCase()?.trim()
        categoryTabSelected = tabCategory.orFalse()

        // The scheme is compared lowercased. Anything other than http or https,
        // including a null Uri, goes to openExternalUrl, which returns null for it and starts
        // nothing.
        return if (scheme != "http" && scheme != "https") {
            openExternalUrl(data)
        } else {
            // Host matching is exact: a subdomain or a host with a port-free variant not listed
            // here falls to the else branch and is treated as an external page.
            when (host) {
                "test.store-cl.example",
                "api.test.store-cl.example",
                "www.store-cl.example",
                "www.store-pe.example",
                "prod-app.example",
                "express-app.example",
                "express-app.example",
                "www.store.example",
                "store-links.example",
                "store-staging-links.example" -> {
                    // An absent or empty invitedby parameter skips the rewrite and the original
                    // Uri is routed normally below.
                    data?.getQueryParameter("invitedby")?.let {
                        if (it.isNotEmpty()) {
                            // Invitation links are rewritten to the invite page of the referrer
                            val redirectUri = Uri.parse("https://" + AppConstants.INVITE_URL_PREFIX + data.getQueryParameter("invitedby"))
                            // This return leaves resolveDestination itself, not just the let
                            // block, so the original link's own path is never routed; the
                            // rewritten Uri's path segments decide the destination instead.
                            return navigateToPathSegments(redirectUri)
                        }
                    }
                    // data cannot be null here because a matching host came from it; the let only
                    // satisfies the nullable type.
                    data?.let { navigateToPathSegments(data) }
                }

                else -> {
                    // Reached only with an http or https scheme, so openExternalUrl always starts
                    // the dashboard with this URL and returns HOME.
                    openExternalUrl(data)
                }
            }
        }
    }


    /**
     * Can be called directly, not only through resolveDestination; it does not check scheme or
     * host and reads categoryTabSelected as last stored.
     */
    fun navigateToPathSegments(uri: Uri): CartMode? {
        val pathSegmentsMain = uri
        val pathSegments: List<String> = pathSegmentsMain.pathSegments
        if (pathSegments.isEmpty()) {
            val bundle = Bundle()
            // Every Intent in this method wraps its Bundle under the extra "key", while the Bundle
            // itself often carries its own "key" string that tells the dashboard which screen to
            // show.
            val startIntent = Intent(context, DashBoardActivity::class.java).putExtra("key", bundle)
            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // NEW_TASK is required by Android when starting an activity from a Context that is not
            // an Activity, which the stored context may be.
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(startIntent)
            // Unlike the other dashboard branches, this one returns null rather than HOME.
            return null
        }
        // Only the first segment picks the branch; for "/productdesc/extra?productkey=5" the extra
        // segment is ignored and only query values are read.
        when (pathSegments[0]) {
            "solvelia-cl", "solvelia-pe" -> {
                val bundle = Bundle()
                val solveliaSegmentsMain = uri
                // This is the same segment list as pathSegments, read again from the same Uri.
                val solveliaSegments: MutableList<String> = solveliaSegmentsMain.pathSegments
                // A path of just "/solvelia-cl" has one segment and goes to the plain dashboard in
                // the else below.
                if (solveliaSegments.size > 1) {
                    when (solveliaSegments.get(1)) {

                        "buscar" ->{
                            // The search text comes only from the Ntt query parameter; without it
                            // headerName is "" rather than null.
                            val searchKey = pathSegmentsMain.getQueryParameter("Ntt") ?: ""
                            bundle.putBoolean("isfromcategory", false)
                            bundle.putString("key", "categories")
                            bundle.putString("buscar", "buscar")
                            bundle.putString("headerName", searchKey)
                            bundle.putBoolean("webDeeplink", true)
                            val startIntent = Intent(
                                context,
                                DashBoardActivity::class.java
                            ).putExtra("key", bundle)
                            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context?.startActivity(startIntent)
                            // Every branch under the two prefixes returns HOME, whichever activity
                            // it started.
                            return CartMode.HOME


                        }
                        "marca" -> {

                            // For "/solvelia-pe/marca/abc" the value is "abc"; a missing third
                            // segment gives "".
                            val marca=solveliaSegments.getOrNull(2)?:""
                            bundle.putBoolean("isfromcategory", false)
                            bundle.putString("key", "categories")
                            bundle.putString("marca", marca)
                            bundle.putBoolean("webDeeplink", true)
                            val startIntent = Intent(
                                context,
                                DashBoardActivity::class.java
                            ).putExtra("key", bundle)
                            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context?.startActivity(startIntent)
                            return CartMode.HOME


                        }


                        "basket" -> {
                            // This branch builds its own Bundle, so the one created above the
                            // inner when is left unused here.
                            val bundle = DeviceInfoUtils.emptyBundle()
                            val basketStartIntent = Intent(context, CartActivity::class.java).putExtra("key", bundle)

                            basketStartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            basketStartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context?.startActivity(basketStartIntent)
                            return CartMode.HOME
                        }

                        "articulo" -> {

                            // For "/solvelia-cl/articulo/123" this is "123", stored as productId
                            // for ProductDescriptionActivity.
                            val articulo = solveliaSegments.getOrNull(2)?: ""

                            bundle.putString("productId", articulo)
                            // solveliaSegments[1] is always "articulo" in this branch, so this value
                            // is that literal, not an id. The product id is the third segment, or
                            // "" if absent.
                            bundle.putString("articulo", solveliaSegments[1])
                            bundle.putBoolean("webDeeplink", true)
                            val startIntent = Intent(
                                context,
                                ProductDescriptionActivity::class.java
                            ).putExtra("key", bundle)
                            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context?.startActivity(startIntent)
                            return CartMode.HOME
                        }

                        "lista" -> {

                            // As with articulo, the id is the third segment and the "lista" entry
                            // below receives the literal second segment "lista".
                            val lista = solveliaSegments.getOrNull(2)?: ""
                            bundle.putString("categoryId", lista)
                            bundle.putString("lista", solveliaSegments[1])
                            bundle.putBoolean("isfromcategory", true)
                            // Kotlin's String?.toBoolean gives true only for "true" in any case,
                            // so "TRUE" yields true while "1", "yes" or a missing parameter yield
                            // false.
                            val landingNewPlp = pathSegmentsMain.getQueryParameter("landingtonewPLP").toBoolean()
                            bundle.putBoolean("landingtonewPLP", landingNewPlp)
                            bundle.putBoolean("is_from_deeplink", true)
                            bundle.putString("key", "categories")
                            bundle.putBoolean("webDeeplink", true)
                            val startIntent = Intent(
                                context,
                                DashBoardActivity::class.java
                            ).putExtra("key", bundle)
                            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context?.startActivity(startIntent)
                            return CartMode.HOME
                        }



                        else -> {
                            // An unlisted second segment under an http or https link opens the
                            // whole URL as an external page, yet the method still returns HOME.
                            openExternalUrl(data = uri)
                            return CartMode.HOME
                        }
                    }
                } else {
                    // Same empty-Bundle dashboard launch as the empty-path case, but returning
                    // HOME instead of null.
                    val bundle = Bundle()
                    val startIntent = Intent(context, DashBoardActivity::class.java).putExtra("key", bundle)
                    startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context?.startActivity(startIntent)
                    return CartMode.HOME
                }
            }

            "productdesc" -> {
                val bundle = Bundle()
                // Query values may be absent; getQueryParameter then gives null and the Bundle
                // stores null for that key.
                bundle.putString("productId", pathSegmentsMain.getQueryParameter("productkey"))
                bundle.putString("articulo", pathSegmentsMain.getQueryParameter("articulo"))
                bundle.putString("isScheduled", pathSegmentsMain.getQueryParameter("isScheduled"))
                bundle.putBoolean("isFromNotification", true)
                val startIntent = Intent(
                    context,
                    ProductDescriptionActivity::class.java
                ).putExtra("key", bundle)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(startIntent)
                // Both product branches return PRODUCT_DESCRIPTION; they differ only in which
                // query names they read.
                return CartMode.PRODUCT_DESCRIPTION
            }
            "product-search" -> {
                val bundle = Bundle()
                // Here the product id comes from the query parameter named "key", not from
                // "productkey".
                bundle.putString("productId", pathSegmentsMain.getQueryParameter("key"))
                bundle.putString("isScheduled", pathSegmentsMain.getQueryParameter("isScheduled"))
                bundle.putBoolean("isFromNotification", true)
                val startIntent = Intent(
                    context,
                    ProductDescriptionActivity::class.java
                ).putExtra("key", bundle)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(startIntent)
                return CartMode.PRODUCT_DESCRIPTION
            }

            "mi-cart" -> {
                val bundle = Bundle()
                val startIntent = Intent(context, CartActivity::class.java).putExtra("key", bundle)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(startIntent)
                // The only branch returning MULTI_SELLER_CART.
                return CartMode.MULTI_SELLER_CART
            }

            "mi-cuenta" -> {
                // The t parameter is checked first, so "/mi-cuenta/password/abc?t=ordenes" opens
                // the dashboard, not password reset.
                val tValue = pathSegmentsMain.getQueryParameter("t")
                // Only these three exact, case-sensitive values count; any other t value falls
                // through to the checks below.
                if (tValue == "ordenes" ||
                    tValue == "mi-cuenta" ||
                    tValue == "favoritos"
                ) {
                    val bundle = Bundle().apply {
                        putString("deeplinkingToken", tValue)
                        putString("key", "mi-cuenta")
                    }
                    val startIntent =
                        Intent(context, DashBoardActivity::class.java).putExtra("key", bundle)
                    startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context?.startActivity(startIntent)
                    return CartMode.HOME
                } else if (pathSegments.size == 1 && pathSegmentsMain.query == null) {
                    val bundle = Bundle()
                    // The first segment is always "mi-cuenta" in this branch, so the token sent is
                    // that literal.
                    bundle.putString("deeplinkingToken", pathSegments[0])
                    bundle.putString("key", "mi-cuenta")
                    val startIntent =
                        Intent(context, DashBoardActivity::class.java).putExtra("key", bundle)
                    startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context?.startActivity(startIntent)
                    return CartMode.HOME
                } else if (pathSegments.getOrNull(1) == "password" && pathSegments.size > 2) {
                    val bundle = Bundle()
                    // Unlike the dashboard launches, this Intent targets ResetPasswordActivity,
                    // which receives the same Bundle layout.
                    bundle.putString("deeplinkingToken", pathSegments[2])
                    bundle.putString("key", "mi-cuenta")
                    val resetPasswordIntent =
                        Intent(context, ResetPasswordActivity::class.java).putExtra("key", bundle)
                    resetPasswordIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    resetPasswordIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context?.startActivity(resetPasswordIntent)
                    return CartMode.RESETPASSWORD
                }
                // Reached when no case matched, for example "/mi-cuenta/perfil"; no activity is
                // started, yet HOME is returned.
                return CartMode.HOME
            }

            "categories" -> {
                val bundle = Bundle()
                // categoryId is stored once here and then possibly overwritten by the parent id
                // below.
                val categoryId = pathSegmentsMain.getQueryParameter("id")
                bundle.putString("categoryId", categoryId)
                bundle.putString("headerName", pathSegmentsMain.getQueryParameter("name"))
                bundle.putString("isScheduled", pathSegmentsMain.getQueryParameter("isScheduled"))
                bundle.putBoolean("isFromNotification", true)
                bundle.putBoolean("isfromcategory", true)
                // With "?id=12&defaultSelectParentId=3" the Bundle ends with categoryId "3" and
                // selectedCategoryId "12"; without the parent id, categoryId stays "12".
                pathSegmentsMain.getQueryParameter("defaultSelectParentId")?.let {
                    bundle.putString("categoryId", it)
                    bundle.putString("selectedCategoryId", categoryId)
                } ?: run {
                    bundle.putString("categoryId", categoryId)
                }
                // Same parsing as the "lista" branch: only a case-insensitive "true" enables it.
                val landingNewPlp = pathSegmentsMain.getQueryParameter("landingtonewPLP").toBoolean()
                bundle.putBoolean("landingtonewPLP", landingNewPlp)
                bundle.putString("key", "categories")
                val startIntent = Intent(context, DashBoardActivity::class.java).putExtra("key", bundle)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(startIntent)
                return CartMode.HOME
            }

            "membresia-fazil" -> {
                val bundle = Bundle()
                bundle.putString("key", "membresia-fazil")
                val startIntent = Intent(context, DashBoardActivity::class.java).putExtra("key", bundle)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(startIntent)
                return CartMode.HOME
            }

            "invitefriend" -> {
                val bundle = Bundle().apply {
                    putString("key", "invitefriend")
                    // invitedby is read from the query and may be null, unlike the non-empty check
                    // in resolveDestination.
                    putString("idReferral", pathSegmentsMain.getQueryParameter("invitedby"))
                }
                val startIntent = Intent(context, DashBoardActivity::class.java).putExtra("key", bundle)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(startIntent)
                return CartMode.HOME
            }

            "invite" -> {
                val bundle = Bundle()
                bundle.putString("key", "invite")
                val startIntent = Intent(context, DashBoardActivity::class.java).putExtra("key", bundle)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(startIntent)
                return CartMode.HOME
            }

            "vendorDetails" -> {
                val bundle = Bundle()
                bundle.putString("sellerId", pathSegmentsMain.getQueryParameter("id"))
                bundle.putString("headerName", pathSegmentsMain.getQueryParameter("name"))
                // The query name is "searchBySellerID" but the Bundle key is "searchbysellerId";
                // receivers must use the key spelled here.
                bundle.putString(
                    "searchbysellerId",
                    pathSegmentsMain.getQueryParameter("searchBySellerID")
                )
                bundle.putString("key", "vendorDetails")
                val startIntent =
                    Intent(context, DashBoardActivity::class.java).putExtra("key", bundle)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(startIntent)
                return CartMode.HOME
            }

            "search" -> {
                val bundle = Bundle()
                bundle.putBoolean("isfromcategory", false)
                bundle.putString("key", "categories")
                bundle.putString("isScheduled", pathSegmentsMain.getQueryParameter("isScheduled"))
                // search reads the text parameter and tags the Bundle "categories", while
                // search-listing below reads query and tags it "search-listing".
                bundle.putString("headerName", pathSegmentsMain.getQueryParameter("text"))
                bundle.putBoolean("isFromNotification", true)
                val startIntent =
                    Intent(context, DashBoardActivity::class.java).putExtra("key", bundle)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(startIntent)
                return CartMode.HOME
            }

            "collections" -> {
                val collectionID = pathSegmentsMain.getQueryParameter("id")
                val bundle = Bundle()
                bundle.putBoolean("isfromcategory", false)
                bundle.putString("collectionId", collectionID)
                bundle.putString("key", "collections")
                val isScheduledString = pathSegmentsMain.getQueryParameter("isScheduled")
                // collections is the only branch storing isScheduled as a Boolean; every other
                // branch stores the raw String, so the receiver must read the type matching each
                // key.
                val isScheduled = isScheduledString?.toBoolean() ?: false
                bundle.putBoolean("isScheduled", isScheduled)
                val startIntent =
                    Intent(context, DashBoardActivity::class.java).putExtra("key", bundle)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(startIntent)
                return CartMode.HOME
            }

            "search-listing" -> {
                val bundle = Bundle()
                bundle.putBoolean("isfromcategory", false)
                bundle.putString("key", "search-listing")
                bundle.putString("isScheduled", pathSegmentsMain.getQueryParameter("isScheduled"))
                // headerName is null when the query parameter is missing.
                bundle.putString("headerName", pathSegmentsMain.getQueryParameter("query"))
                bundle.putBoolean("isFromNotification", true)
                val startIntent =
                    Intent(context, DashBoardActivity::class.java).putExtra("key", bundle)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(startIntent)
                return CartMode.HOME
            }

            "seller", "vendor" -> {
                // contentfulid wins when both are present; if neither is given sellerId is null.
                val sellerId = pathSegmentsMain.getQueryParameter("contentfulid") ?: pathSegmentsMain.getQueryParameter("id")
                val bundle = Bundle().apply {
                    putString("sellerId", sellerId)
                    putString("key", "seller")
                    // Reflects the tabCategory value given to the most recent resolveDestination
                    // call.
                    putBoolean("isCategoryTabSelected", categoryTabSelected)
                }
                val startIntent =
                    Intent(context, DashBoardActivity::class.java).putExtra("key", bundle)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(startIntent)
                return CartMode.HOME
            }

            else -> {
                // An unknown first segment starts nothing but still returns HOME, so callers
                // cannot tell it from a successful launch by the return value.
                return CartMode.HOME
            }
        }
    }

    fun openExternalUrl(data: Uri?): CartMode? {
        // The scheme is checked again because this method is also called directly and from the
        // nested branch, not only after resolveDestination's own check.
        val scheme = data?.scheme?.lowerCase()?.trim()
        if (scheme != "http" && scheme != "https") {
            return null
        }
        // After the scheme test, data is known to be non-null; the let yields HOME once the Intent
        // is started.
        return data?.let {
            val bundle = Bundle().apply {
                putString("key", "externalUrl")
                // The full URL string, including its query, is passed under termsUrl with an empty
                // title.
                putString("termsUrl", data.toString())
                putString("title", "")
            }
            val activity = CartMode.HOME
            val startIntent = Intent(context, DashBoardActivity::class.java).putExtra("key", bundle)
            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(startIntent)
            activity
        }
    }
}
