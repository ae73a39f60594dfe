/*
 * Keeps five untyped slots (store, registry, cache, sink, helper) whose meaning depends on which
 * constructor filled them, and each group of methods casts those slots back to the types that
 * constructor stored, so calling a method on an instance built by a different constructor fails
 * with a ClassCastException. The camera constructor lists usable camera ids and caches their
 * characteristics, which createCamera and getCameraCharacteristics then read, while addCameras and
 * copyValues treat store as a lock and registry as an id-to-camera map. The directory constructor
 * wires encrypted data files that writeCompressedText, encryptFile and prepareBundle fill and then
 * pack. The text-layout methods expect store to be a Layout, registry the ascending paragraph end
 * offsets, cache and sink per-paragraph Bidi results and flags, and helper a reusable char buffer.
 */
package app.injection

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.text.Layout
import android.text.TextUtils
import camera.CameraFilterSelector
import camera.CameraInitException
import camera.CameraNotAvailableException
import cameracompat.CameraAccessFailure
import cameracompat.CameraManagerWrapper
import cameraimpl.CameraController
import cameraimpl.CameraInfoHolder
import common.AppLog
import common.DebugLog
import common.TextCheck
import compat.CameraManagerImpl
import env.AppInfo
import files.FileUtil
import flow.MutableValueFlow
import flow.ValueFlowImpl
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.Bidi
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.zip.GZIPOutputStream
import javax.crypto.CipherOutputStream
import lifecycle.KeyValueStore
import lifecycle.LifecycleContext
import org.json.JSONException
import selection.CameraIdSelector
import state.StateSnapshotProvider
import storage.StorageHelper
import support.CameraStateTracker
import textlayout.BidiRun
import textlayout.LayoutLines
import threading.CameraThreadSettings

/**
 * Roles that the shrinker merged into [AppComponent] but that belong to libraries, moved here
 * unchanged and kept out of the build: the served library (or its stand-in) does this work, and only
 * that library's own code reached them. No project code constructs these or calls these members.
 * - The camera constructor, addCameras, copyValues, createCamera, getCameraCharacteristics: CameraX's
 *   Camera2 camera factory and camera repository (androidx.camera:camera-camera2, camera-core).
 * - The directory constructor, prepareBundle, encryptFile, writeCompressedText: UXCam's data files.
 * - getBidi, findRunIndex, getCursorHorizontal, getHorizontalOffset, getRunStart, skipWhitespace:
 *   Compose UI text's layout helper (androidx.compose.ui:ui-text).
 * - The initial-state constructor and putAndNotify: the saved-state handle of androidx.lifecycle.
 * - getLifecycleData, hasVersionChanged: Adobe's lifecycle extension.
 * The members read store, registry, cache, sink and helper as AppComponent declares them.
 */
class AppComponentLibraryRoles {
    /**
     * Fills helper with the characteristics cache, store with the thread settings, registry with a
     * fresh state tracker, cache with the manager wrapper and sink with the final id list. Any
     * access failure leaves the constructor as a CameraInitException.
     */
    @Throws(CameraInitException::class)
    constructor(context: Context, settings: CameraThreadSettings, selector: CameraFilterSelector?) {
        // This has to be assigned before the filter branch, because getCameraCharacteristics reads
        // helper as its HashMap cache.
        this.helper = HashMap<Any?, Any?>()
        this.store = settings
        val stateTracker = CameraStateTracker()
        stateTracker.log = StringBuilder()
        stateTracker.lock = Any()
        stateTracker.states = HashMap<Any?, Any?>()
        stateTracker.maxCount = 1
        synchronized("mLock") {
            stateTracker.availableCount = 1
        }
        this.registry = stateTracker
        val manager = CameraManagerWrapper.from(context, settings.handler)
        this.cache = manager
        val list: MutableList<String> = ArrayList()
        try {
            val impl: CameraManagerImpl = manager.impl
            val cameraIdList: Array<String>
            try {
                // CameraAccessException is rewrapped so that the outer catch turns it into
                // CameraInitException(CameraNotAvailableException(...)).
                cameraIdList = (impl.cameraManager as CameraManager).cameraIdList
            } catch (e2: CameraAccessException) {
                throw CameraAccessFailure(e2)
            }
            val cameraIds: List<String> = Arrays.asList(*cameraIdList)
            // Without a selector every id is kept, in the order the platform reports them.
            if (selector == null) {
                for (cameraId: String in cameraIds) {
                    list.add(cameraId)
                }
            } else {
                var excludedId: String?
                try {
                    // Ids equal to the returned value are skipped below; if select throws
                    // IllegalStateException nothing is skipped and every id goes to the filter.
                    excludedId = CameraIdSelector.select(manager, selector.lensFacing(), cameraIds)
                } catch (e3: IllegalStateException) {
                    excludedId = null
                }
                val infos: MutableList<Any> = ArrayList()
                for (cameraId: String in cameraIds) {
                    if (cameraId != excludedId) {
                        // Can throw CameraNotAvailableException, which the outer catch rethrows as
                        // CameraInitException.
                        infos.add(getCameraCharacteristics(cameraId))
                    }
                }
                // If the filter throws IllegalArgumentException, sink keeps whatever ids were
                // added before that point, possibly none; the constructor still succeeds.
                try {
                    for (cameraInfo in selector.filter(infos)) {
                        // Each filtered entry must be a CameraInfoHolder, otherwise the cast fails
                        // and the exception is not caught here.
                        list.add((cameraInfo as CameraInfoHolder).cameraId)
                    }
                } catch (unused: IllegalArgumentException) {
                }
            }
        } catch (failure: CameraAccessFailure) {
            throw CameraInitException(CameraNotAvailableException(failure))
        } catch (unavailable: CameraNotAvailableException) {
            throw CameraInitException(unavailable)
        }
        // Assigned only on success; createCamera rejects any id missing from this list.
        this.sink = list
    }

    /**
     * Needs the directory constructor. The storage is flushed and packed before any file is
     * deleted, so if pack throws, the source files stay on disk; the bundle.zip file is returned.
     */
    fun prepareBundle(): File {
        val bundle: BundleFiles = this.helper as BundleFiles
        try {
            val storage: StorageHelper = this.sink as StorageHelper
            storage.flush()
            bundle.pack()
            val file = bundle.textFile as File
            val file2 = bundle.copyFile as File
            val file3 = bundle.storageFile as File
            FileUtil.delete(file)
            FileUtil.delete(file2)
            FileUtil.delete(file3)
            // store holds the data.zip File set by the directory constructor; it is removed along
            // with the three source files.
            val file4 = store as File
            FileUtil.delete(file4)
            return bundle.bundleFile as File
        } catch (e2: JSONException) {
            throw RuntimeException(e2)
        } catch (e2: IOException) {
            throw RuntimeException(e2)
        }
    }

    /**
     * Needs the directory constructor. The source is streamed in 16 KiB chunks through the cipher
     * into the copy file, and the source is deleted only after all three streams close without
     * error.
     */
    fun encryptFile(source: File) {
        val copyData = cache as CopyDataFile
        copyData.source = source
        // These start as null so that the catch block can close whichever streams were opened
        // before the failure.
        var fileOutputStream: FileOutputStream? = null
        var cipherStream: CipherOutputStream? = null
        var bufferedInputStream: BufferedInputStream? = null
        try {
            val buffer = ByteArray(16384)
            val byteArrayOutputStream = ByteArrayOutputStream()
            fileOutputStream = FileOutputStream(copyData.file as File)
            cipherStream =
                (copyData.cipher as CipherHelper).encrypt(fileOutputStream as OutputStream)
            bufferedInputStream =
                BufferedInputStream(FileInputStream(copyData.source as File), 16384)
            while (true) {
                val read = bufferedInputStream.read(buffer, 0, 16384)
                // A read of -1 marks end of input; any other count is written to the cipher stream
                // as it is.
                if (read == -1) {
                    break
                }
                cipherStream.write(buffer, 0, read)
                byteArrayOutputStream.write(buffer, 0, read)
            }
            // The cipher stream is closed first so that its final block reaches the file stream
            // before that stream is closed.
            cipherStream.close()
            bufferedInputStream.close()
            fileOutputStream.close()
            FileUtil.delete(copyData.source as File)
        } catch (e2: IOException) {
            closeQuietly(cipherStream)
            closeQuietly(bufferedInputStream)
            closeQuietly(fileOutputStream)
            e2.printStackTrace()
            // On failure the source file is left in place and the error reason is sent as an
            // event.
            val event = StorageHelper(0)
            event.message("DataFile::generateFileOnSD() -> catch1")
            event.attribute("reason", e2.message)
            event.send(2)
        }
    }

    /**
     * Accepts null and swallows IOException from close, so cleanup of one stream does not stop
     * cleanup of the next.
     */
    private fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: IOException) {
        }
    }

    /**
     * store receives a mutable copy of the initial map; cache and sink start as empty key-to-flow
     * maps that putAndNotify looks up.
     */
    constructor(initialState: Map<String, Any?>) {
        store = initialState.toMutableMap()
        registry = LinkedHashMap<Any?, Any?>()
        cache = LinkedHashMap<Any?, Any?>()
        sink = LinkedHashMap<Any?, Any?>()
        helper = StateSnapshotProvider(this, 0)
    }

    /**
     * One CipherHelper instance is shared by the text file, the copy file and the storage, so all
     * three are encrypted with the same helper.
     */
    constructor(directory: File) {
        store = File(directory, "data.zip")
        val cipher = CipherHelper(23)
        val textData = TextDataFile(directory, cipher)
        registry = textData
        val copyData = CopyDataFile(directory, cipher)
        cache = copyData
        val storage = StorageHelper(directory, cipher)
        sink = storage
        val textFile = textData.file as File
        val copyFile = copyData.file as File
        val storageFile = storage.file as File
        val bundle = BundleFiles()
        bundle.textFile = textFile
        bundle.copyFile = copyFile
        bundle.storageFile = storageFile
        // The bundle records the three data files so that prepareBundle can pack and then delete
        // them, and it returns bundle.zip.
        bundle.bundleFile = File(directory, "bundle.zip")
        helper = bundle
    }

    /**
     * The text is stored on the TextDataFile before writing, so it stays set even when the write
     * fails.
     */
    fun writeCompressedText(text: String) {
        val textData = registry as TextDataFile
        textData.text = text
        try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            val cipherStream: CipherOutputStream = (textData.cipher as CipherHelper)
                .encrypt(byteArrayOutputStream as OutputStream)
            // The GZIP stream wraps the cipher stream, so the text is compressed first and
            // encrypted second; the result is buffered in memory.
            val gZIPOutputStream: OutputStream = GZIPOutputStream(cipherStream as OutputStream?)
            gZIPOutputStream.write((textData.text as String).toByteArray())
            // Closing the GZIP stream also closes the cipher stream, which completes the encrypted
            // bytes before the buffer is read.
            gZIPOutputStream.close()
            // Opened without append, so any earlier content of the file is replaced.
            val fileOutputStream = FileOutputStream(textData.file as File)
            fileOutputStream.write(byteArrayOutputStream.toByteArray())
            fileOutputStream.close()
        } catch (e2: IOException) {
            e2.printStackTrace()
            val event = StorageHelper(0)
            event.message("DataFile::generateFileOnSD() -> catch1")
            event.attribute("reason", e2.message)
            event.send(2)
        }
    }

    // Computed once per paragraph and cached; null when the paragraph needs no reordering.
    fun getBidi(i: Int): Bidi? {
        val layout = store as Layout
        val paragraphEnds = registry as ArrayList<Int>
        val bidis = cache as ArrayList<Bidi?>
        val processed = sink as BooleanArray
        // A cached null is returned as it is too, so a paragraph is analysed only once.
        if (processed[i]) {
            return bidis[i]
        }
        // With paragraphEnds [5, 12] and i = 1, the paragraph spans 5 to 12 and length is 7.
        val start: Int = if (i == 0) 0 else paragraphEnds[i - 1]
        val end = paragraphEnds[i]
        val length = end - start
        val buffer = helper as CharArray?
        var chars: CharArray? = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        TextUtils.getChars(layout.text, start, end, chars, 0)
        var bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            // Layout reports a right-to-left paragraph as -1, which maps to the Bidi right-to-left
            // flag 1; any other direction maps to 0.
            val direction = if (layout.getParagraphDirection(layout.getLineForOffset(getRunStart(i))) == -1) 1 else 0
            bidi = Bidi(chars, 0, null, 0, length, direction)
            // A single run means the paragraph needs no reordering, so null is cached in its
            // place.
            if (bidi.runCount == 1) {
                bidi = null
            }
        } else {
            bidi = null
        }
        bidis[i] = bidi
        processed[i] = true
        // When a Bidi was kept, the array it was built from is not retained as the reusable
        // buffer: helper is cleared if it was that array and kept otherwise.
        if (bidi != null) {
            val current = helper as CharArray?
            chars = if (chars === current) null else current
        }
        helper = chars
        return bidi
    }

    /**
     * Holds the store lock for the whole loop. Duplicate ids in source.sink are collapsed in their
     * first-seen order, an id already in registry has its camera replaced, and cameras added
     * before a failure stay registered.
     */
    @Throws(CameraInitException::class)
    fun addCameras(source: AppComponent) {
        synchronized(store as Any) {
            try {
                for (cameraId: String in LinkedHashSet(source.sink as ArrayList<String>)) {
                    DebugLog.debug("CameraRepository", "Added camera: $cameraId", null)
                    (registry as LinkedHashMap<String, Any?>).put(cameraId, source.createCamera(cameraId))
                }
            } catch (unavailable: CameraNotAvailableException) {
                throw CameraInitException(unavailable)
            }
        }
    }

    /**
     * Returns a copy made under the same lock, so callers can iterate it without holding the lock.
     */
    fun copyValues(): LinkedHashSet<Any?> {
        synchronized(store as Any) { return LinkedHashSet((registry as LinkedHashMap<String, Any?>).values) }
    }

    @Throws(CameraNotAvailableException::class)
    fun createCamera(cameraId: String): CameraController {
        val settings = store as CameraThreadSettings
        // An id that is not in sink fails with IllegalArgumentException before any camera is
        // built.
        require((sink as ArrayList<String>).contains(cameraId)) { "The given camera id is not on the available camera id list." }
        return CameraController(
            cache as CameraManagerWrapper, cameraId, getCameraCharacteristics(cameraId),
            registry as CameraStateTracker, settings.executor, settings.handler
        )
    }

    // Index of the paragraph holding the offset; with upstream set, an offset at a paragraph end stays in that paragraph.
    fun findRunIndex(offset: Int, upstream: Boolean): Int {
        val paragraphEnds = registry as ArrayList<Int>
        var index: Int = paragraphEnds.binarySearch(offset)
        // binarySearch returns -(insertion point) - 1 for a miss. With ends [5, 12], offset 7
        // gives -2, which becomes index 1; offset 3 gives -1, which becomes 0.
        if (index < 0) {
            index++
            index = -index
        } else {
            // An exact hit at a paragraph end belongs to the next paragraph: offset 5 with ends
            // [5, 12] gives 1.
            index++
        }
        if (!upstream || index <= 0) {
            return index
        }
        val previous = index - 1
        // With upstream set, offset 5 equals ends[0], so paragraph 0 is returned instead of 1.
        return if (offset != paragraphEnds[previous]) {
            index
        } else {
            previous
        }
    }

    /**
     * Characteristics are fetched from the manager once per id and then served from helper;
     * CameraAccessFailure becomes CameraNotAvailableException.
     */
    @Throws(CameraNotAvailableException::class)
    fun getCameraCharacteristics(cameraId: String): CameraInfoHolder {
        val manager = cache as CameraManagerWrapper
        val infos = helper as HashMap<String, CameraInfoHolder?>
        return try {
            var info: CameraInfoHolder? = infos[cameraId]
            if (info == null) {
                info = CameraInfoHolder(cameraId, manager.characteristics(cameraId))
                infos[cameraId] = info
            }
            info
        } catch (e: CameraAccessFailure) {
            throw CameraNotAvailableException(e)
        }
    }

    /**
     * Only an upstream query that sits exactly on a line boundary inside the text gets the
     * bidi-aware handling; every other offset falls through to getHorizontalOffset.
     */
    fun getCursorHorizontal(offset: Int, usePrimary: Boolean, upstream: Boolean): Float {
        val layout = store as Layout
        if (!upstream) {
            return getHorizontalOffset(offset, usePrimary)
        }
        val line = LayoutLines.lineForOffset(layout, offset, upstream)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return getHorizontalOffset(offset, usePrimary)
        }
        if (offset != 0 && offset != layout.text.length) {
            val paragraph = findRunIndex(offset, upstream)
            var isRtl = layout.getParagraphDirection(layout.getLineForOffset(getRunStart(paragraph))) == -1
            // Trailing whitespace is left out, so the line Bidi covers only the visible characters
            // of the line.
            val visibleEnd = skipWhitespace(lineEnd, lineStart)
            val paragraphStart = getRunStart(paragraph)
            val startInParagraph = lineStart - paragraphStart
            val endInParagraph = visibleEnd - paragraphStart
            val bidi = getBidi(paragraph)
            // createLineBidi takes offsets relative to the paragraph, which is why lineStart and
            // visibleEnd are shifted by the paragraph start.
            val lineBidi = bidi?.createLineBidi(startInParagraph, endInParagraph)
            if (lineBidi == null || lineBidi.runCount == 1) {
                val rtlCharAt = layout.isRtlCharAt(lineStart)
                // Example: an LTR paragraph with usePrimary set flips isRtl to true, so an offset
                // at lineStart returns getLineLeft and one at lineEnd returns getLineRight.
                if (usePrimary || isRtl == rtlCharAt) {
                    isRtl = !isRtl
                }
                return if (if (offset == lineStart) isRtl else !isRtl) layout.getLineLeft(line) else layout.getLineRight(line)
            }
            val runCount = lineBidi.runCount
            val runs = arrayOfNulls<BidiRun>(runCount)
            for (run in 0 until runCount) {
                // Run bounds are shifted back to layout offsets, and an odd embedding level marks
                // a run as right-to-left.
                runs[run] = BidiRun(
                    lineBidi.getRunStart(run) + lineStart, lineBidi.getRunLimit(run) + lineStart,
                    lineBidi.getRunLevel(run) % 2 == 1
                )
            }
            val levelCount = lineBidi.runCount
            val levels = ByteArray(levelCount)
            for (run in 0 until levelCount) {
                levels[run] = lineBidi.getRunLevel(run).toByte()
            }
            // Reorders the runs array into visual left-to-right order using each run's level.
            Bidi.reorderVisually(levels, 0, runs, 0, runCount)
            return if (offset == lineStart) {
                val lastIndex = runs.size - 1
                var index = 0
                // Finds the visual run that starts at the offset.
                while (true) {
                    if (index > lastIndex) {
                        index = -1
                        break
                    } else if (runs[index]!!.start == offset) {
                        break
                    } else {
                        index++
                    }
                }
                val run = runs[index]
                if (usePrimary || isRtl == run!!.isRtl) {
                    isRtl = !isRtl
                }
                // The first visual run with RTL uses the line's left edge and the last run with
                // LTR uses its right edge; any other run takes the start position of its visual
                // neighbour on the side given by isRtl.
                if (index == 0 && isRtl) {
                    layout.getLineLeft(line)
                } else if (index == runs.lastIndex && !isRtl) {
                    layout.getLineRight(line)
                } else if (isRtl) {
                    layout.getPrimaryHorizontal(runs[index - 1]!!.start)
                } else {
                    layout.getPrimaryHorizontal(runs[index + 1]!!.start)
                }
            } else {
                var target = offset
                // Runs stop at visibleEnd, so an offset inside trailing whitespace is pulled back
                // to a position where it can match a run end.
                if (target > visibleEnd) {
                    target = skipWhitespace(offset, lineStart)
                }
                val lastIndex = runs.size - 1
                var index = 0
                while (true) {
                    if (index > lastIndex) {
                        index = -1
                        break
                    } else if (runs[index]!!.end == target) {
                        break
                    } else {
                        index++
                    }
                }
                val run = runs[index]
                // The flip rule is inverted from the lineStart branch: isRtl changes only for a
                // secondary query whose run direction differs from the paragraph.
                if (!usePrimary && isRtl != run!!.isRtl) {
                    isRtl = !isRtl
                }
                if (index == 0 && isRtl) {
                    layout.getLineLeft(line)
                } else if (index == runs.lastIndex && !isRtl) {
                    layout.getLineRight(line)
                } else if (isRtl) {
                    layout.getPrimaryHorizontal(runs[index - 1]!!.end)
                } else {
                    layout.getPrimaryHorizontal(runs[index + 1]!!.end)
                }
            }
        }
        return getHorizontalOffset(offset, usePrimary)
    }

    /**
     * The offset is clamped to the end of its own line before the primary or secondary position is
     * read.
     */
    fun getHorizontalOffset(offset: Int, usePrimary: Boolean): Float {
        val layout = store as Layout
        val coerceAtMost =
            offset.coerceAtMost(layout.getLineEnd(layout.getLineForOffset(offset)))
        return if (usePrimary) layout.getPrimaryHorizontal(coerceAtMost) else layout.getSecondaryHorizontal(
            coerceAtMost
        )
    }

    /**
     * sink takes precedence, then helper; otherwise the map saved under "LifecycleData" is merged
     * into helper so that later calls return it directly. An empty or missing saved map leaves
     * helper empty, so the next call reads storage again.
     */
    fun getLifecycleData(): HashMap<Any?, Any?> {
        val hashMap = helper as HashMap<Any?, Any?>
        val hashMap2 = sink as HashMap<Any?, Any?>
        if (!hashMap2.isEmpty()) {
            return hashMap2
        }
        if (!hashMap.isEmpty()) {
            return hashMap
        }
        val keyValueStore: KeyValueStore? = store as KeyValueStore?
        var map: HashMap<Any?, Any?>?
        if (keyValueStore == null) {
            AppLog.warning(
                "Lifecycle",
                "LifecycleState",
                "Failed to read lifecycle data from persistence %s (DataStore)",
                "Unexpected Null Value"
            )
            map = HashMap()
        } else {
            map = (keyValueStore as StorageHelper).readMap("LifecycleData") as HashMap<Any?, Any?>?
            if (map == null) {
                map = HashMap()
            }
        }
        hashMap.putAll(map)
        return hashMap
    }

    /**
     * Paragraph 0 starts at 0 and every later paragraph starts at the previous paragraph's end,
     * the same rule getBidi uses.
     */
    fun getRunStart(paragraph: Int): Int {
        return if (paragraph == 0) 0 else (registry as ArrayList<Int>)[paragraph - 1]
    }

    /**
     * Returns true only when registry is non-null and a non-empty saved "LastVersion" differs from
     * the current versionName, ignoring case. A null packageInfo also counts as a change, and a
     * missing store always gives false.
     */
    fun hasVersionChanged(): Boolean {
        val lifecycleContext = registry as LifecycleContext?
        val keyValueStore: KeyValueStore? = store as KeyValueStore?
        var str: String? = ""
        if (keyValueStore != null) {
            val sharedPreferences = (keyValueStore as StorageHelper).preferences as SharedPreferences
            str = sharedPreferences.getString("LastVersion", "")
        }
        if (lifecycleContext != null && !TextCheck.isNullOrEmpty(str)) {
            val packageInfo: PackageInfo? = AppInfo.packageInfo()
            if (!str.equals(packageInfo?.versionName, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    // Steps back from end over trailing whitespace, never below start.
    fun skipWhitespace(end: Int, start: Int): Int {
        // Example: for the text "ab  " with start 0 and end 4, two spaces are skipped and 2 is
        // returned.
        var index = end
        while (index > start) {
            val ch = (store as Layout).text[index - 1]
            // Treated as whitespace are space, newline, U+1680, U+2000 to U+200A except the figure
            // space U+2007, U+205F and U+3000; tab is not skipped.
            if (ch != ' ' && ch != '\n' && ch != '\u1680' && (ch.code < 8192
                    || ch.code > 8202 || ch == '\u2007') && ch != '\u205f'
                && ch != '\u3000'
            ) {
                return index
            }
            index--
        }
        return index
    }

    /**
     * Needs the initial-state constructor. The value is always stored, then pushed to any flows
     * registered for the key in cache and sink; a key with no flows is only stored.
     */
    fun putAndNotify(o: Any?, key: String) {
        (store as MutableMap<String, Any?>)[key] = o
        (cache as MutableMap<String, MutableValueFlow?>).get(key)?.let { (it as ValueFlowImpl).setValue(o) }
        (sink as MutableMap<String, MutableValueFlow?>).get(key)?.let { (it as ValueFlowImpl).setValue(o) }
    }
}
