// Library-internal roles that the shrinker merged into TaggedHandler (Firebase component factory, databinding weak listeners, gms tasks, Crashlytics settings and event logging, Glide signature and disk cache, the experience SDK's result callback, ZXing PDF417/QR writer, okio zip path helpers).
// Moved here unchanged; the served library (or its stand-in) does this work and only that
// library's own code reached these roles. Out of the build (out-of-build.txt).

package app.support3

import analytics.EventLogger
import android.os.Bundle
import android.util.Log
import androidx.databinding.ViewDataBinding.LiveDataListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.WeakListener
import androidx.databinding.CreateWeakListener
import androidx.work.q_2
import app.address.util.ErrorResult
import app.callbacks.SwitchedCallback
import app.consent.SettingsMaps
import app.dialpad.ViewTreeOwners
import app.dispatch4.Lookup
import app.dispatch4.ScopedServiceLocator
import app.dispatch4.ServiceLocator
import app.filter.IdleFilterState
import app.functional.Filter2
import io.reactivex.functions.Function
import app.galois.GaloisField
import app.search.state.IdleState
import app.ui.helper.MultiModeHelper
import barcode.common.BitArray
import barcode.common.BitMatrix
import barcode.common.CharacterSetEci
import barcode.encoder.BlockPair
import barcode.encoder.MaskUtil
import barcode.qrcode.ECBlock
import barcode.qrcode.EncodingMode
import barcode.qrcode.QrVersion
import barcode.writer.BarcodeWriter
import barcode.writer.EncodeHintType
import barcode.writer.WriterException
import blocks.ECBlocks
import cachewriter.CacheWriter
import codec.ReedSolomonEncoder
import com.zalbetia.digital.mobilesdk.MDExternalError
import com.zalbetia.digital.mobilesdk.MDResultCallback
import com.zalbetia.digital.mobilesdk.ZalbetiaDigital
import com.solvelia.order.model.OrderItem
import com.solvelia.ui.filters.model.FilterResponseModel
import com.welderel.base.utils.corounties.Converter as ResponseConverter
import diskcache.CacheKey
import diskcache.DiskCache
import enums.UnboxedEnums
import executors.TaskExecutors
import fallback.FallbackCallback
import formats.FormatNames
import grid.ByteMatrix
import listeners.Listener
import numbers.Arithmetic
import okio.ByteString
import paths.FilePath
import pathsupport.PathSeparators
import pathsupport.ZipLoader
import io.reactivex.Observable
import rx.ObservableSource
import rx.ObservableTransformer
import services.ServiceImpl
import session.SessionConfig
import session.SessionOptions
import session.SessionTracker
import strings.StringBuilders
import tasks.Chainable
import com.google.android.gms.tasks.Task
import java.io.File
import java.lang.ref.ReferenceQueue
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.EnumMap
import java.util.concurrent.ScheduledExecutorService
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import org.json.JSONObject

/**
 * Groups unrelated overrides, most of which return a fixed value or do nothing, with a full QR
 * code encoder and static helpers; the class keeps no fields, and the only shared state it touches
 * is SettingsMaps.instance.
 */
class TaggedHandlerLibraryRoles {
    /**
     * Casts the container to ScopedServiceLocator, so any other ServiceLocator fails with
     * ClassCastException; the MultiModeHelper provider it fetches is handed to ServiceImpl, not
     * resolved here.
     */
    override fun create(container: ServiceLocator): Any {
        return ServiceImpl((container as ScopedServiceLocator).getProvider(MultiModeHelper::class.java))
    }

    /**
     * Builds a LiveDataListener tied to the binding, the local field id and the reference queue,
     * and returns that listener's d rather than the listener itself.
     */
    override fun g(binding: ViewDataBinding, localFieldId: Int, queue: ReferenceQueue<*>): WeakListener {
        return LiveDataListener(binding, localFieldId, queue).d
    }

    /**
     * Ignores the task and yields null for every input, a null task included.
     */
    override fun then(task: Task<*>?): Any? {
        return null
    }

    /**
     * Throws NullPointerException for every argument, so no caller ever gets a Boolean back.
     */
    override fun test(t: Any?): Boolean {
        throw NullPointerException()
    }

    /**
     * The JSON is never read; each call returns a fresh default config built from the current
     * clock.
     */
    override fun getCacheConfig(timeProvider: TaggedHandler, json: JSONObject): SessionConfig {
        return buildDefaultConfig(timeProvider)
    }

    /**
     * Leaves the digest untouched, so the key bytes and value add nothing to any hash computed
     * with it.
     */
    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
    }

    /**
     * Returns null for every key, so callers always see a cache miss.
     */
    override fun resolveFile(key: CacheKey): File? {
        return null
    }

    /**
     * The writer is never invoked, so nothing is stored and a later resolveFile still returns
     * null.
     */
    override fun put(key: CacheKey, writer: CacheWriter) {
    }

    /**
     * The bundle is dropped; the only effect is one debug line, written only when the Crashlytics
     * tag is loggable at DEBUG.
     */
    override fun logEvent(bundle: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics")
        }
    }

    @Synchronized
    fun getDefaultCodes(): SettingsMaps {
        if (SettingsMaps.instance == null) {
            SettingsMaps.instance = buildDefaultCodes()
        }
        return SettingsMaps.instance as SettingsMaps
    }

    /**
     * Builds a QR code and returns it scaled into a BitMatrix of at least 200 by 200: it picks an
     * encoding mode, packs header and data bits, chooses a version, pads to the data capacity,
     * adds Reed-Solomon bytes per block, interleaves them, scores all eight masks and scales the
     * best one.
     */
    @Throws(WriterException::class)
    override fun encode(contents: String, format: Int, hints: EnumMap<EncodeHintType, Any>): BitMatrix {
        // Alphanumeric codes come from this table, looked up only for chars below '`' (code 96);
        // any higher char counts as absent, as does a table entry of -1.
        val alphanumericTable = MaskUtil.ALPHANUMERIC_TABLE
        // Empty input is rejected before any mode or version work, so later steps can assume at
        // least one character.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        // 12 is the unboxed QR_CODE format
        if (format != 12) {
            throw IllegalArgumentException("Can only encode QR_CODE, but got " + FormatNames.barcodeFormatName(format))
        }
        // error correction level as unboxed enum: 1 = L, 2 = M, 3 = Q, 4 = H
        val errorCorrectionHint = EncodeHintType.ERROR_CORRECTION
        val ecLevel: Int
        // The hint value is read through toString, so an enum constant or a plain string such as
        // "Q" both work; any other name throws IllegalArgumentException, and a missing hint means
        // level 1.
        if (hints.containsKey(errorCorrectionHint)) {
            val levelName = hints[errorCorrectionHint]!!.toString()
            if (levelName != "L") {
                if (levelName == "M") {
                    ecLevel = 2
                } else if (levelName == "Q") {
                    ecLevel = 3
                } else {
                    if (levelName != "H") {
                        throw IllegalArgumentException("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel." + levelName)
                    }
                    ecLevel = 4
                }
            } else {
                ecLevel = 1
            }
        } else {
            ecLevel = 1
        }
        val marginHint = EncodeHintType.MARGIN
        // Margin is the quiet zone in modules on each side; it defaults to 4, and a non-numeric
        // hint throws NumberFormatException from toInt.
        val margin = if (hints.containsKey(marginHint)) {
            hints[marginHint]!!.toString().toInt()
        } else {
            4
        }
        val characterSetHint = EncodeHintType.CHARACTER_SET
        val hasCharacterSet = hints.containsKey(characterSetHint)
        // Without a hint the text is encoded as ISO-8859-1 and no ECI header is written, since the
        // ECI step below also requires hasCharacterSet.
        val charsetName = if (hasCharacterSet) {
            hints[characterSetHint]!!.toString()
        } else {
            "ISO-8859-1"
        }
        // Kanji mode is only considered when the hint names "Shift_JIS" exactly, with that
        // spelling and case.
        val isShiftJis = "Shift_JIS" == charsetName
        val byteMode = EncodingMode.BYTE
        var mode: EncodingMode? = null
        if (isShiftJis) {
            // An unsupported charset surfaces as IllegalArgumentException from Charset.forName,
            // which here only turns off the kanji path.
            val sjisBytes: ByteArray? = try {
                contents.toByteArray(Charset.forName("Shift_JIS"))
            } catch (e: IllegalArgumentException) {
                null
            }
            // Kanji is chosen only if the byte count is even and every lead byte, read at even
            // offsets, lies in 129..159 or 224..235; one byte outside these leaves mode null for
            // the scan below.
            if (sjisBytes != null && sjisBytes.size % 2 == 0) {
                var allKanji = true
                var index = 0
                while (index < sjisBytes.size) {
                    val lead = sjisBytes[index].toInt() and 0xff
                    if ((lead < 129 || lead > 159) && (lead < 224 || lead > 235)) {
                        allKanji = false
                        break
                    }
                    index += 2
                }
                if (allKanji) {
                    mode = EncodingMode.KANJI
                }
            }
        }
        // Scans chars once: digits set hasNumeric, other table chars set hasAlphanumeric, and the
        // first char outside both stops the scan and forces byte mode. Example: "123" gives
        // numeric, while "12é" gives byte mode because 'é' is above '`'.
        if (mode == null) {
            var hasAlphanumeric = false
            var hasNumeric = false
            var onlyEncodable = true
            var index = 0
            while (index < contents.length) {
                val ch = contents[index]
                if (ch >= '0' && ch <= '9') {
                    hasNumeric = true
                } else if ((if (ch < '`') alphanumericTable[ch.code] else -1) != -1) {
                    hasAlphanumeric = true
                } else {
                    onlyEncodable = false
                    break
                }
                index++
            }
            // Alphanumeric outranks numeric, so digits mixed with any table char are packed in the
            // alphanumeric scheme.
            mode = if (!onlyEncodable) {
                byteMode
            } else if (hasAlphanumeric) {
                EncodingMode.ALPHANUMERIC
            } else if (hasNumeric) {
                EncodingMode.NUMERIC
            } else {
                byteMode
            }
        }
        // The count field has three widths, indexed below by version band: 0 for versions 1 to 9,
        // 1 for 10 to 26, 2 for 27 to 40.
        val characterCountBits = mode.characterCountBits
        // Header bits are kept apart from data bits so the version search can add both sizes
        // before the count-field width is known.
        val headerBits = BitArray()
        // The ECI header is 4 bits of 7 and then the first ECI value in 8 bits, written only in
        // byte mode with an explicit charset that CharacterSetEci.BY_NAME knows; unknown names are
        // encoded without it.
        if (mode == byteMode && hasCharacterSet) {
            val eci = CharacterSetEci.BY_NAME.get(charsetName) as CharacterSetEci?
            if (eci != null) {
                headerBits.appendBits(7, 4)
                headerBits.appendBits(eci.values[0], 8)
            }
        }
        val gs1Hint = EncodeHintType.GS1_FORMAT
        // The GS1 hint goes through String.toBoolean, so only text equal to "true" in any case
        // adds the 4-bit marker 5.
        if (hints.containsKey(gs1Hint) && hints[gs1Hint]!!.toString().toBoolean()) {
            headerBits.appendBits(5, 4)
        }
        // The mode indicator follows any ECI and GS1 bits, so those prefixes must be appended
        // first.
        headerBits.appendBits(mode.bits, 4)
        val dataBits = BitArray()
        // Branches on the mode's ordinal; each branch writes its own packing into dataBits, and
        // any other ordinal throws.
        when (mode.ordinal) {
            // Digits are packed three per 10 bits, a leftover pair in 7 bits and a single leftover
            // in 4 bits; for "12345" the triple takes 10 bits and "45" becomes 4*10+5 = 45 in 7
            // bits.
            1 -> {
                val length = contents.length
                var index = 0
                while (index < length) {
                    val first = contents[index] - '0'
                    val third = index + 2
                    if (third < length) {
                        dataBits.appendBits(Arithmetic.multiplyAdd(contents[index + 1] - '0', 10, first * 100, contents[third] - '0'), 10)
                        index += 3
                        continue
                    }
                    if (++index < length) {
                        dataBits.appendBits(first * 10 + (contents[index] - '0'), 7)
                        // A pair remains only when length is index+2, so setting index to third
                        // ends the loop.
                        index = third
                        continue
                    }
                    // Reached only when one digit remains; ++index has already moved past it, so
                    // the loop exits.
                    dataBits.appendBits(first, 4)
                }
            }
            // Table codes are packed in pairs as first*45+second in 11 bits, an odd last char in 6
            // bits; codes 1 and 2 give 47. A char missing from the table throws WriterException.
            2 -> {
                val length = contents.length
                var index = 0
                while (index < length) {
                    val ch = contents[index]
                    val code = if (ch < '`') alphanumericTable[ch.code] else -1
                    if (code == -1) {
                        throw WriterException()
                    }
                    val next = index + 1
                    if (next < length) {
                        val nextChar = contents[next]
                        val nextCode = if (nextChar < '`') alphanumericTable[nextChar.code] else -1
                        if (nextCode == -1) {
                            throw WriterException()
                        }
                        dataBits.appendBits(code * 45 + nextCode, 11)
                        index += 2
                        continue
                    }
                    dataBits.appendBits(code, 6)
                    index = next
                }
            }
            // Each byte of the text in the chosen charset is written as 8 bits; a charset that
            // cannot be loaded is rethrown as WriterException.
            4 -> {
                val bytes: ByteArray
                try {
                    bytes = contents.toByteArray(Charset.forName(charsetName))
                } catch (e: IllegalArgumentException) {
                    throw WriterException(e)
                }
                for (value in bytes) {
                    dataBits.appendBits(value.toInt(), 8)
                }
            }
            // Each Shift_JIS byte pair forms a 16-bit value; values 33088..40956 lose 33088 and
            // values 57408..60351 lose 49472, then high byte*192 plus low byte goes into 13 bits,
            // so 33089 becomes 1. Any other value throws, and reading index+1 relies on the even
            // byte count required for kanji mode.
            6 -> {
                val bytes: ByteArray
                try {
                    bytes = contents.toByteArray(Charset.forName("Shift_JIS"))
                } catch (e: IllegalArgumentException) {
                    throw WriterException(e)
                }
                val length = bytes.size
                var index = 0
                while (index < length) {
                    val code = (bytes[index].toInt() and 0xff) shl 8 or (bytes[index + 1].toInt() and 0xff)
                    var offset = 33088
                    val subtracted: Int
                    if (code < 33088 || code > 40956) {
                        if (code < 57408 || code > 60351) {
                            subtracted = -1
                        } else {
                            offset = 49472
                            subtracted = code - offset
                        }
                    } else {
                        subtracted = code - offset
                    }
                    if (subtracted == -1) {
                        throw WriterException("Invalid byte sequence")
                    }
                    dataBits.appendBits((subtracted shr 8) * 192 + (subtracted and 0xff), 13)
                    index += 2
                }
            }
            else -> throw WriterException("Invalid mode: " + mode.toString())
        }
        // Without a version hint the smallest fitting version is searched for; with one, the
        // requested version is only checked for room.
        val versionHint = EncodeHintType.QR_VERSION
        lateinit var version: QrVersion
        // Fit test: data codewords, meaning total codewords minus block count times EC codewords
        // per block, must cover the needed bits rounded up to bytes; 100 bits need (100+7)/8 = 13
        // codewords.
        if (!hints.containsKey(versionHint)) {
            val firstVersion = QrVersion.forNumber(1)
            val firstNumber = firstVersion.number
            // This first estimate uses the count-field width of the version 1 band for every
            // candidate.
            val neededBits = characterCountBits[if (firstNumber <= 9) 0 else if (firstNumber <= 26) 1 else 2] + headerBits.size + dataBits.size
            var candidateNumber = 1
            search@ while (true) {
                if (candidateNumber > 40) {
                    throw WriterException("Data too big")
                }
                val candidate = QrVersion.forNumber(candidateNumber)
                val candidateCodewords = candidate.totalCodewords
                val candidateBlocks = candidate.ecBlocks[UnboxedEnums.ordinal(ecLevel)]
                val candidatePerBlock = candidateBlocks.ecCodewordsPerBlock
                var candidateBlockCount = 0
                for (block in candidateBlocks.blocks as Array<ECBlock>) {
                    candidateBlockCount += block.count
                }
                // Once a candidate fits, the bits are recomputed with that candidate's count-field
                // width and versions are rescanned from 1, taking the first that fits the new
                // total; if none does, the throw after the rescan fires.
                if (candidateCodewords - candidateBlockCount * candidatePerBlock >= (neededBits + 7) / 8) {
                    val candidateVersionNumber = candidate.number
                    val recalculatedBits = characterCountBits[if (candidateVersionNumber <= 9) 0 else if (candidateVersionNumber <= 26) 1 else 2] + headerBits.size + dataBits.size
                    for (number in 1..40) {
                        val fitting = QrVersion.forNumber(number)
                        val fittingCodewords = fitting.totalCodewords
                        val fittingBlocks = fitting.ecBlocks[UnboxedEnums.ordinal(ecLevel)]
                        val fittingPerBlock = fittingBlocks.ecCodewordsPerBlock
                        var fittingBlockCount = 0
                        for (block in fittingBlocks.blocks as Array<ECBlock>) {
                            fittingBlockCount += block.count
                        }
                        if (fittingCodewords - fittingBlockCount * fittingPerBlock >= (recalculatedBits + 7) / 8) {
                            version = fitting
                            break@search
                        }
                    }
                    throw WriterException("Data too big")
                }
                candidateNumber++
            }
        } else {
            // The hint goes through toString().toInt(), so a non-numeric value throws
            // NumberFormatException.
            version = QrVersion.forNumber(hints[versionHint]!!.toString().toInt())
            val requestedNumber = version.number
            var neededBits = characterCountBits[if (requestedNumber <= 9) 0 else if (requestedNumber <= 26) 1 else 2] + headerBits.size + dataBits.size
            val requestedCodewords = version.totalCodewords
            val requestedBlocks = version.ecBlocks[UnboxedEnums.ordinal(ecLevel)]
            val requestedPerBlock = requestedBlocks.ecCodewordsPerBlock
            var requestedBlockCount = 0
            for (block in requestedBlocks.blocks as Array<ECBlock>) {
                requestedBlockCount += block.count
            }
            // Adding 7 before dividing rounds the bits up to whole codewords, as in the search
            // branch.
            neededBits += 7
            if (requestedCodewords - requestedBlockCount * requestedPerBlock < neededBits / 8) {
                throw WriterException("Data too big for requested version")
            }
        }
        val versionNumber = version.number
        val totalCodewords = version.totalCodewords
        // Rebuilds the stream as header, then character count, then data, so the count field sits
        // between the mode indicator and the payload.
        val headerAndDataBits = BitArray()
        val headerSize = headerBits.size
        headerAndDataBits.ensureCapacity(headerSize)
        for (index in 0 until headerSize) {
            headerAndDataBits.appendBit(headerBits.get(index))
        }
        // Byte mode counts encoded bytes, not chars, so a multi-byte charset makes the count
        // larger than contents.length.
        val numLetters = if (mode == byteMode) {
            dataBits.sizeInBytes()
        } else {
            contents.length
        }
        val countBits = characterCountBits[if (versionNumber <= 9) 0 else if (versionNumber <= 26) 1 else 2]
        // The count must fit its field: with a width of 8, any count of 256 or more throws.
        val countLimit = 1 shl countBits
        if (numLetters >= countLimit) {
            throw WriterException(numLetters.toString() + " is bigger than " + (countLimit - 1))
        }
        headerAndDataBits.appendBits(numLetters, countBits)
        val dataSize = dataBits.size
        headerAndDataBits.ensureCapacity(headerAndDataBits.size + dataSize)
        for (index in 0 until dataSize) {
            headerAndDataBits.appendBit(dataBits.get(index))
        }
        val ecBlocks: ECBlocks = version.ecBlocks[UnboxedEnums.ordinal(ecLevel)]
        val ecPerBlock = ecBlocks.ecCodewordsPerBlock
        val blockList = ecBlocks.blocks as Array<ECBlock>
        var ecBlockCount = 0
        for (block in blockList) {
            ecBlockCount += block.count
        }
        // Data capacity in bytes and bits; 26 total codewords with one block of 7 EC codewords
        // give 19 data bytes, 152 bits.
        val numDataBytes = totalCodewords - ecBlockCount * ecPerBlock
        val capacityBits = numDataBytes shl 3
        if (headerAndDataBits.size > capacityBits) {
            throw WriterException("data bits cannot fit in the QR Code" + headerAndDataBits.size + " > " + capacityBits)
        }
        // terminator, byte alignment and pad bytes
        var terminator = 0
        // Appends up to four zero terminator bits, fewer when capacity is nearly reached.
        while (terminator < 4 && headerAndDataBits.size < capacityBits) {
            headerAndDataBits.appendBit(false)
            terminator++
        }
        // Then zeros up to the next byte boundary; 141 bits with a 152-bit capacity get 4
        // terminator zeros (145) and 7 more to reach 152.
        var partialBits = headerAndDataBits.size and 7
        if (partialBits > 0) {
            while (partialBits < 8) {
                headerAndDataBits.appendBit(false)
                partialBits++
            }
        }
        // Leftover data bytes are filled alternately with 236 and 17, starting with 236; a count
        // of zero adds nothing.
        val paddingBytes = numDataBytes - headerAndDataBits.sizeInBytes()
        for (index in 0 until paddingBytes) {
            headerAndDataBits.appendBits(if ((index and 1) == 0) 236 else 17, 8)
        }
        // This check and the one below confirm the padded stream exactly fills the data capacity
        // before it is split into blocks.
        if (headerAndDataBits.size != capacityBits) {
            throw WriterException("Bits size does not equal capacity")
        }
        var numBlocks = 0
        for (block in blockList) {
            numBlocks += block.count
        }
        if (headerAndDataBits.sizeInBytes() != numDataBytes) {
            throw WriterException("Number of bits and data bytes does not match")
        }
        // split the data into Reed-Solomon blocks and compute their error correction bytes
        val blocks = ArrayList<BlockPair>(numBlocks)
        var dataBytesOffset = 0
        var maxDataBytes = 0
        var maxEcBytes = 0
        // totalCodewords % numBlocks blocks get one extra data byte, the rest get numDataBytes /
        // numBlocks, and all share one EC size. Example: 134 codewords, 86 data bytes and 4 blocks
        // give two blocks of 21 data and two of 22, each with 12 EC bytes, since 33-21 = 34-22 =
        // 12.
        for (blockId in 0 until numBlocks) {
            val dataBytesInBlock = IntArray(1)
            val ecBytesInBlock = IntArray(1)
            if (blockId >= numBlocks) {
                throw WriterException("Block ID too large")
            }
            // These sizes depend only on the totals, not on blockId; the three checks throw if the
            // version's block table disagrees with its totals.
            val groupTwoBlocks = totalCodewords % numBlocks
            val groupOneBlocks = numBlocks - groupTwoBlocks
            val groupOneTotal = totalCodewords / numBlocks
            val groupOneData = numDataBytes / numBlocks
            val groupTwoData = groupOneData + 1
            val groupOneEc = groupOneTotal - groupOneData
            val groupTwoEc = groupOneTotal + 1 - groupTwoData
            if (groupOneEc != groupTwoEc) {
                throw WriterException("EC bytes mismatch")
            }
            if (numBlocks != groupOneBlocks + groupTwoBlocks) {
                throw WriterException("RS blocks mismatch")
            }
            if (totalCodewords != (groupTwoData + groupTwoEc) * groupTwoBlocks + (groupOneData + groupOneEc) * groupOneBlocks) {
                throw WriterException("Total bytes mismatch")
            }
            if (blockId < groupOneBlocks) {
                dataBytesInBlock[0] = groupOneData
                ecBytesInBlock[0] = groupOneEc
            } else {
                dataBytesInBlock[0] = groupTwoData
                ecBytesInBlock[0] = groupTwoEc
            }
            val dataSizeInBlock = dataBytesInBlock[0]
            val dataBytes = ByteArray(dataSizeInBlock)
            // This block's data bytes are read MSB-first, starting at bit dataBytesOffset*8 of the
            // padded stream.
            var bitOffset = dataBytesOffset shl 3
            for (byteIndex in 0 until dataSizeInBlock) {
                var value = 0
                for (bit in 0 until 8) {
                    if (headerAndDataBits.get(bitOffset)) {
                        value = value or (1 shl 7 - bit)
                    }
                    bitOffset++
                }
                dataBytes[byteIndex] = value.toByte()
            }
            val ecSize = ecBytesInBlock[0]
            // Data fill the first dataSizeInBlock slots; after encode, the last ecSize slots are
            // read back as this block's EC bytes.
            val toEncode = IntArray(dataSizeInBlock + ecSize)
            for (index in 0 until dataSizeInBlock) {
                toEncode[index] = dataBytes[index].toInt() and 0xff
            }
            ReedSolomonEncoder(GaloisField.QR_CODE_FIELD_256).encode(ecSize, toEncode)
            val ecBytes = ByteArray(ecSize)
            for (index in 0 until ecSize) {
                ecBytes[index] = toEncode[dataSizeInBlock + index].toByte()
            }
            blocks.add(BlockPair(dataBytes, ecBytes))
            // The maxima bound the interleaving loops, since the second group's blocks hold one
            // more data byte.
            maxDataBytes = max(maxDataBytes, dataSizeInBlock)
            maxEcBytes = max(maxEcBytes, ecSize)
            dataBytesOffset += dataBytesInBlock[0]
        }
        // The offset after the last block must equal the data byte count, so each data byte went
        // into exactly one block.
        if (numDataBytes != dataBytesOffset) {
            throw WriterException("Data bytes does not match offset")
        }
        // interleave data bytes and then error correction bytes of all blocks
        val finalBits = BitArray()
        // Round i takes byte i of each block in order and skips blocks too short for it, so with
        // sizes 21, 21, 22, 22 the last data round emits from only the last two blocks.
        for (index in 0 until maxDataBytes) {
            for (block in blocks) {
                val data = block.dataBytes
                if (index < data.size) {
                    finalBits.appendBits(data[index].toInt(), 8)
                }
            }
        }
        for (index in 0 until maxEcBytes) {
            for (block in blocks) {
                val ec = block.ecBytes
                if (index < ec.size) {
                    finalBits.appendBits(ec[index].toInt(), 8)
                }
            }
        }
        // The interleaved output must be exactly the version's total codewords.
        if (totalCodewords != finalBits.sizeInBytes()) {
            throw WriterException(StringBuilders.join(totalCodewords, "Interleaving error: ", " and ").append(finalBits.sizeInBytes()).append(" differ.").toString())
        }
        // Side length in modules: version 1 gives 21, version 40 gives 177.
        val dimension = versionNumber * 4 + 17
        val matrix = ByteMatrix(dimension, dimension)
        val matrixHeight = matrix.height
        val matrixWidth = matrix.width
        var minPenalty = Int.MAX_VALUE
        var bestMaskPattern = -1
        // pick the mask pattern with the lowest penalty score
        for (maskPattern in 0 until 8) {
            // Each pattern is written into the same matrix and scored; a lower score wins, and
            // ties keep the earlier pattern.
            MaskUtil.buildMatrix(finalBits, ecLevel, version, maskPattern, matrix)
            val rule1Horizontal = MaskUtil.penaltyRule1(matrix, true)
            val rule1Penalty = MaskUtil.penaltyRule1(matrix, false) + rule1Horizontal
            val cells = matrix.bytes as Array<ByteArray>
            // Adds 3 points per 2x2 square of one value, counting overlapping squares, so a 3x3
            // area of one value adds 4 squares, 12 points.
            var sameBlocks = 0
            for (y in 0 until matrixHeight - 1) {
                val row = cells[y]
                var x = 0
                while (x < matrixWidth - 1) {
                    val value = row[x]
                    val nextX = x + 1
                    if (value == row[nextX]) {
                        val nextRow = cells[y + 1]
                        if (value == nextRow[x] && value == nextRow[nextX]) {
                            sameBlocks++
                        }
                    }
                    x = nextX
                }
            }
            val rule2Penalty = sameBlocks * 3 + rule1Penalty
            // Adds 40 points per 1011101 run, horizontal or vertical, when the four cells before
            // it or the four after it hold no 1; cells past the edge are ignored, so a run
            // touching the border counts.
            var finderPatterns = 0
            for (y in 0 until matrixHeight) {
                for (x in 0 until matrixWidth) {
                    val row = cells[y]
                    val xEnd = x + 6
                    if (xEnd < matrixWidth && (row[x].toInt() == 1 && row[x + 1].toInt() == 0 && row[x + 2].toInt() == 1 && row[x + 3].toInt() == 1
                            && row[x + 4].toInt() == 1 && row[x + 5].toInt() == 0 && row[xEnd].toInt() == 1)) {
                        // Checks x-4..x-1 first, and looks at x+7..x+10 only when one of those is
                        // dark.
                        var from = max(x - 4, 0)
                        val to = min(x, row.size)
                        var whiteBefore = true
                        while (from < to) {
                            if (row[from].toInt() == 1) {
                                whiteBefore = false
                                break
                            }
                            from++
                        }
                        if (!whiteBefore) {
                            var afterFrom = max(x + 7, 0)
                            val afterTo = min(x + 11, row.size)
                            var whiteAfter = true
                            while (afterFrom < afterTo) {
                                if (row[afterFrom].toInt() == 1) {
                                    whiteAfter = false
                                    break
                                }
                                afterFrom++
                            }
                            if (whiteAfter) {
                                finderPatterns++
                            }
                        } else {
                            finderPatterns++
                        }
                    }
                    val yEnd = y + 6
                    if (yEnd < matrixHeight && cells[y][x].toInt() == 1 && cells[y + 1][x].toInt() == 0 && cells[y + 2][x].toInt() == 1
                            && cells[y + 3][x].toInt() == 1 && cells[y + 4][x].toInt() == 1 && cells[y + 5][x].toInt() == 0 && cells[yEnd][x].toInt() == 1) {
                        var from = max(y - 4, 0)
                        val to = min(y, cells.size)
                        var whiteAbove = true
                        while (from < to) {
                            if (cells[from][x].toInt() == 1) {
                                whiteAbove = false
                                break
                            }
                            from++
                        }
                        if (!whiteAbove) {
                            var belowFrom = max(y + 7, 0)
                            val belowTo = min(y + 11, cells.size)
                            var whiteBelow = true
                            while (belowFrom < belowTo) {
                                if (cells[belowFrom][x].toInt() == 1) {
                                    whiteBelow = false
                                    break
                                }
                                belowFrom++
                            }
                            if (!whiteBelow) {
                                // Skips only this cell's vertical count; its horizontal check has
                                // already run.
                                continue
                            }
                        }
                        finderPatterns++
                    }
                }
            }
            val rule3Penalty = finderPatterns * 40 + rule2Penalty
            var darkCells = 0
            for (y in 0 until matrixHeight) {
                val row = cells[y]
                for (x in 0 until matrixWidth) {
                    if (row[x].toInt() == 1) {
                        darkCells++
                    }
                }
            }
            val totalCells = matrixHeight * matrixWidth
            // Balance term: how far the dark share is from half, in whole 10% steps, times 10.
            // Example: 260 dark of 441 cells gives |520-441| = 79, then 790/441 = 1, so 10 points.
            val penalty = abs((darkCells shl 1) - totalCells) * 10 / totalCells * 10 + rule3Penalty
            if (penalty < minPenalty) {
                minPenalty = penalty
                bestMaskPattern = maskPattern
            }
        }
        // The matrix still holds the last pattern tried, so the winner is rebuilt before output.
        MaskUtil.buildMatrix(finalBits, ecLevel, version, bestMaskPattern, matrix)
        // scale the code into an output of at least 200x200 with the quiet zone
        val quietZone = margin shl 1
        // The margin applies on both sides, hence the doubling; multiple is the largest whole
        // scale that fits, and leftover space is split evenly. Example: 21 modules with margin 4
        // give 29, multiple 200/29 = 6, left padding (200-126)/2 = 37; a padded code wider than
        // 200 gets its own size and multiple 1.
        val paddedWidth = matrixWidth + quietZone
        val paddedHeight = quietZone + matrixHeight
        val outputWidth = max(200, paddedWidth)
        val outputHeight = max(200, paddedHeight)
        val multiple = min(outputWidth / paddedWidth, outputHeight / paddedHeight)
        val leftPadding = (outputWidth - matrixWidth * multiple) / 2
        var topPadding = (outputHeight - matrixHeight * multiple) / 2
        val output = BitMatrix(outputWidth, outputHeight)
        var inputY = 0
        while (inputY < matrixHeight) {
            var outputX = leftPadding
            var inputX = 0
            // Each dark module sets a multiple by multiple square; light modules set nothing.
            while (inputX < matrixWidth) {
                if (matrix.get(inputX, inputY).toInt() == 1) {
                    output.setRegion(outputX, topPadding, multiple, multiple)
                }
                inputX++
                outputX += multiple
            }
            inputY++
            topPadding += multiple
        }
        return output
    }


    companion object {
        /**
         * Returns false only when the name ends with ".class" in any case, so "B.CLASS" is refused
         * and "b.txt" accepted; the name is cut after the last '/' or, when there is none, after
         * the last '\\'.
         */
        @JvmStatic
        fun hasAcceptedName(path: FilePath): Boolean {
            val root = ZipLoader.ROOT
            var name = path.bytes
            var lastSeparator = ByteString.lastIndexOf(name, PathSeparators.SLASH)
            if (lastSeparator == -1) {
                lastSeparator = ByteString.lastIndexOf(path.bytes, PathSeparators.BACKSLASH)
            }
            if (lastSeparator != -1) {
                lastSeparator++
                name = ByteString.substringDefault(name, lastSeparator, 0, 2)
            } else if (path.volumeLetter() != null && name.size() == 2) {
                name = ByteString.EMPTY
            }
            return !name.utf8().endsWith(".class", ignoreCase = true)
        }

        /**
         * Each call stamps the current time and the logger id, which may be null; the other five
         * keys are present as empty strings.
         */
        @JvmStatic
        fun createAuthLoggerBundle(loggerId: String?): Bundle {
            val executor: ScheduledExecutorService = TaskExecutors.scheduler
            val bundle = Bundle()
            bundle.putLong("1_timestamp_ms", System.currentTimeMillis())
            bundle.putString("0_auth_logger_id", loggerId)
            bundle.putString("3_method", "")
            bundle.putString("2_result", "")
            bundle.putString("5_error_message", "")
            bundle.putString("4_error_code", "")
            bundle.putString("6_extras", "")
            return bundle
        }

        /**
         * The config expires one hour (3,600,000 ms) after the call; all other arguments are fixed
         * values.
         */
        @JvmStatic
        fun buildDefaultConfig(timeProvider: TaggedHandler): SessionConfig {
            val sessionData = q_2(8)
            val featureFlags = SessionOptions(true, false, false)
            val expiresAtMillis = System.currentTimeMillis() + 3600000
            return SessionConfig(expiresAtMillis, sessionData, featureFlags, 10.0, 1.2, 60)
        }

        /**
         * Each listed code maps to a null subcode set, the same shape parseCodes gives an entry
         * without subcodes; the other maps stay null.
         */
        @JvmStatic
        fun buildDefaultCodes(): SettingsMaps {
            val transientCodes = hashMapOf<Int, Set<Int>?>(2 to null, 4 to null, 9 to null, 17 to null, 341 to null)
            val recoverableCodes = hashMapOf<Int, Set<Int>?>(102 to null, 190 to null, 412 to null)
            return SettingsMaps(null, transientCodes, recoverableCodes, null, null, null)
        }

        /**
         * Returns null when "items" is missing or empty; otherwise maps each object entry's
         * nonzero code to its nonzero subcodes. optInt reads a missing code as 0, so such entries
         * are skipped, and a repeated code keeps the last entry. Example:
         * [{"code":5,"subcodes":[1,0]},{"code":0}] gives {5: {1}}.
         */
        @JvmStatic
        fun parseCodes(json: JSONObject): HashMap<Int, Set<Int>?>? {
            val items = json.optJSONArray("items")
            if (items != null && items.length() != 0) {
                val codes = HashMap<Int, Set<Int>?>()
                val length = items.length()
                for (index in 0 until length) {
                    val item = items.optJSONObject(index)
                    if (item != null) {
                        val code = item.optInt("code")
                        if (code != 0) {
                            val subcodeArray = item.optJSONArray("subcodes")
                            val subcodes: HashSet<Int>?
                            if (subcodeArray != null && subcodeArray.length() > 0) {
                                subcodes = HashSet()
                                val subcodeCount = subcodeArray.length()
                                for (subIndex in 0 until subcodeCount) {
                                    val subcode = subcodeArray.optInt(subIndex)
                                    if (subcode != 0) {
                                        subcodes.add(subcode)
                                    }
                                }
                            } else {
                                subcodes = null
                            }
                            codes[code] = subcodes
                        }
                    }
                }
                return codes
            }
            return null
        }

        /**
         * Removes base's text as a plain string prefix, not by segment, then turns backslashes
         * into slashes and resolves under ZipLoader.ROOT; base "/x" also strips "/xy/z" down to
         * "y/z", and a path not starting with base is kept whole.
         */
        @JvmStatic
        fun stripBase(path: FilePath, base: FilePath): FilePath {
            val prefix = base.bytes.utf8()
            return ZipLoader.ROOT.resolve(path.bytes.utf8().removePrefix(prefix).replace('\\', '/'))
        }
    }
}
