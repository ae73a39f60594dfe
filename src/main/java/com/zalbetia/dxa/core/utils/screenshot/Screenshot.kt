package com.zalbetia.dxa.core.utils.screenshot

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.view.PixelCopy
import android.view.View
import android.view.WindowManager
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.log.DXALogger
import java.lang.reflect.Field
import java.util.concurrent.CountDownLatch

@Suppress("PrivateApi", "MagicNumber")
class Screenshot {

    companion object {
        const val LOW_MEMORY_THRESHOLD_PERCENT = 5f

        const val PIXEL_COPY_EXCEPTION_MESSAGE = "PixelCopy not available for API level < 26"

    }

    /**
     * Takes a screenshot of an activity.
     * @param activity Activity to take screenshot of.
     */
    @Suppress("TooGenericExceptionCaught")
    fun takeScreenshot(activity: Activity?): Bitmap? {
        return activity?.let {
            try {
                createBitmap(it)
            } catch (e: Exception) {
                DXALogger.default.log("Screenshot::takeScreenshot -> Unable to take screenshot of activity ${it::class.java.name}", e)
                DXALogger.default.log("screenshot ${it::class.java.name} failed", e, LogLevel.TESTS)
                null
            }
        }
    }

    /**
     * Creates bitmap from the top level view roots in an activity.
     */
    private fun createBitmap(activity: Activity): Bitmap? {
        val viewRootsData = getRootViews(activity)

        if (viewRootsData.isEmpty()) {
            DXALogger.default.log("Screenshot::createBitmap -> Unable to capture any view roots in ${activity.javaClass.name}")
            return null
        }

        // maxLeft holds the largest right edge. The bitmap spans from the origin to the furthest
        // right and bottom edges, so frames ending at 1080 and 720 give a width of 1080.
        var maxLeft = Int.MIN_VALUE
        var maxHeight = Int.MIN_VALUE

        viewRootsData.forEach {
            if (it.winFrame.right > maxLeft) {
                maxLeft = it.winFrame.right
            }
            if (it.winFrame.bottom > maxHeight) {
                maxHeight = it.winFrame.bottom
            }
        }

        DXALogger.default.log("Screenshot::createBitmap -> maxWidth: $maxLeft | maxHeight: $maxHeight")

        val bitmap = Bitmap.createBitmap(
            maxLeft,
            maxHeight,
            getBitmapQuality()
        )

        drawRootsToBitmap(activity, viewRootsData, bitmap)

        return bitmap
    }

    /**
     * Determined the bitmap quality based on the available memory.
     *
     * @return Bitmap quality
     */
    private fun getBitmapQuality(): Bitmap.Config {
        return if (isLowMemoryAvailable()) {
            // RGB_565 takes 2 bytes per pixel, against 4 for ARGB_8888.
            Bitmap.Config.RGB_565
        } else {
            Bitmap.Config.ARGB_8888
        }
    }

    /**
     * Draws a list of view roots to the provided bitmap.
     *
     * @param viewRoots List of view roots
     * @param bitmap Bitmap to draw view roots to
     */
    private fun drawRootsToBitmap(
        activity: Activity,
        viewRoots: List<ViewRootData>,
        bitmap: Bitmap
    ) {
        viewRoots.forEach { viewRoot ->
            drawRootToBitmap(activity, viewRoot, bitmap)
        }
    }

    /**
     * Draws a view root to the provided bitmap.
     *
     * @param viewRoot View root to draw to bitmap
     * @param bitmap Bitmap to draw view root to
     */
    private fun drawRootToBitmap(
        activity: Activity,
        viewRoot: ViewRootData,
        bitmap: Bitmap
    ) {
        // The dim is painted over the roots already drawn and before this one, so only the windows
        // behind it darken; a dimAmount of 0.6 gives alpha 153.
        if ((viewRoot.layoutParams.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            == WindowManager.LayoutParams.FLAG_DIM_BEHIND
        ) {
            // Apply dimming effect canvas
            Canvas(bitmap).drawARGB(
                (viewRoot.layoutParams.dimAmount * 255).toInt(),
                0,
                0,
                0
            )
        }

        try {
            with(Canvas(bitmap)) {
                with(viewRoot.winFrame) {
                    translate(left.toFloat(), top.toFloat())
                }
                viewRoot.view.draw(this)
            }
        } catch (e: IllegalArgumentException) {
            // On API 26 and up the window region is copied with PixelCopy instead. Its result comes
            // to a thread of its own, as the caller waits for it on the main thread; a failed copy,
            // or an API level below 26, throws to takeScreenshot, which returns null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val copyThread = HandlerThread("Screenshot").apply { start() }
                val copied = CountDownLatch(1)
                var copyResult = PixelCopy.ERROR_UNKNOWN
                try {
                    PixelCopy.request(
                        activity.window,
                        viewRoot.winFrame,
                        bitmap,
                        { result -> copyResult = result; copied.countDown() },
                        Handler(copyThread.looper)
                    )
                    copied.await()
                } finally {
                    copyThread.quitSafely()
                }
                if (copyResult != PixelCopy.SUCCESS) throw Exception("PixelCopy failed with result $copyResult")
            } else {
                throw Exception(PIXEL_COPY_EXCEPTION_MESSAGE)
            }
        }
    }

    /**
     * This method makes sure that the dialogs are after the Activity. The dialogs need to be drawun on top of the activity.
     */
    private fun ensureDialogsAreAfterItsParentActivities(
        viewRootsData: MutableList<ViewRootData>
    ) {
        // For each dialog, the activity root with the same window token is moved to the dialog's
        // index, so it is drawn first and the dialog ends up on top of it.
        if (viewRootsData.size > 1) {
            for (i in 0 until viewRootsData.size - 1) {
                val viewRootData = viewRootsData[i]
                if (viewRootData.isDialogType()) {
                    // A dialog without a window token ends the whole scan, and later roots keep
                    // their order.
                    viewRootData.getWindowToken() ?: break
                    for (j in i + 1 until viewRootsData.size) {
                        val nextViewRootData = viewRootsData[j]
                        if (nextViewRootData.isActivityType() && nextViewRootData.getWindowToken() === viewRootData.getWindowToken()) {
                            viewRootsData.remove(nextViewRootData)
                            viewRootsData.add(i, nextViewRootData)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Recursively searches for a field in a class hierarchy.
     *
     * @param name Field name
     * @param targetClass Target class
     * @return Field object or null
     */
    private fun findField(name: String, targetClass: Class<*>): Field? {
        var searchType = targetClass
        // Walks superclasses up to Object, so the most derived declaration of the name wins.
        while (searchType != Any::class.java) {
            val fields = searchType.declaredFields
            for (field in fields) {
                if (name == field.name) {
                    return field
                }
            }
            searchType = searchType.superclass
        }
        return null
    }

    /**
     * Retrieves a field value from a target object.
     *
     * @param fieldName Target field name
     * @param target Target object
     * @throws Exception If the target field cannot be read
     * @return Target field value or null if the field is not found
     */
    @Throws(Exception::class)
    private fun getFieldValueUnchecked(fieldName: String, target: Any): Any? {
        return findField(fieldName, target.javaClass)?.apply { isAccessible = true }?.get(target)
    }

    /**
     * Retrieves a field value from a target object.
     *
     * @param fieldName Target field name
     * @param target Target object
     * @return Target field value or null
     */
    private fun getFieldValue(fieldName: String, target: Any): Any? {
        return try {
            getFieldValueUnchecked(fieldName, target)
        } catch (e: Exception) {
            DXALogger.default.log("Screenshot::getFieldValue error: $e")
            null
        }
    }

    /**
     * Retrieves top level view roots from a provided activity.
     *
     * @param activity Activity to retrieve view roots from
     * @return List of view roots
     */
    private fun getRootViews(activity: Activity): List<ViewRootData> {
        val windowManager = activity.windowManager
        // mRoots and mParams are read by reflection and are indexed together, so entry i of one
        // belongs to entry i of the other. A missing field makes the casts below throw, and
        // takeScreenshot turns that into null.
        val windowManagerGlobal = getFieldValue(
            "mGlobal",
            windowManager
        )
        val viewsField =
            windowManagerGlobal?.let { getFieldValue("mRoots", it) }
        val paramsList =
            windowManagerGlobal?.let { getFieldValue("mParams", it) }
        val viewsArray = (viewsField as List<*>).map { it as Any }.toTypedArray()
        val layoutParamsArray =
            (paramsList as List<WindowManager.LayoutParams>).toTypedArray()

        val rootViewsData = viewRootData(viewsArray, layoutParamsArray, activity)

        if (rootViewsData.isEmpty()) {
            return listOf()
        }

        // Ensure dialogs are after activities in the viewRootData list
        ensureDialogsAreAfterItsParentActivities(rootViewsData)

        return rootViewsData
    }

    /**
     * Determines whether a device has 5% or less of free memory.
     *
     * @return True if low memory is available, false otherwise
     */
    private fun isLowMemoryAvailable(): Boolean {
        val runtime = Runtime.getRuntime()
        val maxMemory = runtime.maxMemory()
        val allocatedMemory = runtime.totalMemory()
        val freeMemory = runtime.freeMemory()
        val usedMemory = allocatedMemory - freeMemory
        // This is the share of the heap limit still free. For example, a 256 MB limit with 245 MB
        // used leaves about 4.3%, which counts as low.
        return (1 - (usedMemory.toFloat() / maxMemory)) * 100 <= LOW_MEMORY_THRESHOLD_PERCENT
    }

    /**
     * Creates a list of ViewRootData from a provided set of arrays.
     *
     * @param viewsArray Array of view roots
     * @param layoutParamsArray Array of view layout params
     * @param activity Activity
     * @return List of ViewRootData
     */
    private fun viewRootData(
        viewsArray: Array<Any>,
        layoutParamsArray: Array<WindowManager.LayoutParams>,
        activity: Activity
    ): MutableList<ViewRootData> {
        val result = arrayListOf<ViewRootData>()

        val rootViewsLayoutParams = layoutParamsArray
        for (i in viewsArray.indices) {
            val viewField = getFieldValue("mView", viewsArray[i])
            val rootView = viewField as View

            // Hidden windows are skipped.
            if (!rootView.isShown) {
                continue
            }

            // Keeps this activity's own root and every window that is not a base application
            // window, such as dialogs. Base windows of other activities are dropped.
            if (rootView.toString().contains(activity.javaClass.simpleName) ||
                rootViewsLayoutParams[i].type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION
            ) {
                val location = IntArray(2)

                rootView.getLocationOnScreen(location)

                // The frame is in screen coordinates, so each root is drawn at its on-screen
                // offset.
                val winFrame = Rect(
                    location[0],
                    location[1],
                    location[0] + rootView.width,
                    location[1] + rootView.height
                )

                result.add(ViewRootData(rootView, winFrame, rootViewsLayoutParams[i]))
            }
        }

        return result
    }
}
