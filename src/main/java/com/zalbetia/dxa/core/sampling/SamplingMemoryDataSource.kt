/*
 * Holds the current Sampling in memory and lets app-side session flags override its
 * server-provided flags. A flag set through updateSessionFlag is written straight into the held
 * sampling. When no sampling is held, the flag is parked in one of three pending fields, and the
 * next put applies it before storing that sampling. Readers use get and the predicates to learn
 * the sampling methods and whether the app forced the experience or replay flags. invalidate drops
 * the sampling but keeps any pending flags.
 */
package com.zalbetia.dxa.core.sampling

import com.zalbetia.dxa.common.enums.SamplingFlag
import com.zalbetia.dxa.common.enums.SamplingMethod
import com.zalbetia.dxa.common.enums.SamplingType
import com.zalbetia.dxa.common.internal.models.Sampling

class SamplingMemoryDataSource {
    private var sampling: Sampling? = null

    /**
     * Pending app-side flags waiting for a sampling; each is set only while sampling is null and
     * is cleared as soon as put applies it.
     */
    private var customerExperienceSessionFlag: SamplingFlag? = null

    private var customerAnalysisSessionFlag: SamplingFlag? = null

    private var customerReplaySessionFlag: SamplingFlag? = null

    //region Post

    private fun postSamplingFlag(samplingFlag: Int?): Int {
        // Maps a raw flag to 1 only when it equals APP_IN_SAMPLE's value; any other value,
        // including null, gives 0.
        return if (samplingFlag == SamplingFlag.APP_IN_SAMPLE.value) 1 else 0
    }

    fun postSamplingFlag(): Int? {
        // Null unless the held sampling uses the WEIGHTED experience method, so a missing sampling
        // also yields null.
        return if (isWeightedForExperience()) postSamplingFlag(sampling?.normalizedExperienceFlags) else null
    }

    //endregion

    //region Update

    private fun updateAnalysisFlags(
        sampling: Sampling,
        flag: SamplingFlag,
    ) {
        sampling.analysisSessionFlag = flag
        sampling.analysisLeadFlag = SamplingFlag.SERVER_DECISION
    }

    private fun updateExperienceFlags(
        sampling: Sampling,
        flag: SamplingFlag,
    ) {
        sampling.experienceSessionFlag = flag
        sampling.experienceLeadFlag = SamplingFlag.SERVER_DECISION

        // Set to true only for APP_OUT_OFF_SAMPLE; any other experience override resets it to
        // false.
        sampling.shouldNotifyNotCollect = (flag == SamplingFlag.APP_OUT_OFF_SAMPLE)
    }

    private fun updateReplayFlags(
        sampling: Sampling,
        flag: SamplingFlag,
    ) {
        sampling.replaySessionFlag = flag
        sampling.replayLeadFlag = SamplingFlag.SERVER_DECISION
    }

    //endregion

    //region Utils

    fun customerForcedAnalytics(): Boolean {
        return sampling?.experienceSessionFlag == SamplingFlag.APP_IN_SAMPLE ||
            sampling?.experienceSessionFlag == SamplingFlag.APP_OUT_OFF_SAMPLE
    }

    fun customerForcedRecording(): Boolean {
        return sampling?.replaySessionFlag == SamplingFlag.APP_IN_SAMPLE ||
            sampling?.replaySessionFlag == SamplingFlag.APP_OUT_OFF_SAMPLE
    }

    fun get(): Sampling? {
        return sampling
    }

    fun invalidate() {
        sampling = null
    }

    fun isWeightedForExperience(): Boolean {
        return sampling?.experienceMethod == SamplingMethod.WEIGHTED
    }

    fun isWeightedForReplay(): Boolean {
        return sampling?.replayMethod == SamplingMethod.WEIGHTED
    }

    /**
     * Pending flags are applied to the incoming object before it becomes the held sampling, so an
     * override made before the first sampling arrived still takes effect; each pending flag is
     * consumed once.
     */
    fun put(sampling: Sampling) {
        customerExperienceSessionFlag?.let {
            updateExperienceFlags(sampling, it)
            customerExperienceSessionFlag = null
        }
        customerAnalysisSessionFlag?.let {
            updateAnalysisFlags(sampling, it)
            customerAnalysisSessionFlag = null
        }
        customerReplaySessionFlag?.let {
            updateReplayFlags(sampling, it)
            customerReplaySessionFlag = null
        }
        this.sampling = sampling
    }

    fun updateSessionFlag(
        type: SamplingType,
        flag: SamplingFlag,
    ) {
        sampling?.let {
            // ANALYSIS_SCREEN is applied only to a held sampling and, unlike the other three
            // types, is not kept as pending when none is held; any other type is ignored.
            when (type) {
                SamplingType.ANALYSIS -> updateAnalysisFlags(sampling = it, flag = flag)
                SamplingType.ANALYSIS_SCREEN -> it.analysisScreenFlag = flag
                SamplingType.EXPERIENCE -> updateExperienceFlags(sampling = it, flag = flag)
                SamplingType.REPLAY -> updateReplayFlags(sampling = it, flag = flag)
                else -> {}
            }
        } ?: run {
            // No sampling yet: keep the customer flag until the next put
            when (type) {
                SamplingType.ANALYSIS -> customerAnalysisSessionFlag = flag
                SamplingType.EXPERIENCE -> customerExperienceSessionFlag = flag
                SamplingType.REPLAY -> customerReplaySessionFlag = flag
                else -> {}
            }
        }
    }

    //endregion
}
