/*
 * Paints filled rectangles over sensitive parts of a screenshot bitmap. mask gathers rectangles
 * from five sources: views of globally enabled auto-mask types, views of types set for the current
 * screen, DialogFragment windows, views masked by hand for the activity, and stored Rect areas. A
 * view's rectangle is its locally visible area moved into screen coordinates. Auto-masked
 * rectangles that match an excluded view's rectangle are dropped. All rectangles are drawn in one
 * pass on the given bitmap, which is changed in place and returned.
 */
package com.zalbetia.dxa.core.features

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.core.view.descendants
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.DXAConfigurationMask
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.entity.MaskViewVisibleCoordinates
import com.zalbetia.dxa.core.ext.isImage
import com.zalbetia.dxa.core.ext.isInputText
import com.zalbetia.dxa.core.ext.isText
import com.zalbetia.dxa.core.ext.isWebView
import com.zalbetia.dxa.core.screen.stores.AutoMaskingStore
import com.zalbetia.dxa.core.screen.stores.MaskedScreensStore

class FeatureMasking(
  private val autoMaskingDataSource: AutoMaskingStore,
  private val screenMaskedDataSource: MaskedScreensStore,
  private val configService: ConfigService
) {

    private fun windowLocation(
        view: View,
        callback: (Int, Int) -> Unit
    ) {
        IntArray(2)
            .apply {
                view.getLocationInWindow(this)
            }
            .let {
                val first = it[0]
                val second = it[1]
                callback(first, second)
            }
    }


    /**
     * Reads the view's top-left position on the whole screen into a two-slot array and hands x and
     * y to the callback, so the caller decides how to apply that offset.
     */
    private fun screenLocation(
        view: View,
        callback: (Int, Int) -> Unit
    ) {
        IntArray(2)
            .apply {
                view.getLocationOnScreen(this)
            }
            .let {
                val first = it[0]
                val second = it[1]
                callback(first, second)
            }
    }

    /**
     * isShown is true only when the view and every ancestor are VISIBLE and the view is attached
     * to a window, so a view inside a GONE or INVISIBLE parent is not masked.
     */
    private fun getAreViewAndAncestorsVisible(view: View): Boolean {
        return view.visibility == View.VISIBLE && view.isShown
    }


    private fun toVisibleCoordinates(view: View): MaskViewVisibleCoordinates {

        val rect =  Rect()

        // Visible part of the view in its own coordinates; a 100x100 view with its top 20 pixels
        // clipped yields (0,20,100,80).
        view.getLocalVisibleRect(rect)

        // For WebView and EditText, the rect is moved so its top-left sits at the screen position,
        // keeping only its width and height; for other views, the screen position is added to the
        // local rect. With local rect (0,20,100,80) and screen position (10,200), offset gives
        // (10,220,110,280) and offsetTo gives (10,200,110,260).
        val offsetCallback: (Int, Int) -> Unit = when (view) {
            is WebView, is EditText -> { first, second  -> rect.offsetTo(first, second) }
            else -> { first:Int, second:Int -> rect.offset(first, second) }
        }

                // The callback mutates rect in place, so it must run before rect is read below.
                screenLocation(view =  view, callback =  offsetCallback)


        return MaskViewVisibleCoordinates(
            left= rect.left.toFloat(),
            top= rect.top.toFloat(),
            right= rect.right.toFloat(),
            bottom= rect.bottom.toFloat()
        )
    }

    /**
     * Copies a stored Rect as it is, with no screen offset applied.
     */
    private fun toRectVisibleCoordinates(rect: Rect): MaskViewVisibleCoordinates {
        return MaskViewVisibleCoordinates(
            left= rect.left.toFloat(),
            top= rect.top.toFloat(),
            right= rect.right.toFloat(),
            bottom= rect.bottom.toFloat()
        )
    }

    /**
     * Hidden views are dropped before any coordinates are computed.
     */
    private fun toVisibleCoordinates(views: List<View>): List<MaskViewVisibleCoordinates> {
        return views
            .filter { getAreViewAndAncestorsVisible(it) }
            .map {
                DXALogger.default.log("🎭 FeatureMasking manual-masking: added view $it to masking list")
                toVisibleCoordinates(it)
            }

    }

    private  fun toRectVisibleCoordinates(rects: List<Rect>): List<MaskViewVisibleCoordinates> {
        return rects
            .map {
                toRectVisibleCoordinates(it)
            }
    }

    /**
     * Builds the result type by type in the order of viewTypes. A view matching two requested
     * types, or a type listed twice, is returned twice. An empty viewTypes gives an empty list.
     */
    private fun filterAreInstances(views: List<View>,
        viewTypes: List<DXAConfigurationMask>
    ): List<View> {


        return viewTypes.flatMap {
            when (it) {
                DXAConfigurationMask.WEB_VIEW -> views.filter { view ->  view.isWebView() }
                DXAConfigurationMask.EDIT_TEXT -> views.filter { view -> view.isInputText() }
                DXAConfigurationMask.IMAGE_VIEW -> views.filter { view -> view.isImage() }
                DXAConfigurationMask.TEXT_VIEW -> views.filter { view -> view.isText() }
                // Note : DXAConfigurationMask.DIALOG is auto-masked through a different route..
                else -> listOf()
            }
        }

    }
    private fun autoMaskingVisibleCoordinates(
        activity: Activity,
        autoMaskingViewTypes: List<DXAConfigurationMask>
    ): List<MaskViewVisibleCoordinates> {
        // The window's top view is cast to ViewGroup so that all nested views below it can be
        // walked.
        val rootView = activity.window.decorView.rootView
            .let  { it as ViewGroup }

        // descendants walks every nested view, not only direct children; it is turned into a list
        // once because it is both logged and filtered.
        val descendants = rootView.descendants.toList()

        descendants
            .map { it.javaClass.simpleName }
            .let { DXALogger.default.log("FeatureSessionReplay auto-masking rootView descendants: $it") }


        return descendants
            .let { views -> filterAreInstances(views, autoMaskingViewTypes)}
            .filter { getAreViewAndAncestorsVisible(it) }
            .map {
                DXALogger.default.log("🎭 FeatureMasking auto-masking: added view $it to masking list")
                toVisibleCoordinates(it)
            }
            .filter {
                DXALogger.default.log("🎭 FeatureMasking auto-masking: filter coordinates $it")
                // Excluded views are read and converted again for every candidate rectangle. A
                // candidate is removed when contains finds an equal entry, so the match is made on
                // the coordinate objects, not on the views themselves.
                val excludedViews = autoMaskingDataSource.getExcludedViews(activity.javaClass.simpleName)
                val excludedViewsCoordinates = toVisibleCoordinates(excludedViews)

                !excludedViewsCoordinates.contains(it)
            }
    }

    private fun autoMaskingDialogs(
        activity: Activity,
        autoMaskingViewTypes: List<DXAConfigurationMask>
    ): List<MaskViewVisibleCoordinates> {
        // Dialogs are found only through a FragmentActivity's support fragment manager, and only
        // when DIALOG is among the globally enabled types; any other activity yields nothing.
        return when(activity) {
            is FragmentActivity -> {
                if (autoMaskingViewTypes.contains(DXAConfigurationMask.DIALOG)) {
                    activity.supportFragmentManager.fragments
                        .filterIsInstance<DialogFragment>()
                        .mapNotNull {
                            // A DialogFragment whose dialog or window does not exist yet is
                            // skipped. The whole decor view of each dialog window is masked,
                            // without the visibility check used for ordinary views.
                            it.dialog?.window?.decorView
                        }
                        .map {
                            DXALogger.default.log("FeatureMasking auto-masking dialog: added view $it to masking list")
                            toVisibleCoordinates(it)
                        }
                } else {
                    emptyList()
                }

            }
            else -> emptyList()
        }
    }

    /**
     * Combines every rectangle source and paints them onto bitmap. The bitmap must be mutable,
     * since Canvas draws into it directly; the same instance is returned.
     */
    fun mask(
        activity: Activity,
        bitmap: Bitmap
    ): Bitmap {

        DXALogger.default.log("🎭 FeatureMasking::mask method called")

        val isAutoMaskingEnabled = autoMaskingDataSource.getIsEnabled()
        DXALogger.default.log("🎭 FeatureMasking::isAutoMaskingEnabled $isAutoMaskingEnabled")


        val autoMaskingViewTypes: List<DXAConfigurationMask> = autoMaskingDataSource.getViewTypes()
        DXALogger.default.log("🎭 FeatureMasking::autoMaskingViewTypes $autoMaskingViewTypes")

        val autoMaskingForCurrentScreen: List<DXAConfigurationMask> = autoMaskingDataSource.getViewTypesForCurrentScreen()
        DXALogger.default.log("🎭 FeatureMasking::autoMaskingForCurrentScreen $autoMaskingForCurrentScreen")

        // Hand-masked views are keyed by the activity's simple class name, the same key used to
        // read auto-masking exclusions.
        val manualMaskingViews :List<View> = screenMaskedDataSource.getAll(activity.javaClass.simpleName)
        DXALogger.default.log("🎭 FeatureMasking::manualMaskingViews $manualMaskingViews")

        val composableMaskingCoordinates : List<Rect> = screenMaskedDataSource.getAll()
        DXALogger.default.log("🎭 FeatureMasking::composableMaskingCoordinates $composableMaskingCoordinates")

        val autoMaskingExcludedViews :List<View> = autoMaskingDataSource.getExcludedViews(activity.javaClass.simpleName)
        DXALogger.default.log("🎭 FeatureMasking::autoMaskingExcludedViews $autoMaskingExcludedViews")

        // A type enabled both globally and for the current screen contributes its rectangles
        // twice. Dialog masking checks only the global types.
        val byViewMaskCoordinates =
            autoMaskingVisibleCoordinates(activity, autoMaskingViewTypes) +
            autoMaskingVisibleCoordinates(activity, autoMaskingForCurrentScreen)  +
            autoMaskingDialogs(activity, autoMaskingViewTypes) +
                    toVisibleCoordinates(manualMaskingViews) +
                    toRectVisibleCoordinates(composableMaskingCoordinates)




        val paint = Paint()
        paint.setAntiAlias(true)
        // Uses the configured masking color when set, otherwise mid gray.
        paint.setColor(
            configService
                .currentConfig
                .mMaskingColor
                ?: Color.parseColor("#808080")
        )
        paint.setStyle(Paint.Style.FILL)
        val canvas = Canvas(bitmap)

        // Each rectangle is drawn with its values as they are, with no scaling to the bitmap's
        // size.
        for (coordinate in byViewMaskCoordinates) {
            DXALogger.default.log("FeatureMasking::coordinates ${coordinate.left} ${coordinate.top} ${coordinate.right} ${coordinate.bottom}")

            canvas.drawRect(
                coordinate.left.toFloat(),
                coordinate.top.toFloat(),
                coordinate.right.toFloat(),
                coordinate.bottom.toFloat(),
                paint
            )
        }

        return bitmap
    }
}
