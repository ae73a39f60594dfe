/*
 * Holds cart UI and some unrelated helpers. ProductRow lays out one product's image, brand and
 * name, and CartReplaceDialog opens a popup with ReplaceDialogContent the first time it composes
 * with a non-empty list. getDynamiteClassLoader finds or starts a thread named GmsDynamite through
 * createDynamiteThread and caches that thread's context class loader in top-level vars. The two
 * constraint functions clamp one axis to 262142, pick a cap for the other axis from that size, and
 * pass all four values to B1.b.a.
 */
package cart.ui.products

import android.os.Looper
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welderel.checkout.base.views.ComposeImageLoader
import components.CategoriesViewModel2
import app.ui5.PopupHost
import core.mobile.cart.model.CartProduct
import dimens.Dimens
import app.checkout.theme.AppTheme

@Composable
fun ProductRow(product: CartProduct, modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.contentPadding)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.size(Dimens.imageSize),
                    contentAlignment = Alignment.Center
                ) {
                    // An empty URL draws no image, but the box still reserves the full image size
                    // so the texts stay aligned.
                    if (product.imageUrl.isNotEmpty()) {
                        ComposeImageLoader(
                            product.imageUrl,
                            product.productName,
                            Modifier.fillMaxSize()
                        )
                    }
                }
            }
            Spacer(Modifier.width(Dimens.spacerWidth))
            // This is the only weighted child of the row, so it takes all width left after the
            // image and spacer; the 2f value would matter only against other weights.
            Column(modifier = Modifier.weight(2f)) {
                Text(
                    product.brandName,
                    modifier = Modifier.padding(bottom = Dimens.textBottomPadding),
                    color = AppTheme.localColors.current.globalColors.brandText,
                    style = AppTheme.localTypography.current.brandLabel,
                )

                Text(
                    product.productName,
                    modifier = Modifier.padding(bottom = Dimens.textBottomPadding),
                    style = AppTheme.localTypography.current.bodyLGRegular
                )
            }
        }
    }

}

@Composable
fun CartReplaceDialog(
    cartProducts: List<CartProduct>,
    cartThumbnails: Modifier,
    onContinueToShipping: () -> Unit,
    onReplaceProducts: () -> Unit,
    onClose: () -> Unit
) {
    // showDialog controls visibility, while dialogOpened records that the dialog was opened once;
    // both survive recomposition only while this call stays in the composition.
    val showDialog = remember { mutableStateOf(false) }
    val dialogOpened = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    CategoriesViewModel2.Setup()

    // This check runs on every composition. It opens the dialog once for a non-empty list, so a
    // dismiss keeps it closed.
    if (cartProducts.isNotEmpty() && !showDialog.value && !dialogOpened.value) {
        showDialog.value = true
        dialogOpened.value = true
    }

    if (showDialog.value) {
        // Dismissing only clears showDialog, and dialogOpened stays true, so the check above will
        // not reopen the dialog even if the list changes.
        PopupHost.PopupContent(onDismissRequest = { showDialog.value = false }) {
            ReplaceDialogContent(
                cartThumbnails,
                onContinueToShipping,
                onReplaceProducts,
                onClose,
                listState,
                cartProducts,
                showDialog
            )
        }
    }
}
/**
 * Holds the cached result of getDynamiteClassLoader; once it is non-null, it is returned without
 * touching the thread again.
 */
var classLoader: ClassLoader? = null
/**
 * The thread is kept after the first lookup, so later calls read its class loader again instead of
 * creating another thread.
 */
var loaderThread: Thread? = null

@Synchronized
fun getDynamiteClassLoader(): ClassLoader? {
    if (classLoader == null) {
        if (loaderThread == null) {
            // Without a main-thread group there is nowhere to put the thread, so this returns the
            // still-null cache.
            val threadGroup = Looper.getMainLooper().thread.threadGroup ?: return classLoader
            loaderThread = synchronized(Void::class.java) {
                createDynamiteThread(threadGroup)
            }
            if (loaderThread == null) {
                return null
            }
        }
        // If the read yields null or throws SecurityException, classLoader stays null and the next
        // call tries the read again on the same thread.
        synchronized(loaderThread!!) {
            try {
                classLoader = loaderThread!!.contextClassLoader
            } catch (e: SecurityException) {
                Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
            }
        }
    }
    return classLoader

}

// Finds the "GmsDynamite" thread in the "dynamiteLoader" group, creating the group and thread when missing.
private fun createDynamiteThread(threadGroup: ThreadGroup): Thread? {
    try {
        // The active counts are estimates, and enumerate fills at most the array's length and
        // leaves unused slots null, which the loops skip.
        val groupCount = threadGroup.activeGroupCount()
        val groups = arrayOfNulls<ThreadGroup>(groupCount)
        threadGroup.enumerate(groups)
        var dynamiteGroup: ThreadGroup? = null
        for (index in groups.indices) {
            val group = groups[index] ?: continue
            if ("dynamiteLoader" == group.name) {
                dynamiteGroup = group
                break
            }
        }
        // A missing group is created under the main thread's group, so a later call finds it by
        // name.
        if (dynamiteGroup == null) {
            dynamiteGroup = ThreadGroup(threadGroup, "dynamiteLoader")
        }
        val threadCount = dynamiteGroup.activeCount()
        val threads = arrayOfNulls<Thread>(threadCount)
        dynamiteGroup.enumerate(threads)
        for (index in threads.indices) {
            val thread = threads[index] ?: continue
            if ("GmsDynamite" == thread.name) {
                return thread
            }
        }
        try {
            // If construction throws SecurityException, null is returned, loaderThread stays null,
            // and the next call starts the search over.
            val newThread = DynamiteLoaderThread(dynamiteGroup, "GmsDynamite")
            try {
                // The context class loader is cleared before start; if this or start throws
                // SecurityException, the thread is still returned and cached.
                newThread.contextClassLoader = null
                newThread.start()
                return newThread
            } catch (e: SecurityException) {
                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                return newThread
            }
        } catch (e: SecurityException) {
            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
            return null
        }
    } catch (e: SecurityException) {
        Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
        return null
    }
}

// Keeps the height as given and fits the width into the bits left in the packed value.
fun constraintsFromMinMax(
    minWidth: Int,
    maxWidth: Int,
    minHeight: Int,
    maxHeight: Int
): Long {
    // Heights are clamped to 262142, except an unbounded max, which stays Int.MAX_VALUE.
    val finalMinHeight = minOf(minHeight, 262142)
    val finalMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxHeight, 262142)
    // With an unbounded max, the min height sets the width cap instead; for example, min 100 and
    // max Int.MAX_VALUE give consumedSize 100 and maxAllowed 262142.
    val consumedSize = if (finalMaxHeight == Int.MAX_VALUE) finalMinHeight else finalMaxHeight
    // The larger the kept size, the fewer bits remain for the other dimension.
    val maxAllowed = when {
        consumedSize < 8191 -> 262142
        consumedSize < 32767 -> 65534
        consumedSize < 65535 -> 32766
        consumedSize < 262143 -> 8190
        else -> B1.b.k(consumedSize)
    }
    // For example, maxHeight 40000 gives consumedSize 40000, so maxAllowed is 32766 and a maxWidth
    // of 50000 becomes 32766, while an unbounded maxWidth is left as Int.MAX_VALUE.
    val finalMaxWidth = if (maxWidth != Int.MAX_VALUE) minOf(maxAllowed, maxWidth) else Int.MAX_VALUE

    // minWidth is capped the same way but has no unbounded case, so even Int.MAX_VALUE becomes
    // maxAllowed.
    return B1.b.a(
        minOf(maxAllowed, minWidth),
        finalMaxWidth,
        finalMinHeight,
        finalMaxHeight
    )
}

// Keeps the width as given and fits the height into the bits left in the packed value.
fun constraintsFromMaxMin(
    minWidth: Int,
    maxWidth: Int,
    minHeight: Int,
    maxHeight: Int
): Long {
    // This mirrors constraintsFromMinMax with the axes swapped: widths are clamped to 262142 and
    // the width sets the cap on heights.
    val finalMinWidth = minOf(minWidth, 262142)
    val finalMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxWidth, 262142)
    val consumedSize = if (finalMaxWidth == Int.MAX_VALUE) finalMinWidth else finalMaxWidth
    // The larger the kept size, the fewer bits remain for the other dimension.
    val maxAllowed = when {
        consumedSize < 8191 -> 262142
        consumedSize < 32767 -> 65534
        consumedSize < 65535 -> 32766
        consumedSize < 262143 -> 8190
        else -> B1.b.k(consumedSize)
    }
    // For example, maxWidth 5000 gives consumedSize 5000 and maxAllowed 262142, so a maxHeight of
    // 300000 becomes 262142.
    val finalMaxHeight = if (maxHeight != Int.MAX_VALUE) minOf(maxAllowed, maxHeight) else Int.MAX_VALUE

    return B1.b.a(
        finalMinWidth,
        finalMaxWidth,
        minOf(maxAllowed, minHeight),
        finalMaxHeight
    )
}
