/*
 * Saves one sampling-status record for a screen as the screen ends, then clears the screen-level
 * analysis flag. The if picks between two records. One marks experience, session analysis and
 * replay all as in sample, and the other copies the normalized flags. In both, o is the screen's
 * duration, measured from the start time held in the screen memory data source.
 */
package com.zalbetia.dxa.core.ext

import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.common.enums.SamplingFlag
import com.zalbetia.dxa.common.internal.models.Sampling
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.entity.DXACollectionSamplingStatus
import com.zalbetia.dxa.data.entity.SamplingStatus
import com.zalbetia.dxa.data.repository.CollectionRepository

suspend fun Sampling.save(
  screenId: Long,
  samplingDataSource: SamplingMemoryDataSource,
  endTime: Long,
  collectionRepository: CollectionRepository,
  screenMemoryDataSource: ScreenMemoryDataSource,
) {

  DXALogger.default.log(
    "\uD83D\uDDA5 FeatureScreen::endScreen samplingnormalizedExperienceFlags ${normalizedExperienceFlags} normalizedAnalysisFlags ${normalizedAnalysisFlags}" +
      " analysisScreenFlag ${analysisScreenFlag?.value} normalizedReplayFlags ${normalizedReplayFlags} ",
  )

  // This is true when replay is weighted and recording is not forced. It is also true when
  // experience is weighted and analytics is not forced, unless replay is both weighted and forced.
  // For example, experience weighted without forced analytics, but replay weighted with forced
  // recording, takes the else branch.
  if (
    (samplingDataSource.isWeightedForExperience() && //Weighted for experience
      !samplingDataSource.customerForcedAnalytics() && //analytics not forced by the customer
      (!samplingDataSource.isWeightedForReplay() || //not weighted for replay
        (samplingDataSource.isWeightedForReplay() && !samplingDataSource.customerForcedRecording()))) || //weighted for replay and recording not forced
    (samplingDataSource.isWeightedForReplay() && !samplingDataSource.customerForcedRecording()) //weighted for replay and recording not forced
  ) {
    // The in-sample duration ends at endTime and subtracts 10 more, so a start of 1000 and an
    // endTime of 6000 give o = 4990; the id comes from System.nanoTime.
    collectionRepository.save(
      screenId,
      DXACollectionSamplingStatus(
        id = System.nanoTime(),
        t = CollectionDataType.SAMPLING_STATUS.value,
        d = SamplingStatus(
          experienceDataStatus = SamplingFlag.APP_IN_SAMPLE.value,
          analysisDataStatusSession = SamplingFlag.APP_IN_SAMPLE.value,
          analysisDataStatusPage = null,
          replayDataStatus = SamplingFlag.APP_IN_SAMPLE.value,
        ),
        o = endTime - (screenMemoryDataSource.get(screenId)?.startTime
          ?: 0L) - 10,
      ),
    )
  } else {
    // Otherwise the normalized flags are sent as they are, and duration runs to
    // System.currentTimeMillis() instead. An unknown screen start counts as 0 in both
    // branches.
    collectionRepository.save(
      screenId,
      DXACollectionSamplingStatus(
        id = System.nanoTime(),
        t = CollectionDataType.SAMPLING_STATUS.value,
        d = SamplingStatus(
          experienceDataStatus = normalizedExperienceFlags,
          analysisDataStatusSession = normalizedAnalysisFlags,
          analysisDataStatusPage = analysisScreenFlag?.value,
          replayDataStatus = normalizedReplayFlags,
        ),
        o = System.currentTimeMillis() - (screenMemoryDataSource.get(
          screenId,
        )?.startTime ?: 0L),
      ),
    )
  }.apply {
    // Runs after either branch has saved, so a screen-level analysis flag is sent with one record
    // only.
    if (analysisScreenFlag != null) analysisScreenFlag = null
  }
}
