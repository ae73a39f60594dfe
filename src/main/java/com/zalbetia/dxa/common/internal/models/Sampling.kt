package com.zalbetia.dxa.common.internal.models

import com.zalbetia.dxa.common.enums.SamplingFlag
import com.zalbetia.dxa.common.enums.SamplingMethod

/**
 * Sampling state of the current session: for experience, analysis and replay data, the server's
 * method and the session and lead flags. The session flags may be changed by the customer later,
 * which resets the matching lead flag to SERVER_DECISION.
 */
data class Sampling(
    val daExperienceDataSampleMethod: SamplingMethod = SamplingMethod.RANDOM,
    val daSessCookieFlags: SamplingFlag = SamplingFlag.SERVER_DECISION,
    val daLeadCookieFlags: SamplingFlag = SamplingFlag.SERVER_DECISION,
    val analysisMethod: SamplingMethod = SamplingMethod.RANDOM,
    val analysisSessFlags: SamplingFlag = SamplingFlag.SERVER_DECISION,
    val analysisLeadFlags: SamplingFlag = SamplingFlag.SERVER_DECISION,
    val replayMethod: SamplingMethod = SamplingMethod.RANDOM,
    val replaySessFlags: SamplingFlag = SamplingFlag.SERVER_DECISION,
    val replayLeadFlags: SamplingFlag = SamplingFlag.SERVER_DECISION,
) {
    val experienceMethod: SamplingMethod get() = daExperienceDataSampleMethod

    var experienceSessionFlag: SamplingFlag = daSessCookieFlags
    var experienceLeadFlag: SamplingFlag = daLeadCookieFlags
    var analysisSessionFlag: SamplingFlag = analysisSessFlags
    var analysisLeadFlag: SamplingFlag = analysisLeadFlags
    var replaySessionFlag: SamplingFlag = replaySessFlags
    var replayLeadFlag: SamplingFlag = replayLeadFlags

    /** Analysis flag set for the current screen only; cleared once it has been sent. */
    var analysisScreenFlag: SamplingFlag? = null

    /** Set when the customer put the session out of sample, so that this can still be reported. */
    var shouldNotifyNotCollect: Boolean = false

    /** The flag in force: the session's, unless that leaves the decision to the server. */
    val normalizedExperienceFlags: Int get() = normalize(experienceSessionFlag, experienceLeadFlag)
    val normalizedAnalysisFlags: Int get() = normalize(analysisSessionFlag, analysisLeadFlag)
    val normalizedReplayFlags: Int get() = normalize(replaySessionFlag, replayLeadFlag)

    val experienceFlags: Int get() = normalizedExperienceFlags
    val replayFlags: Int get() = normalizedReplayFlags

    private fun normalize(session: SamplingFlag, lead: SamplingFlag): Int =
        (if (session != SamplingFlag.SERVER_DECISION) session else lead).value
}

/** The flag with this numeric value; an unknown value leaves the decision to the server. */
fun Long.toSamplingFlag(): SamplingFlag =
    SamplingFlag.entries.firstOrNull { it.value.toLong() == this } ?: SamplingFlag.SERVER_DECISION

/** The method with this numeric value; an unknown value gives UNEXPECTED. */
fun Long.toSamplingMethod(): SamplingMethod =
    SamplingMethod.entries.firstOrNull { it.value == this } ?: SamplingMethod.UNEXPECTED
