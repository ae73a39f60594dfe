// Library-internal roles that the shrinker merged into AppHelper (Glide request-manager factory, Paging viewport hints, stack-trace trimming, Material relative-padding insets, ZXing Data Matrix writer, Play services module selector, Airship job scheduling and okio ByteString helpers).
// Moved here unchanged; the served library (or its stand-in) does this work and only that
// library's own code reached these roles. Out of the build (out-of-build.txt).

package app.transform

import android.content.Context
import android.os.Build
import android.view.View
import androidx.work.Data
import asciimode.AsciiEncoder
import barcode.writer.BarcodeWriter
import barcode.EncodeHint
import barcodeformat.BarcodeFormats
import base256.Base256Encoder
import bitmatrix.BitMatrix
import bytematrix.ByteMatrix
import okio.ByteString
import bytes.RangeChecks
import c40mode.C40Encoder
import clock.Clock
import com.solvelia.search.model.ResponseModel
import com.solvelia.seller.model.SellerDetailResponse
import com.urbanairship.job.AirshipWorker
import com.welderel.base.utils.corounties.Converter as ResponseConverter
import app.address.util.ErrorResult
import app.address.util.GlideRequestManager
import datamatrix.CharTableEncoder
import datamatrix.DataEncoder
import encoding.EncoderContext
import datamatrix.ErrorCorrection
import datamatrix.ModulePlacement
import encoding.SymbolInfo
import encoding.SymbolShape
import edifactmode.EdifactEncoder
import app.ui.helpers.ConnectionErrors
import io.reactivex.functions.Function
import app.functional.Sink
import hex.HexDigits
import view.tree.InsetsHolder
import wrapper.JobSpec
import wrapper.SchedulingException
import modules.ModuleSelector
import modules.Selection
import modules.VersionSource
import padding.InsetsPaddingListener
import padding.RelativePadding
import paging.ViewportHint
import paging.ViewportListener
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import requests.LifecycleHandle
import requests.RequestManagerProvider
import requests.RequestTreeNode
import retrofit2.HttpException
import stacktrace.TrimmingStrategy
import timesource.TimeProvider
import values.Values
import workmanager.WorkChain
import workmanager.WorkManagerHandle
import workrequest.WorkRequestBuilder
import workspec.WorkDefinition
import java.net.UnknownHostException
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.TimeUnit
import kotlin.collections.copyOfRange
import kotlin.text.Charsets

/**
 * Holds a mix of unrelated callbacks: a request-manager factory, an ignored viewport hint,
 * stack-trace trimming, inset padding, a Data Matrix encoder, a version-based selector and a
 * clock. Its companion object holds static helpers for byte strings and job scheduling, which need
 * no instance. The instance methods keep no fields, so each call depends only on its arguments and
 * calls can come in any order.
 */
class AppHelperLibraryRoles {
    /**
     * Builds a new GlideRequestManager from the four arguments exactly as given, with no caching,
     * so each call returns a separate manager; context may be null and is passed through
     * unchecked.
     */
    override fun create(
        glide: com.bumptech.glide.Glide,
        lifecycle: LifecycleHandle,
        treeNode: RequestTreeNode,
        context: Context?,
    ): com.bumptech.glide.m_2 {
        return GlideRequestManager(glide, lifecycle, treeNode, context)
    }

    override fun onViewportHint(viewportHint: ViewportHint) {
        // Viewport hints are ignored
    }
    @Suppress("UNCHECKED_CAST")
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Arrays of up to 1024 frames come back as the same array instance, not a copy, so the
        // caller must not assume a fresh array.
        if (elements.size <= 1024) {
            return elements
        }
        // Keep the first and the last 512 frames
        val result = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, result, 0, 512)
        System.arraycopy(
            elements, elements.size - 512,
            result, 512, 512
        )
        // The cast holds because both copies together fill all 1024 slots, so no null from
        // arrayOfNulls remains.
        return result as Array<StackTraceElement>
    }
    override fun onApplyWindowInsets(
        view: View,
        input: InsetsHolder,
        relativePadding: RelativePadding,
    ): InsetsHolder {
        // Add the bottom, start and end insets to the existing padding of the view
        relativePadding.bottom += input.bottomInset()
        // In right-to-left layouts start is the right edge, so the left and right insets swap. For
        // example, with left inset 10 and right inset 20, RTL gives start += 20 and end += 10,
        // while LTR gives start += 10 and end += 20.
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        relativePadding.start += if (isRtl) input.rightInset() else input.leftInset()
        relativePadding.end += if (isRtl) input.leftInset() else input.rightInset()

        view.setPaddingRelative(
            relativePadding.start,
            relativePadding.top,
            relativePadding.end,
            relativePadding.bottom
        )

        // The insets are returned unchanged, so views handled after this one still receive the
        // full insets.
        return input
    }
    override fun encode(
        contents: String,
        type: Int,
        hints: EnumMap<*, *>
    ): BitMatrix {
        // Empty contents are rejected before any hint is read, so an empty string never reaches
        // the encoders.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents");
        }

        // 6 is the DATA_MATRIX format
        if (type != 6) {
            throw IllegalArgumentException("Can only encode DATA_MATRIX, but got " + BarcodeFormats.nameOf(type));
        }

        // With no shape hint, FORCE_NONE is used both for the encoder context and for the symbol
        // lookup further down.
        var symbolShape = SymbolShape.FORCE_NONE;
        val requestedShape = hints[EncodeHint.DATA_MATRIX_SHAPE] as SymbolShape?;
        if (requestedShape != null) {
            symbolShape = requestedShape;
        }
        // Size hints are rejected
        if (hints[EncodeHint.MIN_SIZE] != null) {
            throw ClassCastException();
        }
        if (hints[EncodeHint.MAX_SIZE] != null) {
            throw ClassCastException();
        }

        //1. step: Data encodation
        val encoders = arrayOf<DataEncoder>(
            AsciiEncoder(20),
            C40Encoder(20),
            CharTableEncoder(0),
            CharTableEncoder(1),
            EdifactEncoder(20),
            Base256Encoder(20)
        )

        // The context carries the read position, the codewords written so far and the chosen
        // symbol. Every step below reads from or writes to it.
        val context = EncoderContext(contents);
        context.shape = symbolShape;

        if (contents.startsWith("") && contents.endsWith("")) {
            context.writeCodeword('\u00EC');
            context.skipAtEnd = 2;
            context.pos += 7;
        } else if (contents.startsWith("") && contents.endsWith("")) {
            context.writeCodeword('\u00ED');
            context.skipAtEnd = 2;
            context.pos += 7;
        }

        // The mode is an index into encoders: 0 is the AsciiEncoder and 5 the Base256Encoder. Each
        // encoder consumes input and may request a switch through newEncoding.
        var encodingMode = 0; //Default mode
        while (context.hasMoreCharacters()) {
            encoders[encodingMode].encode(context);

            val newEncoding = context.newEncoding;
            // Resetting newEncoding to -1 makes a requested switch take effect once; without the
            // reset the same mode would be applied again on every pass.
            if (newEncoding >= 0) {
                encodingMode = newEncoding;
                context.newEncoding = -1;
            }
        }

        val codewords = context.codewords;
        // minSize is captured before any unlatch or padding is appended, so it counts only the
        // codewords the encoders wrote.
        val minSize = codewords.length
        // Picks the symbol for the current codeword count, so dataCapacity is at least that count
        // and may be larger.
        context.updateSymbolInfo(codewords.length);
        val dataCapacity = context.symbolInfo.dataCapacity;

        // The unlatch is written only when there is room and the last mode is neither 0
        // (AsciiEncoder) nor 4 (EdifactEncoder) nor 5 (Base256Encoder).
        if (minSize < dataCapacity && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
            context.writeCodeword('\u00FE'); //Unlatch (254)
        }

        //Padding
        if (codewords.length < dataCapacity) {
            codewords.append('\u0081');
        }
        while (codewords.length < dataCapacity) {
            // Pseudo-random padding codeword, wrapped to stay within 254
            val tempVariable = (codewords.length + 1) * 149 % 253
            val randomizedCodeword = 130 + tempVariable
            codewords.append(if (randomizedCodeword > 254) (randomizedCodeword - 254).toChar() else randomizedCodeword.toChar())
        }

        val codewords_str = codewords.toString();

        //2. step: ECC generation
        val symbolInfo_mat = SymbolInfo.lookup(codewords_str.length, symbolShape);
        val regionHeight = symbolInfo_mat.regionHeight;
        val regionWidth = symbolInfo_mat.regionWidth;
        val interleavedBlockSize = symbolInfo_mat.dataCapacity;
        val errorCorrectionBlockSize = symbolInfo_mat.errorCodewords;

        if (codewords_str.length != interleavedBlockSize) {
            throw IllegalArgumentException("The number of codewords does not match the selected symbol");
        }

        // The capacity is set to data plus error-correction length. The interleaved branch depends
        // on this to size the string.
        val sb = StringBuilder(interleavedBlockSize + errorCorrectionBlockSize);
        sb.append(codewords_str);

        val blockSizes = symbolInfo_mat.interleavedBlockCount();
        if (blockSizes == 1) {
            //One block size, no interleaving
            sb.append(ErrorCorrection.createEcc(errorCorrectionBlockSize, codewords_str));
        } else {

            // Pads the builder with zero chars up to the full capacity, so setCharAt below can
            // write error-correction codewords at any position after the data.
            sb.setLength(sb.capacity());
            val dataSizes = IntArray(blockSizes);
            val errorSizes = IntArray(blockSizes);
            // startPos is filled here but never read by the loops below.
            val startPos = IntArray(blockSizes);
            for (i in 0 until blockSizes) {
                dataSizes[i] = symbolInfo_mat.dataLengthForBlock(i + 1);
                errorSizes[i] = symbolInfo_mat.errorLengthPerBlock;
                startPos[i] = 0;
                if (i > 0) {
                    startPos[i] = startPos[i - 1] + dataSizes[i];
                }
            }


            for (block in 0 until blockSizes) {
                val temp = StringBuilder(dataSizes[block]);
                // Block b takes the data codewords at b, b + blockSizes, and so on. For example,
                // with 2 blocks and 10 data codewords, block 0 gets indices 0, 2, 4, 6 and 8.
                var dataIndex = block;
                while (dataIndex < interleavedBlockSize) {
                    temp.append(codewords_str[dataIndex]);
                    dataIndex += blockSizes;
                }

                val ecc = ErrorCorrection.createEcc(errorSizes[block], temp.toString());
                var eccPos = block;
                var eccIndex = 0;
                // The error-correction codewords are interleaved the same way after the data:
                // block b's k-th one goes to interleavedBlockSize + b + k * blockSizes.
                while (eccPos < errorSizes[block] * blockSizes) {
                    sb.setCharAt(interleavedBlockSize + eccPos, ecc[eccIndex]);
                    eccPos += blockSizes;
                    eccIndex++;
                }
            }
        }

        val codewords_str_ecc = sb.toString();

        //3. step: Module placement in Matrix
        val matrixW = symbolInfo_mat.horizontalRegions() * regionWidth;
        val matrixH = symbolInfo_mat.verticalRegions() * regionHeight;
        // ModulePlacement holds the bit grid; a negative byte in placement marks a module that has
        // not been placed yet.
        val matrix = ModulePlacement(codewords_str_ecc, matrixW, matrixH);
        val numCols = matrix.numCols
        val placement = matrix.bits as ByteArray
        // The diagonal walk starts at row 4, column 0 and places one 8-module codeword per step,
        // with pos as the codeword index.
        var row = 4
        var col = 0
        var pos = 0

        do {
            // repeatedly first check for one of the special corner cases, then...
            if (row == matrixH && col == 0) {
                matrix.placeModule(matrixH - 1, 0, pos, 1)
                matrix.placeModule(matrixH - 1, 1, pos, 2)
                matrix.placeModule(matrixH - 1, 2, pos, 3)
                matrix.placeModule(0, matrixW - 2, pos, 4)
                matrix.placeModule(0, matrixW - 1, pos, 5)
                matrix.placeModule(1, matrixW - 1, pos, 6)
                matrix.placeModule(2, matrixW - 1, pos, 7)
                matrix.placeModule(3, matrixW - 1, pos, 8)
                pos++
            }
            if (row == matrixH - 2 && col == 0 && matrixW % 4 != 0) {
                matrix.placeModule(matrixH - 3, 0, pos, 1)
                matrix.placeModule(matrixH - 2, 0, pos, 2)
                matrix.placeModule(matrixH - 1, 0, pos, 3)
                matrix.placeModule(0, matrixW - 4, pos, 4)
                matrix.placeModule(0, matrixW - 3, pos, 5)
                matrix.placeModule(0, matrixW - 2, pos, 6)
                matrix.placeModule(0, matrixW - 1, pos, 7)
                matrix.placeModule(1, matrixW - 1, pos, 8)
                pos++
            }
            if (row == matrixH - 2 && col == 0 && matrixW % 8 == 4) {
                matrix.placeModule(matrixH - 3, 0, pos, 1)
                matrix.placeModule(matrixH - 2, 0, pos, 2)
                matrix.placeModule(matrixH - 1, 0, pos, 3)
                matrix.placeModule(0, matrixW - 2, pos, 4)
                matrix.placeModule(0, matrixW - 1, pos, 5)
                matrix.placeModule(1, matrixW - 1, pos, 6)
                matrix.placeModule(2, matrixW - 1, pos, 7)
                matrix.placeModule(3, matrixW - 1, pos, 8)
                pos++
            }
            if (row == matrixH + 4 && col == 2 && matrixW % 8 == 0) {
                matrix.placeModule(matrixH - 1, 0, pos, 1)
                matrix.placeModule(matrixH - 1, matrixW - 1, pos, 2)
                matrix.placeModule(0, matrixW - 3, pos, 3)
                matrix.placeModule(0, matrixW - 2, pos, 4)
                matrix.placeModule(0, matrixW - 1, pos, 5)
                matrix.placeModule(1, matrixW - 3, pos, 6)
                matrix.placeModule(1, matrixW - 2, pos, 7)
                matrix.placeModule(1, matrixW - 1, pos, 8)
                pos++
            }
            // repeatedly ...
            do {
                // ... first check for the bottom left utah-shape
                if (row < matrixH && col >= 0 && placement[row * numCols + col] < 0) {
                    matrix.placeUtah(row, col, pos)
                    pos++
                }
                row -= 2
                col += 2
                // ... and then for as long as we are in the matrix
            } while (row >= 0 && col < matrixW)
            // After an up-right diagonal leaves the matrix, the walk moves one row down and three
            // columns right to start the down-left diagonal.
            row += 1
            col += 3
            // then the same thing for the top right utah-shape
            do {
                if (row >= 0 && col < matrixW && placement[row * numCols + col] < 0) {
                    matrix.placeUtah(row, col, pos)
                    pos++
                }
                row += 2
                col -= 2
            } while (row < matrixH && col >= 0)
            // This moves three rows down and one column right to start the next up-right diagonal.
            // The outer loop ends once both row and column have passed the matrix.
            row += 3
            col += 1
            // until we have traversed the entire matrix
        } while (row < matrixH || col < matrixW)
        // lastly, if the lower righthand corner is still unplaced, set it and the module diagonally above it
        if (placement[(matrixH - 1) * numCols + matrixW - 1] < 0.toByte()) {
            // The two cells set here take no codeword; they are filled only when the walk left the
            // lower right corner empty.
            placement[(matrixH - 1) * numCols + matrixW - 1] = 1.toByte()
            placement[(matrixH - 2) * numCols + matrixW - 2] = 1.toByte()
        }


        // Lay out the data regions together with their border patterns
        val output = ByteMatrix(symbolInfo_mat.horizontalRegions() * regionWidth + (symbolInfo_mat.horizontalRegions() shl 1), symbolInfo_mat.verticalRegions() * regionHeight + (symbolInfo_mat.verticalRegions() shl 1));
        var iOutput = 0;

        for (i in 0 until matrixH) {
            // Above each band of regions, a row of alternating modules is drawn, on where j is
            // even.
            if (i % regionHeight == 0) {
                var jOutput = 0;
                for (j in 0 until symbolInfo_mat.horizontalRegions() * regionWidth + (symbolInfo_mat.horizontalRegions() shl 1)) {
                    output.set(jOutput, iOutput, j % 2 == 0);
                    jOutput++;
                }
                iOutput++;
            }
            var jOutput = 0;
            for (j in 0 until matrixW) {
                if (j % regionWidth == 0) {
                    // A solid module opens each region on the left side of every data row.
                    output.set(jOutput, iOutput, true);
                    jOutput++;
                }

                val firstBit = if (placement[i * numCols + j] == 1.toByte()) true else false
                output.set(jOutput, iOutput, firstBit);
                jOutput++;

                if (j % regionWidth == regionWidth - 1) {
                    // The right border of each region alternates by row, on for even i.
                    output.set(jOutput, iOutput, i % 2 == 0);
                    jOutput++;
                }
            }
            iOutput++;

            // A solid row closes each band of regions at the bottom.
            if (i % regionHeight == regionHeight - 1) {
                var jOutput = 0;
                for (j in 0 until symbolInfo_mat.horizontalRegions() * regionWidth + (symbolInfo_mat.horizontalRegions() shl 1)) {
                    output.set(jOutput, iOutput, true);
                    jOutput++;
                }
                iOutput++;
            }
        }

        val width = output.width;
        val height = output.height;
        // The target is at least 200 by 200 modules, and multiple is the largest whole scale that
        // fits both sides. For example, 12 by 12 gives multiple 16, which spans 192, so the
        // padding is (200 - 192) / 2 = 4 on the left and top.
        val outputWidth = Math.max(200, width)
        val outputHeight = Math.max(200, height)
        val multiple = Math.min(outputWidth / width, outputHeight / height)
        var leftPadding = (outputWidth - width * multiple) / 2
        var topPadding = (outputHeight - height * multiple) / 2

        val newOutput: BitMatrix

        // When either side is over 200, the integer division above already gives multiple 1, so
        // the unscaled copy matches the scale.
        if (200 >= height && 200 >= width) {

            newOutput = BitMatrix(200, 200)
        } else {
            // The symbol is larger than 200 modules: use it unscaled and without padding.
            newOutput = BitMatrix(width, height)
            leftPadding = 0
            topPadding = 0
        }

        val outputBits = newOutput.bits
        // Every bit is cleared before any module is copied, so only the set modules show in the
        // result.
        for (index in outputBits.indices) {
            outputBits[index] = 0
        }

        var inputY = 0
        var outputY = topPadding

        while (inputY < height) {
            // Write the contents of this row of the bitmap
            var inputX = 0
            var outputX = leftPadding
            while (inputX < width) {
                if (output.get(inputX, inputY) == 1.toByte()) {
                    // Each set module becomes a square block of multiple by multiple bits at the
                    // padded position.
                    newOutput.setRegion(outputX, outputY, multiple, multiple)
                }
                inputX += 1
                outputX += multiple
            }
            inputY += 1
            outputY += multiple
        }

        return newOutput;
    }

    override fun select(
        context: Context?,
        key: String?,
        config : VersionSource,
    ) : Selection {

        // The remote version is checked first. A nonzero remote version returns choice 1 without
        // asking for the local version at all.
        var status = Selection()
        status.remoteVersion = config.getRemoteVersion(context,key,true)
        if(status.remoteVersion != 0){
            status.choice = 1
            return status
        }
        status.localVersion = config.getLocalVersion(context, key);
        // choice is set to -1 only when there is no remote version and the local one is nonzero.
        // Otherwise choice stays at whatever Selection() starts with.
        if(status.localVersion != 0){
            status.choice = -1
        }
        return status

    }

    companion object{

        @JvmStatic
        fun decodeHex(hex: String): ByteString{
            // Odd lengths are rejected because each byte needs two hex digits.
            require(hex.length % 2 == 0) { "" + hex }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                // The first digit of each pair is the high nibble. For example, "1f" gives 1 shl 4
                // + 15 = 31.
                val d1 = HexDigits.decodeHexDigit(hex[i * 2]) shl 4
                val d2 = HexDigits.decodeHexDigit(hex[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)

        }
        @JvmStatic
        fun buildWorkRequest(
            spec: JobSpec,
            initialDelayMs: Long,
        ): androidx.work.r_2 {
            // The job fields are copied into the work input data under fixed keys. Extras and
            // rate-limit ids are stored as strings, so a reader has to parse them back.
            val map = HashMap<String, Any?>()
            map["action"] = spec.action
            map["extras"] = spec.extras.toString()
            map["component"] = spec.component
            val networkRequired = spec.networkRequired
            map["network_required"] = networkRequired
            map["min_delay"] = spec.minDelay
            val initialBackoff = spec.initialBackoff
            map["initial_backoff"] = initialBackoff
            map["conflict_strategy"] = spec.conflictStrategy
            map["rate_limit_ids"] = Values.wrap(spec.rateLimitIds).toString()
            val inputData = Data(map)
            Data.c(inputData)

            val work = WorkRequestBuilder(AirshipWorker::class.java)
            (work.tags as HashSet<String>).add("airship")
            (work.workSpec as WorkDefinition).inputData = inputData
            val unit = TimeUnit.MILLISECONDS
            // The spec's initial backoff, in milliseconds, is used as the base backoff delay.
            work.setBackoffCriteria(1, initialBackoff, unit)

            val contentUriTriggers = androidx.work.e_2()
            // Whether a network is needed is the only input from the spec that affects the
            // constraints; every other constraint field gets a fixed value.
            val networkType = if (networkRequired) 2 else 1
            val constraints = androidx.work.Constraints(0)
            constraints.a = 1
            constraints.f = -1L
            constraints.g = -1L
            constraints.h = androidx.work.e_2()
            constraints.b = false
            val sdkInt = Build.VERSION.SDK_INT
            constraints.c = false
            constraints.a = networkType
            constraints.d = false
            constraints.e = false
            if (sdkInt >= 24) {
                constraints.h = contentUriTriggers
                constraints.f = -1L
                constraints.g = -1L
            }

            (work.workSpec as WorkDefinition).constraints = constraints

            // A delay of zero or less is skipped, so the work is not held back by an initial
            // delay.
            if (initialDelayMs > 0L) {
                work.setInitialDelay(initialDelayMs, unit)
            }

            return work.build()
        }

        @JvmStatic
        @Throws(SchedulingException::class)
        fun scheduleJob(
            context: Context,
            spec: JobSpec,
            initialDelayMs: Long
        ) {
            try {
                val workRequest = buildWorkRequest(spec, initialDelayMs)

                val policy =
                    when (spec.conflictStrategy) {
                        0 -> 1
                        1 -> 4
                        else -> 2
                    }

                // Work is unique per component and action. For example, component "X" with action
                // "Y" enqueues under "X:Y", and the policy decides what happens when that name is
                // already queued.
                val uniqueName = "${spec.component}:${spec.action}"
                val workManager = WorkManagerHandle.getInstance(context)
                val requests = Collections.singletonList(workRequest)
                WorkChain(workManager, uniqueName, policy, requests).enqueue()
            } catch (e: Exception) {
                throw SchedulingException("Failed to schedule job", e)
            }
        }

        @JvmStatic
        fun decodeBase64(base64: String): ByteString? {
            // Ignore trailing '=' padding and whitespace chars.
            var limit = base64.length
            // Only trailing padding and whitespace are dropped. An '=' in the middle is not in the
            // accepted set below, so it makes the method return null.
            while (limit > 0) {
                val c = base64[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }

            // The buffer size is an upper bound: each char carries 6 bits, and whitespace inside
            // the input is counted but adds no bits. That is why the result is trimmed at the end.
            val buffer = ByteArray((limit * 6L / 8L).toInt())
            var bufferIndex = 0
            var inCount = 0
            var word = 0

            for (pos in 0 until limit) {
                val char = base64[pos]
                // Both the standard and the URL-safe alphabet are accepted: '+' and '-' both give
                // 62, and '/' and '_' both give 63.
                val bits = when (char) {
                    in 'A'..'Z' -> char - 'A'
                    in 'a'..'z' -> char - 'a' + 26
                    in '0'..'9' -> char - '0' + 52
                    '+', '-' -> 62
                    '/', '_' -> 63
                    '\n', '\r', ' ', '\t' -> continue
                    else -> return null
                }

                // Append this char's 6 bits to the word.
                word = word shl 6 or bits

                inCount++

                // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
                if (inCount % 4 == 0) {
                    buffer[bufferIndex++] = (word shr 16).toByte()
                    buffer[bufferIndex++] = (word shr 8).toByte()
                    buffer[bufferIndex++] = word.toByte()
                }
            }

            // For example, "TWE=" is trimmed to 3 chars (19, 22, 4), so word = 79236. Shifted by
            // 6, the tail emits 77 and 97, which are "Ma".
            val tailBytes = inCount % 4
            when (tailBytes) {
                1 ->
                    // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
                    return null
                2 -> {
                    // We read 2 chars followed by "==". Emit 1 byte with 8 of those 12 bits.
                    word = word shl 12
                    buffer[bufferIndex++] = (word shr 16).toByte()
                }
                3 -> {
                    // We read 3 chars, followed by "=". Emit 2 bytes for 16 of those 18 bits.
                    word = word shl 6
                    buffer[bufferIndex++] = (word shr 16).toByte()
                    buffer[bufferIndex++] = (word shr 8).toByte()
                }
            }

            // If we sized our buffer too large, copy it into a new buffer.
            if (bufferIndex != buffer.size) {
                // The buffer is trimmed when whitespace inside the input made the size estimate
                // too high.
                return ByteString(buffer.copyOf(bufferIndex))
            }

            return ByteString(buffer)
        }

        @JvmStatic
        fun fromBytes(vararg data: Byte): ByteString {
            // The vararg array is copied, so the ByteString does not share the array it was built
            // from.
            return ByteString(data.copyOf())
        }

        @JvmStatic
        fun encodeUtf8(s: String): ByteString {
            val byteString = ByteString(s.toByteArray(Charsets.UTF_8))
            // The source string is stored in the utf8 field alongside its UTF-8 bytes.
            byteString.utf8 = s
            return byteString
        }

        @JvmStatic
        fun copyBytes(data: ByteArray): ByteString{
            val byteCount = data.size
            // This checks offset 0 and the full length against the array size, then copies the
            // whole array so the ByteString owns its bytes.
            RangeChecks.checkOffsetAndCount(data.size, 0, byteCount)
            return ByteString(data.copyOfRange(0, byteCount))
        }
    }

    override fun now(): Long {
        // This returns wall-clock time in milliseconds, so values can jump when the device clock
        // is changed.
        return System.currentTimeMillis()
    }
}
