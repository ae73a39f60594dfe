/*
 * Stores one SdkConfig as a single SQLite row and rebuilds it on read, passing every field through
 * the encrypt/decrypt helpers inherited from SdkConfigDao so each column holds encoded text rather
 * than the raw value. The companion fixes the table and column names and the CREATE TABLE
 * statement built from them. save() clears the table and inserts the row produced by
 * toContentValues() inside one transaction. get() reads the first row inside a transaction and
 * hands the cursor to fromCursor(), which maps each column back to its field by name.
 * toContentValues() and fromCursor() are mirror images, so any column added or changed must be
 * changed in both and in createTable.
 */
package com.zalbetia.dxa.data.dao.impl

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import com.zalbetia.dxa.common.enums.CustomerConsentType
import com.zalbetia.dxa.common.enums.DXAConfigurationMask
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.internal.models.ImageQualityLevel
import com.zalbetia.dxa.common.internal.models.SdkConfig
import com.zalbetia.dxa.common.internal.models.VideoQualityLevel
import com.zalbetia.dxa.data.crypto.encryptor.Encryptor
import com.zalbetia.dxa.data.dao.SdkConfigDao
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException

/**
 * SQLite-backed SdkConfigDao. The three constructor properties override the interface's own, and
 * the encryptLong/decryptLong-style helpers used below come from that interface, not from this
 * class.
 */
class SdkConfigDaoSqlite(
    override val database: SQLiteDatabase,
    override val encryptor: Encryptor,
    override val dbKey: String
) : SdkConfigDao {

    /**
     * Holds the table and column names shared by createTable, fromCursor and toContentValues. All
     * three refer to these same vals, so renaming a column here changes the schema, the reads and
     * the writes together.
     */
    companion object {
        /**
         * Fixed at false, so every name below resolves to its short form. For example, TABLE_NAME
         * is "SD" and ACCOUNT_ID_COLUMN_NAME is "SD2"; the long names are never used.
         */
        private val isDebug = false

        /**
         * Flipping isDebug renames the table and every column. A database already created under
         * the other set of names would then no longer match any query or insert in this class.
         */
        val TABLE_NAME = if (isDebug) "SDK_CONFIG" else "SD"
        /**
         * Primary key in createTable, but neither toContentValues nor fromCursor reads or writes
         * this column. The single row is found by position (moveToFirst), not by key.
         */
        val ID_COLUMN_NAME = if (isDebug) "ID" else "SD1"
        val ACCOUNT_ID_COLUMN_NAME = if (isDebug) "ACCOUNT_ID" else "SD2"
        val PROPERTY_ID_COLUMN_NAME = if (isDebug) "PROPERTY_ID" else "SD3"
        val LOG_LEVEL_COLUMN_NAME = if (isDebug) "LOG_LEVEL" else "SD4"
        val ENHANCED_LOGS_ENABLED_COLUMN_NAME =
            if (isDebug) "ENHANCED_LOGS_ENABLED" else "SD5"
        val USER_CONSENTS_COLUMN_NAME = if (isDebug) "USER_CONSENTS" else "SD6"
        val AUTO_MASKED_VIEWS_COLUMN_NAME = if (isDebug) "AUTO_MASKED_VIEWS" else "SD7"
        val MOBILE_DATA_ENABLE_COLUMN_NAME = if (isDebug) "MOBILE_DATA_ENABLE" else "SD8"
        val CRASH_REPORTER_ENABLED_COLUMN_NAME =
            if (isDebug) "CRASH_REPORTER_ENABLED" else "SD9"
        val NETWORK_ANALYTICS_ENABLED_COLUMN_NAME =
            if (isDebug) "NETWORK_ANALYTICS_ENABLED" else "SD10"
        val IMAGES_LOCAL_PATH_COLUMN_NAME =
            if (isDebug) "IMAGES_LOCAL_PATH" else "SD11"
        val PERFORMANCE_FREQUENCY_COLUMN_NAME =
            if (isDebug) "PERFORMANCE_FREQUENCY" else "SD12"
        val MAX_RETRYING_TIMES_COLUMN_NAME =
            if (isDebug) "MAX_RETRYING_TIMES" else "SD13"
        val RETRYING_DELAY_COLUMN_NAME = if (isDebug) "RETRYING_DELAY" else "SD14"
        val IP_HANDLING_COLUMN_NAME = if (isDebug) "IP_HANDLING" else "SD15"
        val SHOULD_CAPTURE_QUERY_PARAMS_COLUMN_NAME =
            if (isDebug) "SHOULD_CAPTURE_QUERY_PARAMS" else "SD16"
        val DA_SESS_COOKIE_FLAGS_COLUMN_NAME =
            if (isDebug) "DA_SESS_COOKIE_FLAGS" else "SD17"
        val DA_LEAD_COOKIE_FLAGS_COLUMN_NAME =
            if (isDebug) "DA_LEAD_COOKIE_FLAGS" else "SD18"
        val ANALYSIS_SESS_FLAGS_COLUMN_NAME =
            if (isDebug) "ANALYSIS_SESS_FLAGS" else "SD19"
        val ANALYSIS_LEAD_FLAGS_COLUMN_NAME =
            if (isDebug) "ANALYSIS_LEAD_FLAGS" else "SD20"
        val REPLAY_SESS_FLAGS_COLUMN_NAME =
            if (isDebug) "REPLAY_SESS_FLAGS" else "SD21"
        val REPLAY_LEAD_FLAGS_COLUMN_NAME =
            if (isDebug) "REPLAY_LEAD_FLAGS" else "SD22"
        val DA_EXPERIENCE_DATA_SAMPLE_METHOD_COLUMN_NAME =
            if (isDebug) "DA_EXPERIENCE_DATA_SAMPLE_METHOD" else "SD23"
        val DA_ANALYSIS_DATA_SAMPLE_METHOD_COLUMN_NAME =
            if (isDebug) "DA_ANALYSIS_DATA_SAMPLE_METHOD" else "SD24"
        val DA_REPLAY_DATA_SAMPLE_METHOD_COLUMN_NAME =
            if (isDebug) "DA_REPLAY_DATA_SAMPLE_METHOD" else "SD25"
        val DST_BUFFER_DURATION_COLUMN_NAME =
            if (isDebug) "DST_BUFFER_DURATION" else "SD26"
        val DST_DISABLE_SCREEN_TRACKING_COLUMN_NAME =
            if (isDebug) "DST_DISABLE_SCREEN_TRACKING" else "SD27"
        val DST_SCREEN_MASKING_COLUMN_NAME =
            if (isDebug) "DST_SCREEN_MASKING" else "SD28"
        val VS_IMAGE_QUALITY_COLUMN_NAME = if (isDebug) "VS_IMAGE_QUALITY" else "SD29"
        val VS_VIDEO_QUALITY_COLUMN_NAME = if (isDebug) "VS_VIDEO_QUALITY" else "SD30"
        val VS_SCREEN_MAX_DURATION_COLUMN_NAME =
            if (isDebug) "VS_SCREEN_MAX_DURATION" else "SD31"
        val VS_SCREENSHOT_MAX_COUNT_COLUMN_NAME =
            if (isDebug) "VS_SCREENSHOT_MAX_COUNT" else "SD32"
        val DA_SESSION_TIMEOUT_COLUMN_NAME =
            if (isDebug) "DA_SESSION_TIMEOUT" else "SD33"
        val M_MASKING_COLOR_COLUMN_NAME = if (isDebug) "M_MASKING_COLOR" else "SD34"
        val M_MASK_PADDING_COLUMN_NAME = if (isDebug) "M_MASK_PADDING" else "SD35"
        val DA_SHOW_LOCAL_LOGS_COLUMN_NAME = if (isDebug) "DA_SHOW_LOCAL_LOGS" else "SD36"
        val DA_ALLOW_LOGS_COLUMN_NAME = if (isDebug) "DA_ALLOW_LOGS" else "SD37"
        /**
         * The four Flutter and React Native columns (SD40 to SD43) are declared here but listed
         * near the end of createTable. Reads go through getColumnIndex and writes go through
         * ContentValues keys, so column position in the table does not matter.
         */
        val VC_BLOCKED_ANDROID_SDK_VERSIONS_COLUMN_NAME =
            if (isDebug) "VC_BLOCKED_ANDROID_SDK_VERSIONS" else "SD38"
        val VC_BLOCKED_ANDROID_APP_VERSIONS_COLUMN_NAME =
            if (isDebug) "VC_BLOCKED_ANDROID_APP_VERSIONS" else "SD39"
        val VC_BLOCKED_FLUTTER_SDK_VERSIONS_COLUMN_NAME =
            if (isDebug) "VC_BLOCKED_FLUTTER_SDK_VERSIONS" else "SD40"
        val VC_BLOCKED_FLUTTER_APP_VERSIONS_COLUMN_NAME =
            if (isDebug) "VC_BLOCKED_FLUTTER_APP_VERSIONS" else "SD41"
        val VC_BLOCKED_REACT_NATIVE_SDK_VERSIONS_COLUMN_NAME =
            if (isDebug) "VC_BLOCKED_REACT_NATIVE_SDK_VERSIONS" else "SD42"
        val VC_BLOCKED_REACT_NATIVE_APP_VERSIONS_COLUMN_NAME =
            if (isDebug) "VC_BLOCKED_REACT_NATIVE_APP_VERSIONS" else "SD43"
        val MSC_KEEP_VIDEO_DATA_COLUMN_NAME =
            if (isDebug) "MSC_KEEP_VIDEO_DATA" else "SD44"
        val MSC_MAX_MEMORY_USAGE_COLUMN_NAME =
            if (isDebug) "MSC_MAX_MEMORY_USAGE" else "SD45"
        val MSC_MAX_CPU_USAGE_COLUMN_NAME =
            if (isDebug) "MSC_MAX_CPU_USAGE" else "SD46"
        val MSC_USE_REALM_KEY_COLUMN_NAME =
            if (isDebug) "MSC_USE_REALM_KEY" else "SD47"
        val MSC_ENABLE_ANALYTICS_COLUMN_NAME =
            if (isDebug) "MSC_ENABLE_ANALYTICS" else "SD48"
        val MSC_OVERRIDE_USER_CONFIGS_COLUMN_NAME =
            if (isDebug) "MSC_OVERRIDE_USER_CONFIGS" else "SD49"
        /**
         * Holds a Long, written with encryptLong and read back with decryptLong, like the account
         * and flag columns.
         */
        val MAX_FILES_TIME_TO_LIVE_MILLIS_COLUMN_NAME =
            if (isDebug) "MAX_FILES_TIME_TO_LIVE_MILLIS" else "SD50"
        val RECORDINGS_PATH_COLUMN_NAME =
            if (isDebug) "RECORDINGS_PATH" else "SD51"

        /**
         * Every column is declared TEXT, and fromCursor reads each one with getString whatever the
         * field's Kotlin type, because values only exist here in encrypted form. trimIndent strips
         * the shared leading whitespace from the raw string before it is used as SQL.
         */
        val createTable =
            """
            CREATE TABLE $TABLE_NAME (
                $ID_COLUMN_NAME TEXT PRIMARY KEY,
                $ACCOUNT_ID_COLUMN_NAME TEXT,
                $PROPERTY_ID_COLUMN_NAME TEXT,
                $LOG_LEVEL_COLUMN_NAME TEXT,
                $ENHANCED_LOGS_ENABLED_COLUMN_NAME TEXT,
                $USER_CONSENTS_COLUMN_NAME TEXT,
                $AUTO_MASKED_VIEWS_COLUMN_NAME TEXT,
                $MOBILE_DATA_ENABLE_COLUMN_NAME TEXT,
                $CRASH_REPORTER_ENABLED_COLUMN_NAME TEXT,
                $NETWORK_ANALYTICS_ENABLED_COLUMN_NAME TEXT,
                $IMAGES_LOCAL_PATH_COLUMN_NAME TEXT,
                $PERFORMANCE_FREQUENCY_COLUMN_NAME TEXT,
                $MAX_RETRYING_TIMES_COLUMN_NAME TEXT,
                $RETRYING_DELAY_COLUMN_NAME TEXT,
                $IP_HANDLING_COLUMN_NAME TEXT,
                $SHOULD_CAPTURE_QUERY_PARAMS_COLUMN_NAME TEXT,
                $DA_SESS_COOKIE_FLAGS_COLUMN_NAME TEXT,
                $DA_LEAD_COOKIE_FLAGS_COLUMN_NAME TEXT,
                $ANALYSIS_SESS_FLAGS_COLUMN_NAME TEXT,
                $ANALYSIS_LEAD_FLAGS_COLUMN_NAME TEXT,
                $REPLAY_SESS_FLAGS_COLUMN_NAME TEXT,
                $REPLAY_LEAD_FLAGS_COLUMN_NAME TEXT,
                $DA_EXPERIENCE_DATA_SAMPLE_METHOD_COLUMN_NAME TEXT,
                $DA_ANALYSIS_DATA_SAMPLE_METHOD_COLUMN_NAME TEXT,
                $DA_REPLAY_DATA_SAMPLE_METHOD_COLUMN_NAME TEXT,
                $DST_BUFFER_DURATION_COLUMN_NAME TEXT,
                $DST_DISABLE_SCREEN_TRACKING_COLUMN_NAME TEXT,
                $DST_SCREEN_MASKING_COLUMN_NAME TEXT,
                $VS_IMAGE_QUALITY_COLUMN_NAME TEXT,
                $VS_VIDEO_QUALITY_COLUMN_NAME TEXT,
                $VS_SCREEN_MAX_DURATION_COLUMN_NAME TEXT,
                $VS_SCREENSHOT_MAX_COUNT_COLUMN_NAME TEXT,
                $DA_SESSION_TIMEOUT_COLUMN_NAME TEXT,
                $M_MASKING_COLOR_COLUMN_NAME TEXT,
                $M_MASK_PADDING_COLUMN_NAME TEXT,
                $DA_SHOW_LOCAL_LOGS_COLUMN_NAME TEXT,
                $DA_ALLOW_LOGS_COLUMN_NAME TEXT,
                $VC_BLOCKED_ANDROID_SDK_VERSIONS_COLUMN_NAME TEXT,
                $VC_BLOCKED_ANDROID_APP_VERSIONS_COLUMN_NAME TEXT,
                $MSC_KEEP_VIDEO_DATA_COLUMN_NAME TEXT,
                $MSC_MAX_MEMORY_USAGE_COLUMN_NAME TEXT,
                $MSC_MAX_CPU_USAGE_COLUMN_NAME TEXT,
                $MSC_USE_REALM_KEY_COLUMN_NAME TEXT,
                $MSC_ENABLE_ANALYTICS_COLUMN_NAME TEXT,
                $MSC_OVERRIDE_USER_CONFIGS_COLUMN_NAME TEXT,
                $VC_BLOCKED_FLUTTER_SDK_VERSIONS_COLUMN_NAME TEXT,
                $VC_BLOCKED_FLUTTER_APP_VERSIONS_COLUMN_NAME TEXT,
                $VC_BLOCKED_REACT_NATIVE_SDK_VERSIONS_COLUMN_NAME TEXT,
                $VC_BLOCKED_REACT_NATIVE_APP_VERSIONS_COLUMN_NAME TEXT,
                $MAX_FILES_TIME_TO_LIVE_MILLIS_COLUMN_NAME TEXT,
                $RECORDINGS_PATH_COLUMN_NAME TEXT 
            )
        """.trimIndent()
    }

    /**
     * Replaces whatever config is stored with newConfig. After a successful call the table holds
     * exactly this one row. On failure the earlier row is kept and the exception reaches the
     * caller.
     */
    override suspend fun save(newConfig: SdkConfig) {
        database.run {
            try {
                // The delete and the insert must sit in one transaction. Otherwise a failed insert
                // would leave the table empty and get() would then return null.
                beginTransaction()
                // A null where clause deletes every row, which is how this class keeps the table
                // to at most one config.
                delete(TABLE_NAME, null, null)
                // insertOrThrow raises SQLException instead of returning -1. That skips
                // setTransactionSuccessful, so endTransaction rolls back the delete above. An
                // exception from toContentValues' encryption has the same effect.
                insertOrThrow(TABLE_NAME, null, newConfig.toContentValues())
                // Only reaching this line lets endTransaction commit. Any exception thrown before
                // it makes the transaction roll back.
                setTransactionSuccessful()
            } finally {
                // Runs on success and on failure, so the transaction begun above is always closed.
                // It commits only if setTransactionSuccessful was called.
                endTransaction()
            }
        }
    }

    /**
     * Declares the checked exceptions for Java callers. Kotlin callers are not forced to handle
     * them.
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Returns the stored config, or null when the table is empty or the query raises SQLException.
     * Errors of other types, including decryption failures, are thrown to the caller.
     */
    override fun get(): SdkConfig? {
        database.run {
            try {
                // The read runs inside its own transaction, ended in the finally below whether the
                // read succeeds or throws.
                beginTransaction()
                // Starts as null so that both an empty table and a caught SQLException return
                // null.
                var config: SdkConfig? = null
                try {
                    // All-null arguments mean every column and every row, with no filter or
                    // ordering. save() keeps at most one row, so only the first row is ever
                    // needed.
                    query(
                        TABLE_NAME,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    ).use {
                        // moveToFirst is false on an empty result, which yields null. The use
                        // block closes the cursor either way, including when fromCursor throws.
                        config = if (it.moveToFirst()) {
                            // Decryption runs inside this try, but only SQLException is caught.
                            // IOException, InvalidKeyException and the like pass out through the
                            // finally without setTransactionSuccessful.
                            fromCursor(it)
                        } else {
                            null
                        }
                    }
                } catch (e: SQLException) {
                    // A failed read is treated as no stored config
                }
                // Reached only when no non-SQL exception escaped. A swallowed SQLException still
                // leads here, so that read is committed as an empty result.
                setTransactionSuccessful()
                // Returning from inside try still runs the finally, so endTransaction happens
                // after the value is chosen.
                return config
            } finally {
                endTransaction()
            }
        }
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Builds an SdkConfig from the cursor's current row. The caller must already have moved the
     * cursor onto a row, as get() does with moveToFirst. Each field is looked up by column name,
     * read as text and decoded with the decrypt helper matching its type.
     */
    override fun fromCursor(cursor: Cursor?): SdkConfig {
        // A null cursor fails fast with IllegalArgumentException. That exception is unchecked, so
        // it is not in the @Throws list.
        val cursor = cursor ?: throw IllegalArgumentException("SdkConfigDaoSqlite::fromCursor Cursor is null")
        // LogLevel.valueOf, CustomerConsentType.valueOf and DXAConfigurationMask.valueOf throw
        // IllegalArgumentException when the decrypted text is not an exact constant name. Renaming
        // an enum constant therefore makes previously saved rows unreadable. Bad text in other
        // columns fails inside the decrypt helpers instead.
        return SdkConfig(
            accountId = decryptLong(cursor.getString(cursor.getColumnIndex(ACCOUNT_ID_COLUMN_NAME))),
            propertyId = decryptLong(cursor.getString(cursor.getColumnIndex(PROPERTY_ID_COLUMN_NAME))),
            logLevel = LogLevel.valueOf(
                decryptString(cursor.getString(cursor.getColumnIndex(LOG_LEVEL_COLUMN_NAME)))
            ),
            enhancedLogsEnabled = decryptBoolean(
                cursor.getString(
                    cursor.getColumnIndex(
                        ENHANCED_LOGS_ENABLED_COLUMN_NAME
                    )
                )
            ),
            userConsents = CustomerConsentType.valueOf(
                decryptString(
                    cursor.getString(
                        cursor.getColumnIndex(
                            USER_CONSENTS_COLUMN_NAME
                        )
                    )
                )
            ),
            autoMaskedViews = decryptStringList(
                cursor.getString(
                    cursor.getColumnIndex(
                        AUTO_MASKED_VIEWS_COLUMN_NAME
                    )
                )
            )
                .map { DXAConfigurationMask.valueOf(it) },
            mobileDataEnable = decryptBoolean(
                cursor.getString(
                    cursor.getColumnIndex(
                        MOBILE_DATA_ENABLE_COLUMN_NAME
                    )
                )
            ),
            crashReporterEnabled = decryptBoolean(
                cursor.getString(
                    cursor.getColumnIndex(
                        CRASH_REPORTER_ENABLED_COLUMN_NAME
                    )
                )
            ),
            networkAnalyticsEnabled = decryptBoolean(
                cursor.getString(
                    cursor.getColumnIndex(
                        NETWORK_ANALYTICS_ENABLED_COLUMN_NAME
                    )
                )
            ),
            imagesLocalPath = decryptString(
                cursor.getString(
                    cursor.getColumnIndex(
                        IMAGES_LOCAL_PATH_COLUMN_NAME
                    )
                )
            ),
            performanceFrequencyInMillis = decryptInteger(
                cursor.getString(
                    cursor.getColumnIndex(
                        PERFORMANCE_FREQUENCY_COLUMN_NAME
                    )
                )
            ),
            maxRetryingTimes = decryptInteger(cursor.getString(cursor.getColumnIndex(MAX_RETRYING_TIMES_COLUMN_NAME))),
            retryingDelaySeconds = decryptInteger(cursor.getString(cursor.getColumnIndex(RETRYING_DELAY_COLUMN_NAME))),
            ipHandling = decryptInteger(cursor.getString(cursor.getColumnIndex(IP_HANDLING_COLUMN_NAME))),
            shouldCaptureQueryParams = decryptBoolean(
                cursor.getString(
                    cursor.getColumnIndex(
                        SHOULD_CAPTURE_QUERY_PARAMS_COLUMN_NAME
                    )
                )
            ),
            daSessCookieFlags = decryptLong(cursor.getString(cursor.getColumnIndex(DA_SESS_COOKIE_FLAGS_COLUMN_NAME))),
            daLeadCookieFlags = decryptLong(
                cursor.getString(
                    cursor.getColumnIndex(
                        DA_LEAD_COOKIE_FLAGS_COLUMN_NAME
                    )
                )
            ),
            analysisSessFlags = decryptLong(
                cursor.getString(
                    cursor.getColumnIndex(
                        ANALYSIS_SESS_FLAGS_COLUMN_NAME
                    )
                )
            ),
            analysisLeadFlags = decryptLong(
                cursor.getString(
                    cursor.getColumnIndex(
                        ANALYSIS_LEAD_FLAGS_COLUMN_NAME
                    )
                )
            ),
            replaySessFlags = decryptLong(
                cursor.getString(
                    cursor.getColumnIndex(
                        REPLAY_SESS_FLAGS_COLUMN_NAME
                    )
                )
            ),
            replayLeadFlags = decryptLong(
                cursor.getString(
                    cursor.getColumnIndex(
                        REPLAY_LEAD_FLAGS_COLUMN_NAME
                    )
                )
            ),
            daExperienceDataSampleMethod = decryptLong(
                cursor.getString(
                    cursor.getColumnIndex(
                        DA_EXPERIENCE_DATA_SAMPLE_METHOD_COLUMN_NAME
                    )
                )
            ),
            daAnalysisDataSampleMethod = decryptLong(
                cursor.getString(
                    cursor.getColumnIndex(
                        DA_ANALYSIS_DATA_SAMPLE_METHOD_COLUMN_NAME
                    )
                )
            ),
            daReplayDataSampleMethod = decryptLong(
                cursor.getString(
                    cursor.getColumnIndex(
                        DA_REPLAY_DATA_SAMPLE_METHOD_COLUMN_NAME
                    )
                )
            ),

            dstBufferDuration = decryptInteger(cursor.getString(cursor.getColumnIndex(
                DST_BUFFER_DURATION_COLUMN_NAME))),
            dstDisableScreenTracking = decryptStringList(cursor.getString(cursor.getColumnIndex(
                DST_DISABLE_SCREEN_TRACKING_COLUMN_NAME))),
            dstScreenMasking = decryptStringList(cursor.getString(cursor.getColumnIndex(
                DST_SCREEN_MASKING_COLUMN_NAME))),
            vsImageQuality = when (decryptInteger(cursor.getString(cursor.getColumnIndex(
                VS_IMAGE_QUALITY_COLUMN_NAME)))) {
                // Matches the decrypted integer against each level's level value. Any integer that
                // matches none of the five falls through to Average, so an unknown stored number
                // reads back as Average rather than failing.
                ImageQualityLevel.Poor.level -> ImageQualityLevel.Poor
                ImageQualityLevel.Low.level -> ImageQualityLevel.Low
                ImageQualityLevel.Average.level -> ImageQualityLevel.Average
                ImageQualityLevel.High.level -> ImageQualityLevel.High
                ImageQualityLevel.Ultra.level -> ImageQualityLevel.Ultra
                else -> ImageQualityLevel.Average
            },
            vsVideoQuality = when (decryptInteger(cursor.getString(cursor.getColumnIndex(
                VS_VIDEO_QUALITY_COLUMN_NAME)))) {
                // Same mapping as the image quality above, with its own fallback: a stored integer
                // outside the five known levels becomes VideoQualityLevel.Average.
                VideoQualityLevel.Poor.level -> VideoQualityLevel.Poor
                VideoQualityLevel.Low.level -> VideoQualityLevel.Low
                VideoQualityLevel.Average.level -> VideoQualityLevel.Average
                VideoQualityLevel.High.level -> VideoQualityLevel.High
                VideoQualityLevel.Ultra.level -> VideoQualityLevel.Ultra
                else -> VideoQualityLevel.Average
            },
            vsScreenMaxDuration = decryptInteger(cursor.getString(cursor.getColumnIndex(
                VS_SCREEN_MAX_DURATION_COLUMN_NAME))),
            vsScreenshotMaxCount = decryptInteger(cursor.getString(cursor.getColumnIndex(
                VS_SCREENSHOT_MAX_COUNT_COLUMN_NAME))),
            daSessionTimeout = decryptInteger(cursor.getString(
                cursor.getColumnIndex(
                    DA_SESSION_TIMEOUT_COLUMN_NAME))),
            mMaskingColor = decryptInteger(cursor.getString(cursor.getColumnIndex(
                M_MASKING_COLOR_COLUMN_NAME))),
                mMaskPadding = decryptInteger(cursor.getString(
                    cursor.getColumnIndex(M_MASK_PADDING_COLUMN_NAME))),
            daShowLocalLogs = decryptBoolean(
                cursor.getString(cursor.getColumnIndex(DA_SHOW_LOCAL_LOGS_COLUMN_NAME))
            ),
            daAllowLogs = decryptBoolean(cursor.getString(cursor.getColumnIndex(
                DA_ALLOW_LOGS_COLUMN_NAME))),
            vcBlockedAndroidSDKVersions = decryptStringList(cursor.getString(cursor.getColumnIndex(
                VC_BLOCKED_ANDROID_SDK_VERSIONS_COLUMN_NAME))),
            vcBlockedAndroidAppVersions = decryptStringList(cursor.getString(cursor.getColumnIndex(
                VC_BLOCKED_ANDROID_APP_VERSIONS_COLUMN_NAME))),
            mscKeepVideoData = decryptBoolean(cursor.getString(cursor.getColumnIndex(
                MSC_KEEP_VIDEO_DATA_COLUMN_NAME))),
            mscMaxMemoryUsage = decryptInteger(cursor.getString(cursor.getColumnIndex(
                MSC_MAX_MEMORY_USAGE_COLUMN_NAME))),
            mscMaxCPUUsage = decryptInteger(cursor.getString(cursor.getColumnIndex(
                MSC_MAX_CPU_USAGE_COLUMN_NAME))),
            mscUseRealmKey = decryptString(cursor.getString(cursor.getColumnIndex(
                MSC_USE_REALM_KEY_COLUMN_NAME))),
            mscEnableAnalytics = decryptBoolean(cursor.getString(cursor.getColumnIndex(
                MSC_ENABLE_ANALYTICS_COLUMN_NAME))),
            mscOverrideUserConfigs = decryptBoolean(cursor.getString(cursor.getColumnIndex(
                MSC_OVERRIDE_USER_CONFIGS_COLUMN_NAME))),
            vcBlockedFlutterSDKVersions = decryptStringList(cursor.getString(cursor.getColumnIndex(
                VC_BLOCKED_FLUTTER_SDK_VERSIONS_COLUMN_NAME))),
            vcBlockedFlutterAppVersions = decryptStringList(cursor.getString(cursor.getColumnIndex(
                VC_BLOCKED_FLUTTER_APP_VERSIONS_COLUMN_NAME))),
            vcBlockedReactNativeSDKVersions = decryptStringList(cursor.getString(cursor.getColumnIndex(
                VC_BLOCKED_REACT_NATIVE_SDK_VERSIONS_COLUMN_NAME))),
            vcBlockedReactNativeAppVersions = decryptStringList(cursor.getString(cursor.getColumnIndex(
                VC_BLOCKED_REACT_NATIVE_APP_VERSIONS_COLUMN_NAME))),
            maxFilesTimeToLiveMillis = decryptLong(cursor.getString(cursor.getColumnIndex(
                MAX_FILES_TIME_TO_LIVE_MILLIS_COLUMN_NAME))),
            recordingsPath =  decryptString(cursor.getString(cursor.getColumnIndex(
                RECORDINGS_PATH_COLUMN_NAME)))
        )
    }

    /**
     * Write-side mirror of fromCursor. It yields one ContentValues entry per data column and
     * encrypts every value before it is stored. ID_COLUMN_NAME is not among the keys.
     */
    override fun SdkConfig.toContentValues(): ContentValues {
        // Inside apply, this refers to the ContentValues, so the receiver SdkConfig is captured
        // first under a separate name.
        val config = this
        return ContentValues().apply {
            // Longs go through encryptLong here and decryptLong in fromCursor. Each field must use
            // the same helper pair on both sides, or the read will not decode.
            put(ACCOUNT_ID_COLUMN_NAME, encryptLong(config.accountId))
            put(PROPERTY_ID_COLUMN_NAME, encryptLong(config.propertyId))
            // A null logLevel is stored as PUBLIC's name. A config saved with no level therefore
            // reads back with PUBLIC, not null.
            put(LOG_LEVEL_COLUMN_NAME, encryptString(config.logLevel?.name
                ?: LogLevel.PUBLIC.name))
            put(ENHANCED_LOGS_ENABLED_COLUMN_NAME, encryptBoolean(config.enhancedLogsEnabled))
            // Stored by enum name and read back with CustomerConsentType.valueOf, so the
            // constant's name is the stored format.
            put(USER_CONSENTS_COLUMN_NAME, encryptString(config.userConsents.name))
            // Masks are stored as a list of their enum names and rebuilt one by one with
            // DXAConfigurationMask.valueOf in fromCursor. An empty list stays empty.
            put(
                AUTO_MASKED_VIEWS_COLUMN_NAME,
                encryptStringList(config.autoMaskedViews.map { it.name })
            )
            put(MOBILE_DATA_ENABLE_COLUMN_NAME, encryptBoolean(config.mobileDataEnable))
            put(CRASH_REPORTER_ENABLED_COLUMN_NAME, encryptBoolean(config.crashReporterEnabled))
            put(
                NETWORK_ANALYTICS_ENABLED_COLUMN_NAME,
                encryptBoolean(config.networkAnalyticsEnabled)
            )
            // Plain string fields go through encryptString, paired with decryptString in
            // fromCursor.
            put(IMAGES_LOCAL_PATH_COLUMN_NAME, encryptString(config.imagesLocalPath))
            put(
                PERFORMANCE_FREQUENCY_COLUMN_NAME,
                encryptInteger(config.performanceFrequencyInMillis)
            )
            put(MAX_RETRYING_TIMES_COLUMN_NAME, encryptInteger(config.maxRetryingTimes))
            put(RETRYING_DELAY_COLUMN_NAME, encryptInteger(config.retryingDelaySeconds))
            put(IP_HANDLING_COLUMN_NAME, encryptInteger(config.ipHandling))
            put(
                SHOULD_CAPTURE_QUERY_PARAMS_COLUMN_NAME,
                encryptBoolean(config.shouldCaptureQueryParams)
            )
            // The six flag fields and the three sample-method fields below are all stored as
            // Longs, matching the decryptLong calls in fromCursor.
            put(DA_SESS_COOKIE_FLAGS_COLUMN_NAME, encryptLong(config.daSessCookieFlags))
            put(DA_LEAD_COOKIE_FLAGS_COLUMN_NAME, encryptLong(config.daLeadCookieFlags))
            put(ANALYSIS_SESS_FLAGS_COLUMN_NAME, encryptLong(config.analysisSessFlags))
            put(ANALYSIS_LEAD_FLAGS_COLUMN_NAME, encryptLong(config.analysisLeadFlags))
            put(REPLAY_SESS_FLAGS_COLUMN_NAME, encryptLong(config.replaySessFlags))
            put(REPLAY_LEAD_FLAGS_COLUMN_NAME, encryptLong(config.replayLeadFlags))
            put(
                DA_EXPERIENCE_DATA_SAMPLE_METHOD_COLUMN_NAME,
                encryptLong(config.daExperienceDataSampleMethod)
            )
            put(
                DA_ANALYSIS_DATA_SAMPLE_METHOD_COLUMN_NAME,
                encryptLong(config.daAnalysisDataSampleMethod)
            )
            put(
                DA_REPLAY_DATA_SAMPLE_METHOD_COLUMN_NAME,
                encryptLong(config.daReplayDataSampleMethod)
            )

            // Integer fields such as this one are written with encryptInteger and read back with
            // decryptInteger.
            put(
                DST_BUFFER_DURATION_COLUMN_NAME,
                encryptInteger(config.dstBufferDuration)
            )
            // String lists are stored as one encrypted value per column through encryptStringList
            // and restored with decryptStringList.
            put(
                DST_DISABLE_SCREEN_TRACKING_COLUMN_NAME,
                encryptStringList(config.dstDisableScreenTracking)
            )
            put(DST_SCREEN_MASKING_COLUMN_NAME, encryptStringList(config.dstScreenMasking))

            // A null image quality is stored as Average's level. fromCursor then maps it back to
            // ImageQualityLevel.Average, so null does not survive a save and get.
            put(
                VS_IMAGE_QUALITY_COLUMN_NAME,
                encryptInteger((config.vsImageQuality ?: ImageQualityLevel.Average).level)
            )
            // Unlike image quality, the video quality's level is stored without a null fallback.
            put(VS_VIDEO_QUALITY_COLUMN_NAME, encryptInteger(config.vsVideoQuality.level))
            put(VS_SCREEN_MAX_DURATION_COLUMN_NAME, encryptInteger(config.vsScreenMaxDuration))
            put(VS_SCREENSHOT_MAX_COUNT_COLUMN_NAME, encryptInteger(config.vsScreenshotMaxCount))
            put(DA_SESSION_TIMEOUT_COLUMN_NAME, encryptInteger(config.daSessionTimeout))
            // A null masking colour is stored as 0. After get() it comes back as 0, so an unset
            // colour cannot be told apart from an explicit 0.
            put(M_MASKING_COLOR_COLUMN_NAME, encryptInteger(config.mMaskingColor ?: 0))
            put(
                M_MASK_PADDING_COLUMN_NAME,
                encryptInteger(config.mMaskPadding)
            )
            // The boolean fields here and below use encryptBoolean, paired with decryptBoolean on
            // read.
            put(DA_SHOW_LOCAL_LOGS_COLUMN_NAME, encryptBoolean(config.daShowLocalLogs))
            put(DA_ALLOW_LOGS_COLUMN_NAME, encryptBoolean(config.daAllowLogs))
            put(
                VC_BLOCKED_ANDROID_SDK_VERSIONS_COLUMN_NAME,
                encryptStringList(config.vcBlockedAndroidSDKVersions)
            )
            put(
                VC_BLOCKED_ANDROID_APP_VERSIONS_COLUMN_NAME,
                encryptStringList(config.vcBlockedAndroidAppVersions)
            )
            put(MSC_KEEP_VIDEO_DATA_COLUMN_NAME, encryptBoolean(config.mscKeepVideoData))
            put(MSC_MAX_MEMORY_USAGE_COLUMN_NAME, encryptInteger(config.mscMaxMemoryUsage))
            put(MSC_MAX_CPU_USAGE_COLUMN_NAME, encryptInteger(config.mscMaxCPUUsage))
            // Stored as an encrypted string and read back unchanged through decryptString.
            put(MSC_USE_REALM_KEY_COLUMN_NAME, encryptString(config.mscUseRealmKey))
            put(MSC_ENABLE_ANALYTICS_COLUMN_NAME, encryptBoolean(config.mscEnableAnalytics))
            put(
                MSC_OVERRIDE_USER_CONFIGS_COLUMN_NAME, encryptBoolean(config
                .mscOverrideUserConfigs)
            )
            // These four lists match the columns declared last in createTable. Their position here
            // and there does not affect the stored row, since everything is keyed by column name.
            put(
                VC_BLOCKED_FLUTTER_SDK_VERSIONS_COLUMN_NAME,
                encryptStringList(config.vcBlockedFlutterSDKVersions)
            )
            put(
                VC_BLOCKED_FLUTTER_APP_VERSIONS_COLUMN_NAME,
                encryptStringList(config.vcBlockedFlutterAppVersions)
            )
            put(
                VC_BLOCKED_REACT_NATIVE_SDK_VERSIONS_COLUMN_NAME,
                encryptStringList(config.vcBlockedReactNativeSDKVersions)
            )
            put(
                VC_BLOCKED_REACT_NATIVE_APP_VERSIONS_COLUMN_NAME,
                encryptStringList(config.vcBlockedReactNativeAppVersions)
            )
            // The last two fields mirror the last two arguments read in fromCursor: a Long and a
            // String.
            put(MAX_FILES_TIME_TO_LIVE_MILLIS_COLUMN_NAME, encryptLong(config.maxFilesTimeToLiveMillis))
            // Any new SdkConfig field needs a put here, a read in fromCursor and a column in
            // createTable. A field missing from the put is simply absent from the saved row.
            put(RECORDINGS_PATH_COLUMN_NAME, encryptString(config.recordingsPath))
        }
    }
}
