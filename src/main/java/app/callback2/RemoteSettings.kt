package app.callback2

import org.json.JSONArray
import org.json.JSONObject

/**
 * The recording settings that the server's verify answer carries, kept for the whole process.
 * The settings handler writes them once per answer; the recorder and uploader read them.
 */
object RemoteSettings {

    var appId: String? = null
    var sessionId: String? = null

    /** Each session's files go in a folder named by its session id. */
    val sessionFolderName: String?
        get() = sessionId

    var videoRecordingEnabled = true
    var subscriptionSessionLimitReached = false
    var screenActionEnabled = true
    var encryptionEnabled = true

    /** Rage-tap detection: three numbers as the server sends them. */
    var rageSettings: IntArray = IntArray(3)

    /** Event limits: three numbers as the server sends them. */
    var eventLimits: IntArray = IntArray(3)

    /** ANR detection: two numbers as the server sends them. */
    var anrSettings: IntArray = IntArray(2)

    var deviceUrl: String? = null
    var sessionUrl: String? = null
    var misc: String? = null
    var skipAppIcon = true
    var s3Settings: JSONObject = JSONObject()
    var filtersDataSession: JSONArray? = null
    var filters: JSONArray? = null

    /** Upload limit on mobile data; 0 when uploads are not limited to a mobile-data budget. */
    var mobileDataLimit = 0
    var mobileDataOnly = false

    /** Activity names whose screens are not recorded; answers add to it. */
    val activitiesToIgnore: MutableSet<String> = HashSet()

    var recordAppLog = false
    var bundleFiles = false
    var videoWidth = 0
    var frameIntervalMillis = 0
}
