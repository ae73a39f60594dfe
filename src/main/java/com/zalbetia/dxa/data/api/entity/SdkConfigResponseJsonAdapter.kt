/*
 * Converts between JSON objects and SdkConfigResponse with Moshi, mapping 34 JSON keys, some
 * prefixed snake case and some plain camel case, to the response properties. fromJson reads each
 * key through one of five shared per-type adapters and rejects JSON null for any property. It also
 * records in two bit masks which properties with defaults appeared. When all of them appeared it
 * calls the primary constructor directly; otherwise it looks up, caches in constructorRef and
 * invokes a reflective constructor that takes both masks, so the class fills in its own defaults
 * for absent keys. toJson writes every property back under the same keys, in the order of the
 * options table.
 */
package com.zalbetia.dxa.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to resolve the per-type adapters when the adapter is built. Its
 * only other state is the cached constructor.
 */
class SdkConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SdkConfigResponse>() {

    /**
     * The position of each name here is the index that selectName returns in fromJson. The when
     * branches and the mask bit each branch clears therefore depend on this order, and inserting a
     * key in the middle shifts every later index. Matching is exact, so a key differing only in
     * case is treated as unknown and skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "da_ipHandling", "da_sessCookieFlags", "da_leadCookieFlags",
        "analysisSessFlags", "analysisLeadFlags", "replaySessFlags",
        "replayLeadFlags", "da_experienceDataSampleMethod",
        "da_analysisDataSampleMethod", "da_replayDataSampleMethod",
        "dst_bufferDuration", "dst_disableScreenTracking", "dst_screenMasking",
        "vs_imageQuality", "vs_videoQuality", "vs_screenMaxDuration",
        "vs_screenshotMaxCount", "da_sessionTimeout", "m_maskingColor",
        "m_maskPadding", "da_showLocalLogs", "da_allowLogs",
        "vc_blockedAndroidSDKVersions", "vc_blockedAndroidAppVersions",
        "msc_keepVideoData", "msc_maxMemoryUsage", "msc_maxCPUUsage",
        "msc_useRealmKey", "msc_enableAnalytics", "msc_overrideUserConfigs",
        "vc_blockedFlutterSDKVersions", "vc_blockedFlutterAppVersions",
        "vc_blockedReactNativeSDKVersions", "vc_blockedReactNativeAppVersions"
    )

    /**
     * One Int adapter serves all ten Int properties. The name passed as the third argument only
     * labels the lookup for Moshi and does not bind the adapter to daIpHandling.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "daIpHandling"
    )

    /**
     * Shared by the nine Long properties at indices 1 to 9. A fractional number for any of these
     * keys fails in the adapter instead of being truncated.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "daSessCookieFlags"
    )

    /**
     * Requested as a MutableList of String, which on the JVM is the same java.util.List type as
     * List. It is shared by all eight list properties.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ),
        emptySet(),
        "dstDisableScreenTracking"
    )

    /**
     * Shared by the two String properties, mMaskingColor and mscUseRealmKey. An empty string is
     * accepted and counts as present.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "mMaskingColor"
    )

    /**
     * Shared by the five Boolean properties. A number or string given for these keys fails in the
     * adapter instead of being coerced to true or false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "daShowLocalLogs"
    )

    @Volatile
    private var constructorRef: Constructor<SdkConfigResponse>? = null

    /**
     * Reads one JSON object and builds an SdkConfigResponse in a single pass. It throws the
     * JsonDataException from unexpectedNull when any key holds JSON null, and the one from
     * missingProperty when any of the eleven required keys is absent. Absent keys that have
     * defaults fall back to the class's own values.
     */
    override fun fromJson(reader: JsonReader): SdkConfigResponse {
        // Required properties (indices 0 to 10) start as null so that an absent key can be told
        // apart from a value that was read, and can be reported by missingProperty after the loop.
        var daIpHandling: Int? = null
        var daSessCookieFlags: Long? = null
        var daLeadCookieFlags: Long? = null
        var analysisSessFlags: Long? = null
        var analysisLeadFlags: Long? = null
        var replaySessFlags: Long? = null
        var replayLeadFlags: Long? = null
        var daExperienceDataSampleMethod: Long? = null
        var daAnalysisDataSampleMethod: Long? = null
        var daReplayDataSampleMethod: Long? = null
        var dstBufferDuration: Int? = null
        var dstDisableScreenTracking: List<String>? = null
        var dstScreenMasking: List<String>? = null
        // Int and Boolean properties with defaults start as 0 or false. These placeholders only
        // ever reach the reflective constructor, whose set mask bit makes it ignore them and use
        // the class default instead.
        var vsImageQuality = 0
        var vsVideoQuality = 0
        var vsScreenMaxDuration = 0
        var vsScreenshotMaxCount = 0
        var daSessionTimeout = 0
        // String and list properties with defaults start null and stay null only while their mask
        // bit is still set. This is why the non-null casts in the direct constructor branch always
        // receive a value.
        var mMaskingColor: String? = null
        var mMaskPadding = 0
        var daShowLocalLogs = false
        var daAllowLogs = false
        var vcBlockedAndroidSDKVersions: List<String>? = null
        var vcBlockedAndroidAppVersions: List<String>? = null
        var mscKeepVideoData = false
        var mscMaxMemoryUsage = 0
        var mscMaxCPUUsage = 0
        var mscUseRealmKey: String? = null
        var mscEnableAnalytics = false
        var mscOverrideUserConfigs = false
        var vcBlockedFlutterSDKVersions: List<String>? = null
        var vcBlockedFlutterAppVersions: List<String>? = null
        var vcBlockedReactNativeSDKVersions: List<String>? = null
        var vcBlockedReactNativeAppVersions: List<String>? = null

        // A cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1
        // Covers indices 32 and 33, which do not fit in mask0's 32 bits. Starting at -1 sets every
        // bit, so bit i of mask0 stands for index i and bit i of mask1 for index 32 plus i.
        var mask1 = -1
        // Assigned by exactly one of the two branches after the loop.
        var result: SdkConfigResponse? = null

        // The reader must be positioned at the start of a JSON object; anything else makes
        // beginObject throw before any property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table. A
            // duplicate key lands in the same branch again, so the last value wins and its mask
            // bit is simply cleared twice.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is ignored. selectName leaves the name pending when it
                    // returns -1, so skipName consumes it and skipValue then discards the whole
                    // value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }

                // Required keys 0 to 10 clear no mask bit; their presence shows only as the
                // variable becoming non-null. An explicit JSON null throws here at once, so it is
                // never mistaken for an absent key.
                0 -> {
                    daIpHandling = intAdapter.fromJson(reader)
                    if (daIpHandling == null) {
                        throw Util.unexpectedNull(
                            "daIpHandling",
                            "da_ipHandling",
                            reader
                        )
                    }
                }

                1 -> {
                    daSessCookieFlags = longAdapter.fromJson(reader)
                    if (daSessCookieFlags == null) {
                        throw Util.unexpectedNull(
                            "daSessCookieFlags",
                            "da_sessCookieFlags",
                            reader
                        )
                    }
                }

                2 -> {
                    daLeadCookieFlags = longAdapter.fromJson(reader)
                    if (daLeadCookieFlags == null) {
                        throw Util.unexpectedNull(
                            "daLeadCookieFlags",
                            "da_leadCookieFlags",
                            reader
                        )
                    }
                }

                3 -> {
                    analysisSessFlags = longAdapter.fromJson(reader)
                    if (analysisSessFlags == null) {
                        throw Util.unexpectedNull(
                            "analysisSessFlags",
                            "analysisSessFlags",
                            reader
                        )
                    }
                }

                4 -> {
                    analysisLeadFlags = longAdapter.fromJson(reader)
                    if (analysisLeadFlags == null) {
                        throw Util.unexpectedNull(
                            "analysisLeadFlags",
                            "analysisLeadFlags",
                            reader
                        )
                    }
                }

                5 -> {
                    replaySessFlags = longAdapter.fromJson(reader)
                    if (replaySessFlags == null) {
                        throw Util.unexpectedNull(
                            "replaySessFlags",
                            "replaySessFlags",
                            reader
                        )
                    }
                }

                6 -> {
                    replayLeadFlags = longAdapter.fromJson(reader)
                    if (replayLeadFlags == null) {
                        throw Util.unexpectedNull(
                            "replayLeadFlags",
                            "replayLeadFlags",
                            reader
                        )
                    }
                }

                7 -> {
                    daExperienceDataSampleMethod = longAdapter.fromJson(reader)
                    if (daExperienceDataSampleMethod == null) {
                        throw Util.unexpectedNull(
                            "daExperienceDataSampleMethod",
                            "da_experienceDataSampleMethod",
                            reader
                        )
                    }
                }

                8 -> {
                    daAnalysisDataSampleMethod = longAdapter.fromJson(reader)
                    if (daAnalysisDataSampleMethod == null) {
                        throw Util.unexpectedNull(
                            "daAnalysisDataSampleMethod",
                            "da_analysisDataSampleMethod",
                            reader
                        )
                    }
                }

                9 -> {
                    daReplayDataSampleMethod = longAdapter.fromJson(reader)
                    if (daReplayDataSampleMethod == null) {
                        throw Util.unexpectedNull(
                            "daReplayDataSampleMethod",
                            "da_replayDataSampleMethod",
                            reader
                        )
                    }
                }

                10 -> {
                    dstBufferDuration = intAdapter.fromJson(reader)
                    if (dstBufferDuration == null) {
                        throw Util.unexpectedNull(
                            "dstBufferDuration",
                            "dst_bufferDuration",
                            reader
                        )
                    }
                }

                11 -> {
                    dstDisableScreenTracking = listOfStringAdapter.fromJson(reader)
                    if (dstDisableScreenTracking == null) {
                        throw Util.unexpectedNull(
                            "dstDisableScreenTracking",
                            "dst_disableScreenTracking",
                            reader
                        )
                    }
                    // Index 11 clears bit 11 (0x800), and each later branch up to index 31 clears
                    // the bit equal to its index. The bit is cleared only after the null check has
                    // passed.
                    mask0 = mask0 and 0x00000800.inv()
                }

                12 -> {
                    dstScreenMasking = listOfStringAdapter.fromJson(reader)
                    if (dstScreenMasking == null) {
                        throw Util.unexpectedNull(
                            "dstScreenMasking",
                            "dst_screenMasking",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x00001000.inv()
                }

                13 -> {
                    // Primitive-backed properties use the elvis form. A JSON null throws before
                    // the bit is cleared, so the placeholder 0 is never marked as present.
                    vsImageQuality = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "vsImageQuality",
                        "vs_imageQuality",
                        reader
                    )
                    mask0 = mask0 and 0x00002000.inv()
                }

                14 -> {
                    vsVideoQuality = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "vsVideoQuality",
                        "vs_videoQuality",
                        reader
                    )
                    mask0 = mask0 and 0x00004000.inv()
                }

                15 -> {
                    vsScreenMaxDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "vsScreenMaxDuration",
                        "vs_screenMaxDuration",
                        reader
                    )
                    mask0 = mask0 and 0x00008000.inv()
                }

                16 -> {
                    vsScreenshotMaxCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "vsScreenshotMaxCount",
                        "vs_screenshotMaxCount",
                        reader
                    )
                    mask0 = mask0 and 0x00010000.inv()
                }

                17 -> {
                    daSessionTimeout = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "daSessionTimeout",
                        "da_sessionTimeout",
                        reader
                    )
                    mask0 = mask0 and 0x00020000.inv()
                }

                18 -> {
                    mMaskingColor = stringAdapter.fromJson(reader)
                    if (mMaskingColor == null) {
                        throw Util.unexpectedNull(
                            "mMaskingColor",
                            "m_maskingColor",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x00040000.inv()
                }

                19 -> {
                    mMaskPadding = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mMaskPadding",
                        "m_maskPadding",
                        reader
                    )
                    mask0 = mask0 and 0x00080000.inv()
                }

                20 -> {
                    daShowLocalLogs = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "daShowLocalLogs",
                        "da_showLocalLogs",
                        reader
                    )
                    mask0 = mask0 and 0x00100000.inv()
                }

                21 -> {
                    daAllowLogs = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "daAllowLogs",
                        "da_allowLogs",
                        reader
                    )
                    mask0 = mask0 and 0x00200000.inv()
                }

                22 -> {
                    vcBlockedAndroidSDKVersions = listOfStringAdapter.fromJson(reader)
                    if (vcBlockedAndroidSDKVersions == null) {
                        throw Util.unexpectedNull(
                            "vcBlockedAndroidSDKVersions",
                            "vc_blockedAndroidSDKVersions",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x00400000.inv()
                }

                23 -> {
                    vcBlockedAndroidAppVersions = listOfStringAdapter.fromJson(reader)
                    if (vcBlockedAndroidAppVersions == null) {
                        throw Util.unexpectedNull(
                            "vcBlockedAndroidAppVersions",
                            "vc_blockedAndroidAppVersions",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x00800000.inv()
                }

                24 -> {
                    mscKeepVideoData = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mscKeepVideoData",
                        "msc_keepVideoData",
                        reader
                    )
                    mask0 = mask0 and 0x01000000.inv()
                }

                25 -> {
                    mscMaxMemoryUsage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mscMaxMemoryUsage",
                        "msc_maxMemoryUsage",
                        reader
                    )
                    mask0 = mask0 and 0x02000000.inv()
                }

                26 -> {
                    mscMaxCPUUsage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mscMaxCPUUsage",
                        "msc_maxCPUUsage",
                        reader
                    )
                    mask0 = mask0 and 0x04000000.inv()
                }

                27 -> {
                    mscUseRealmKey = stringAdapter.fromJson(reader)
                    if (mscUseRealmKey == null) {
                        throw Util.unexpectedNull(
                            "mscUseRealmKey",
                            "msc_useRealmKey",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x08000000.inv()
                }

                28 -> {
                    mscEnableAnalytics = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mscEnableAnalytics",
                        "msc_enableAnalytics",
                        reader
                    )
                    mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    mscOverrideUserConfigs = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mscOverrideUserConfigs",
                        "msc_overrideUserConfigs",
                        reader
                    )
                    mask0 = mask0 and 0x20000000.inv()
                }

                30 -> {
                    vcBlockedFlutterSDKVersions = listOfStringAdapter.fromJson(reader)
                    if (vcBlockedFlutterSDKVersions == null) {
                        throw Util.unexpectedNull(
                            "vcBlockedFlutterSDKVersions",
                            "vc_blockedFlutterSDKVersions",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x40000000.inv()
                }

                31 -> {
                    vcBlockedFlutterAppVersions = listOfStringAdapter.fromJson(reader)
                    if (vcBlockedFlutterAppVersions == null) {
                        throw Util.unexpectedNull(
                            "vcBlockedFlutterAppVersions",
                            "vc_blockedFlutterAppVersions",
                            reader
                        )
                    }
                    // Bit 31 is the sign bit, so the literal 0x80000000 is a Long in Kotlin. It is
                    // narrowed with toInt before inverting, which gives the mask 0x7FFFFFFF.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }

                32 -> {
                    vcBlockedReactNativeSDKVersions = listOfStringAdapter.fromJson(reader)
                    if (vcBlockedReactNativeSDKVersions == null) {
                        throw Util.unexpectedNull(
                            "vcBlockedReactNativeSDKVersions",
                            "vc_blockedReactNativeSDKVersions",
                            reader
                        )
                    }
                    // Index 32 uses mask1 bit 0, and index 33 below uses bit 1.
                    mask1 = mask1 and 0x00000001.inv()
                }

                33 -> {
                    vcBlockedReactNativeAppVersions = listOfStringAdapter.fromJson(reader)
                    if (vcBlockedReactNativeAppVersions == null) {
                        throw Util.unexpectedNull(
                            "vcBlockedReactNativeAppVersions",
                            "vc_blockedReactNativeAppVersions",
                            reader
                        )
                    }
                    mask1 = mask1 and 0x00000002.inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just after this object for the caller.
        reader.endObject()

        // Bits 0 to 10 of mask0 are never cleared, so mask0 equals 0x7FF only when all of bits 11
        // to 31 were cleared. mask1 equals 0xFFFFFFFC only when both of its low bits were cleared,
        // so the condition holds only when every key with a default was present. For example, a
        // response missing only m_maskPadding leaves bit 19 set, making mask0 0x807FF, and the
        // reflective branch runs.
        if (mask0 == 0x7FF && mask1 == 0xFFFFFFFC.toInt()) {
            // Every key with a default was present, so the plain constructor is called without
            // reflection. Required values still go through missingProperty, because their absence
            // leaves no trace in the masks.
            result = SdkConfigResponse(
                daIpHandling = daIpHandling ?: throw Util.missingProperty(
                    "daIpHandling",
                    "da_ipHandling",
                    reader
                ),
                daSessCookieFlags = daSessCookieFlags ?: throw Util.missingProperty(
                    "daSessCookieFlags",
                    "da_sessCookieFlags",
                    reader
                ),
                daLeadCookieFlags = daLeadCookieFlags ?: throw Util.missingProperty(
                    "daLeadCookieFlags",
                    "da_leadCookieFlags",
                    reader
                ),
                analysisSessFlags = analysisSessFlags ?: throw Util.missingProperty(
                    "analysisSessFlags",
                    "analysisSessFlags",
                    reader
                ),
                analysisLeadFlags = analysisLeadFlags ?: throw Util.missingProperty(
                    "analysisLeadFlags",
                    "analysisLeadFlags",
                    reader
                ),
                replaySessFlags = replaySessFlags ?: throw Util.missingProperty(
                    "replaySessFlags",
                    "replaySessFlags",
                    reader
                ),
                replayLeadFlags = replayLeadFlags ?: throw Util.missingProperty(
                    "replayLeadFlags",
                    "replayLeadFlags",
                    reader
                ),
                daExperienceDataSampleMethod = daExperienceDataSampleMethod ?: throw Util.missingProperty(
                    "daExperienceDataSampleMethod",
                    "da_experienceDataSampleMethod",
                    reader
                ),
                daAnalysisDataSampleMethod = daAnalysisDataSampleMethod ?: throw Util.missingProperty(
                    "daAnalysisDataSampleMethod",
                    "da_analysisDataSampleMethod",
                    reader
                ),
                daReplayDataSampleMethod = daReplayDataSampleMethod ?: throw Util.missingProperty(
                    "daReplayDataSampleMethod",
                    "da_replayDataSampleMethod",
                    reader
                ),
                dstBufferDuration = dstBufferDuration ?: throw Util.missingProperty(
                    "dstBufferDuration",
                    "dst_bufferDuration",
                    reader
                ),
                dstDisableScreenTracking = dstDisableScreenTracking as List<String>,
                dstScreenMasking = dstScreenMasking as List<String>,
                vsImageQuality = vsImageQuality,
                vsVideoQuality = vsVideoQuality,
                vsScreenMaxDuration = vsScreenMaxDuration,
                vsScreenshotMaxCount = vsScreenshotMaxCount,
                daSessionTimeout = daSessionTimeout,
                mMaskingColor = mMaskingColor as String,
                mMaskPadding = mMaskPadding,
                daShowLocalLogs = daShowLocalLogs,
                daAllowLogs = daAllowLogs,
                vcBlockedAndroidSDKVersions = vcBlockedAndroidSDKVersions as List<String>,
                vcBlockedAndroidAppVersions = vcBlockedAndroidAppVersions as List<String>,
                mscKeepVideoData = mscKeepVideoData,
                mscMaxMemoryUsage = mscMaxMemoryUsage,
                mscMaxCPUUsage = mscMaxCPUUsage,
                mscUseRealmKey = mscUseRealmKey as String,
                mscEnableAnalytics = mscEnableAnalytics,
                mscOverrideUserConfigs = mscOverrideUserConfigs,
                vcBlockedFlutterSDKVersions = vcBlockedFlutterSDKVersions as List<String>,
                vcBlockedFlutterAppVersions = vcBlockedFlutterAppVersions as List<String>,
                vcBlockedReactNativeSDKVersions = vcBlockedReactNativeSDKVersions as List<String>,
                vcBlockedReactNativeAppVersions = vcBlockedReactNativeAppVersions as List<String>
            )
        } else {
            // The parameter list mirrors the 34 properties in declaration order, followed by the
            // two Int masks and the marker type. Int, Long and Boolean class.java here name the
            // primitive types of the unboxed parameters. Any change to the properties of
            // SdkConfigResponse, their order or their types must be matched here, or the lookup
            // throws NoSuchMethodException.
            val primaryCtor = constructorRef ?: SdkConfigResponse::class.java
                .getDeclaredConstructor(
                    Int::class.java, Long::class.java, Long::class.java, Long::class.java,
                    Long::class.java, Long::class.java, Long::class.java, Long::class.java,
                    Long::class.java, Long::class.java, Int::class.java,
                    MutableList::class.java, MutableList::class.java,
                    Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java,
                    String::class.java, Int::class.java, Boolean::class.java, Boolean::class.java,
                    MutableList::class.java, MutableList::class.java, Boolean::class.java,
                    Int::class.java, Int::class.java, String::class.java,
                    Boolean::class.java, Boolean::class.java,
                    MutableList::class.java, MutableList::class.java, MutableList::class.java, MutableList::class.java,
                    Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply {
                    // Runs only on a cache miss, because apply is attached to the fresh
                    // getDeclaredConstructor result. When constructorRef is already set, the elvis
                    // short-circuits and nothing is reassigned.
                    constructorRef = this
                }

            // Arguments follow the same order as the lookup types. The masks tell the constructor
            // which placeholders to replace with defaults, and the trailing null fills the marker
            // parameter. An exception thrown inside the constructor surfaces from newInstance
            // wrapped in InvocationTargetException.
            result = primaryCtor.newInstance(
                daIpHandling ?: throw Util.missingProperty(
                    "daIpHandling",
                    "da_ipHandling",
                    reader
                ),
                daSessCookieFlags ?: throw Util.missingProperty(
                    "daSessCookieFlags",
                    "da_sessCookieFlags",
                    reader
                ),
                daLeadCookieFlags ?: throw Util.missingProperty(
                    "daLeadCookieFlags",
                    "da_leadCookieFlags",
                    reader
                ),
                analysisSessFlags ?: throw Util.missingProperty(
                    "analysisSessFlags",
                    "analysisSessFlags",
                    reader
                ),
                analysisLeadFlags ?: throw Util.missingProperty(
                    "analysisLeadFlags",
                    "analysisLeadFlags",
                    reader
                ),
                replaySessFlags ?: throw Util.missingProperty(
                    "replaySessFlags",
                    "replaySessFlags",
                    reader
                ),
                replayLeadFlags ?: throw Util.missingProperty(
                    "replayLeadFlags",
                    "replayLeadFlags",
                    reader
                ),
                daExperienceDataSampleMethod ?: throw Util.missingProperty(
                    "daExperienceDataSampleMethod",
                    "da_experienceDataSampleMethod",
                    reader
                ),
                daAnalysisDataSampleMethod ?: throw Util.missingProperty(
                    "daAnalysisDataSampleMethod",
                    "da_analysisDataSampleMethod",
                    reader
                ),
                daReplayDataSampleMethod ?: throw Util.missingProperty(
                    "daReplayDataSampleMethod",
                    "da_replayDataSampleMethod",
                    reader
                ),
                dstBufferDuration ?: throw Util.missingProperty(
                    "dstBufferDuration",
                    "dst_bufferDuration",
                    reader
                ),
                dstDisableScreenTracking,
                dstScreenMasking,
                vsImageQuality,
                vsVideoQuality,
                vsScreenMaxDuration,
                vsScreenshotMaxCount,
                daSessionTimeout,
                mMaskingColor,
                mMaskPadding,
                daShowLocalLogs,
                daAllowLogs,
                vcBlockedAndroidSDKVersions,
                vcBlockedAndroidAppVersions,
                mscKeepVideoData,
                mscMaxMemoryUsage,
                mscMaxCPUUsage,
                mscUseRealmKey,
                mscEnableAnalytics,
                mscOverrideUserConfigs,
                vcBlockedFlutterSDKVersions,
                vcBlockedFlutterAppVersions,
                vcBlockedReactNativeSDKVersions,
                vcBlockedReactNativeAppVersions,
                mask0,
                mask1,
                null
            )
        }
        return result
    }

    /**
     * Writes every property unconditionally, including those with defaults. Output read back
     * through fromJson therefore clears every mask bit and takes the direct constructor branch.
     */
    override fun toJson(writer: JsonWriter, value_: SdkConfigResponse?) {
        // A null value is never written as JSON null for the whole object. Wrapping with nullSafe
        // handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, although fromJson accepts them in any order.
        writer.beginObject()
        writer.name("da_ipHandling")
        intAdapter.toJson(writer, value_.daIpHandling)
        writer.name("da_sessCookieFlags")
        longAdapter.toJson(writer, value_.daSessCookieFlags)
        writer.name("da_leadCookieFlags")
        longAdapter.toJson(writer, value_.daLeadCookieFlags)
        writer.name("analysisSessFlags")
        longAdapter.toJson(writer, value_.analysisSessFlags)
        writer.name("analysisLeadFlags")
        longAdapter.toJson(writer, value_.analysisLeadFlags)
        writer.name("replaySessFlags")
        longAdapter.toJson(writer, value_.replaySessFlags)
        writer.name("replayLeadFlags")
        longAdapter.toJson(writer, value_.replayLeadFlags)
        writer.name("da_experienceDataSampleMethod")
        longAdapter.toJson(writer, value_.daExperienceDataSampleMethod)
        writer.name("da_analysisDataSampleMethod")
        longAdapter.toJson(writer, value_.daAnalysisDataSampleMethod)
        writer.name("da_replayDataSampleMethod")
        longAdapter.toJson(writer, value_.daReplayDataSampleMethod)
        writer.name("dst_bufferDuration")
        intAdapter.toJson(writer, value_.dstBufferDuration)
        writer.name("dst_disableScreenTracking")
        listOfStringAdapter.toJson(writer, value_.dstDisableScreenTracking)
        writer.name("dst_screenMasking")
        listOfStringAdapter.toJson(writer, value_.dstScreenMasking)
        writer.name("vs_imageQuality")
        intAdapter.toJson(writer, value_.vsImageQuality)
        writer.name("vs_videoQuality")
        intAdapter.toJson(writer, value_.vsVideoQuality)
        writer.name("vs_screenMaxDuration")
        intAdapter.toJson(writer, value_.vsScreenMaxDuration)
        writer.name("vs_screenshotMaxCount")
        intAdapter.toJson(writer, value_.vsScreenshotMaxCount)
        writer.name("da_sessionTimeout")
        intAdapter.toJson(writer, value_.daSessionTimeout)
        writer.name("m_maskingColor")
        stringAdapter.toJson(writer, value_.mMaskingColor)
        writer.name("m_maskPadding")
        intAdapter.toJson(writer, value_.mMaskPadding)
        writer.name("da_showLocalLogs")
        booleanAdapter.toJson(writer, value_.daShowLocalLogs)
        writer.name("da_allowLogs")
        booleanAdapter.toJson(writer, value_.daAllowLogs)
        writer.name("vc_blockedAndroidSDKVersions")
        listOfStringAdapter.toJson(writer, value_.vcBlockedAndroidSDKVersions)
        writer.name("vc_blockedAndroidAppVersions")
        listOfStringAdapter.toJson(writer, value_.vcBlockedAndroidAppVersions)
        writer.name("msc_keepVideoData")
        booleanAdapter.toJson(writer, value_.mscKeepVideoData)
        writer.name("msc_maxMemoryUsage")
        intAdapter.toJson(writer, value_.mscMaxMemoryUsage)
        writer.name("msc_maxCPUUsage")
        intAdapter.toJson(writer, value_.mscMaxCPUUsage)
        writer.name("msc_useRealmKey")
        stringAdapter.toJson(writer, value_.mscUseRealmKey)
        writer.name("msc_enableAnalytics")
        booleanAdapter.toJson(writer, value_.mscEnableAnalytics)
        writer.name("msc_overrideUserConfigs")
        booleanAdapter.toJson(writer, value_.mscOverrideUserConfigs)
        writer.name("vc_blockedFlutterSDKVersions")
        listOfStringAdapter.toJson(writer, value_.vcBlockedFlutterSDKVersions)
        writer.name("vc_blockedFlutterAppVersions")
        listOfStringAdapter.toJson(writer, value_.vcBlockedFlutterAppVersions)
        writer.name("vc_blockedReactNativeSDKVersions")
        listOfStringAdapter.toJson(writer, value_.vcBlockedReactNativeSDKVersions)
        writer.name("vc_blockedReactNativeAppVersions")
        listOfStringAdapter.toJson(writer, value_.vcBlockedReactNativeAppVersions)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, for logs and debugging.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SdkConfigResponse" + ")"
    }
}
