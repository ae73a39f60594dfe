/*
 * Samples battery, CPU and JVM memory for a screen at a fixed interval, and keeps and broadcasts
 * only the samples that show stress. start loops in the given scope; each pass builds a
 * Performance, judges it together with the samples already stored for that screen, and on stress
 * hands it to DevicePerformanceStore and devicePerformanceFlow. CPU usage is a delta against the
 * previous reading held in this object, so every CPU read moves that shared baseline. The list
 * extensions at the bottom apply the percentage thresholds.
 */
package com.zalbetia.dxa.core.performance

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.SystemClock
import android.system.Os
import android.system.OsConstants
import com.zalbetia.dxa.common.enums.DeviceUnderStress
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.entity.Performance
import java.io.BufferedReader
import java.io.FileReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MonitorAppPerformance(
    private val sdkSession: CoroutineScope,
    private val coreSdk: DXASdkCore,
    private val runtimeInfo: RuntimeInfo,
    private val devicePerformanceStore: DevicePerformanceStore,
    private val screenInfoDataSource: ScreenMemoryDataSource
) {
    private val clockSpeedHz = Os.sysconf(OsConstants._SC_CLK_TCK).toFloat()

    /* Internal state */
    private var batteryLevelPercentage = 0.0f
    /**
     * Baselines for the CPU delta start at zero, so the first reading is measured over the whole
     * life of the process.
     */
    private var lastCpuTimeInSeconds = 0.0f
    private var lastProcessTimeInSeconds = 0.0f

    /**
     * With replay 0 and no buffer, samples emitted while nobody collects are lost.
     */
    private val mutableDevicePerformanceFlow = MutableSharedFlow<Performance>(replay = 0)
    val devicePerformanceFlow: SharedFlow<Performance>
        get() = mutableDevicePerformanceFlow

    fun start(screenId: Long, timeInMillis: Long = 5_000) = sdkSession.launch {
        // Battery is read once per start call, and every sample in that loop reuses the value.
        batteryLevelPercentage = getBatteryLevel()
        while (isActive) {
            // A pass without screen info for this id records nothing but still waits the interval.
            screenInfoDataSource.get(screenId)?.let { screenInfo ->
                val performance = Performance(
                    b = batteryLevelPercentage,
                    c = getRelativeCpuUsage(),
                    m = getAllocatedJvmMemoryInMb(),
                    nC = runtimeInfo.numberOfCores,
                    mM = runtimeInfo.maxJvmMemory,
                    offset = System.currentTimeMillis() - screenInfo.startTime,
                    uS = null
                )
                // The checks run CPU, memory, then battery, so the first stressed key wins; high
                // CPU plus low battery yields the HIGH_CPU_USAGE key.
                val stressKey = getDeviceUnderStress(screenId, performance)
                    .filter { it != DeviceUnderStress.NOT_STRESSED }
                    .map { it.key }
                    .firstOrNull()
                // This loop adds only stressed samples to the store.
                stressKey?.let {
                    devicePerformanceStore.put(screenId, performance.copy(uS = it))
                    mutableDevicePerformanceFlow.emit(performance.copy(uS = it))
                }
            }
            delay(timeInMillis)
        }
    }

    /**
     * Index k is field k + 3 of proc(5), since pid and name are cut off; utime, field 14, is index
     * 11.
     */
    private fun cstimeInClockTicks(stats: List<String>) = stats[14].toLong()
    private fun cutimeInClockTicks(stats: List<String>) = stats[13].toLong()
    private fun startTimeInClockTicks(stats: List<String>) = stats[19].toLong()
    private fun stimeInClockTicks(stats: List<String>) = stats[12].toLong()
    /**
     * Used heap is total minus free memory, divided by 1 MiB; 52,428,800 bytes gives 50.0.
     */
    private fun getAllocatedJvmMemoryInMb() = Runtime
        .getRuntime()
        .run { (totalMemory() - freeMemory()) / 0x10_0000.toFloat() }
    /**
     * A null receiver returns the last sticky battery intent without registering. The result is a
     * fraction: 45 / 100 gives 0.45; no intent gives -1.
     */
    private fun getBatteryLevel() = coreSdk.appContext.registerReceiver(
        null,
        IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    )?.let { batteryStatus ->
        batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0).toFloat() /
                batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 0)
    } ?: BATTERY_LEVEL_NOT_AVAILABLE

    private fun getRelativeCpuUsage(): Float {
        val processStats = readMyProcessStatus()
        // User and system time of the process and of its waited-for children, in clock ticks,
        // converted to seconds with the sysconf ticks-per-second value.
        val cpuTimeInSeconds = (
                utimeInClockTicks(processStats) +
                        stimeInClockTicks(processStats) +
                        cutimeInClockTicks(processStats) +
                        cstimeInClockTicks(processStats)
                ) / clockSpeedHz

        // Process age: seconds since boot minus the start time, which the stat file gives in ticks
        // since boot.
        val processTimeInSeconds = SystemClock.elapsedRealtime() / 1e3f -
                startTimeInClockTicks(processStats) / clockSpeedHz

        val cpuTimeSinceLastInSeconds = cpuTimeInSeconds - lastCpuTimeInSeconds
        val processTimeSinceLastInSeconds = processTimeInSeconds - lastProcessTimeInSeconds

        lastCpuTimeInSeconds = cpuTimeInSeconds
        lastProcessTimeInSeconds = processTimeInSeconds

        // A zero interval would divide by zero, so 0 is reported instead.
        if (cpuTimeInSeconds == 0.0f || processTimeSinceLastInSeconds == 0.0f) {
            return 0.0f
        }

        // Fraction of one core used over the interval; 3 s of CPU time in 2 s of process time
        // gives 1.5.
        return cpuTimeSinceLastInSeconds / processTimeSinceLastInSeconds
    }

    // Fields of /proc/self/stat after the process name, split on spaces
    private fun readMyProcessStatus() = BufferedReader(FileReader("/proc/self/stat")).use {
        it.readLine()
    }.substringAfter(") ").split(' ')

    private fun utimeInClockTicks(stats: List<String>) = stats[11].toLong()

    fun isDeviceUnderStress(screenId: Long): Boolean {
        val stresses = devicePerformanceStore.get(screenId)
        return stresses.isHighCpuUsage(runtimeInfo.numberOfCores) ||
                stresses.isHighMemoryUsage(runtimeInfo.maxJvmMemory) ||
                stresses.isLowBatteryLevel()
    }

    fun getDeviceUnderStress(
        screenId: Long,
        performance: Performance? = null
    ): List<DeviceUnderStress> {
        val deviceStates = mutableListOf<DeviceUnderStress>()

        var stresses = devicePerformanceStore.get(screenId)
        performance?.let {
            stresses = stresses.plus(it)
        }

        if (stresses.isHighCpuUsage(runtimeInfo.numberOfCores)) {
            deviceStates.add(DeviceUnderStress.HIGH_CPU_USAGE)
        }
        if (stresses.isHighMemoryUsage(runtimeInfo.maxJvmMemory)) {
            deviceStates.add(DeviceUnderStress.HIGH_MEMORY_USAGE)
        }
        if (stresses.isLowBatteryLevel()) {
            deviceStates.add(DeviceUnderStress.LOW_BATTERY_LEVEL)
        }

        // An empty result becomes a single NOT_STRESSED entry, so callers always get at least one
        // element.
        return deviceStates.ifEmpty {
            listOf(DeviceUnderStress.NOT_STRESSED)
        }
    }
}

private const val SPLIT_DELIMITER = ' '
private const val SUBSTRING_DELIMITER = ") "
private const val S_TIME_INDEX = 12
private const val U_TIME_INDEX = 11
private const val CU_TIME_INDEX = 13
private const val CS_TIME_INDEX = 14
private const val START_TIME_INDEX = 19
private const val ONE_MEGA_BYTE = 1_048_576F
private const val THOUSAND = 1000F
private const val HUNDRED = 100
private const val CPU_USAGE_THRESHOLD_PERCENTAGE = 70
private const val MEMORY_USAGE_THRESHOLD_PERCENTAGE = 80
private const val BATTERY_LEVEL_NOT_AVAILABLE = -1F
private const val MIN_BATTERY_LEVEL = 0
private const val BATTERY_LEVEL_THRESHOLD_PERCENTAGE = 10
private const val MY_PROCESS_STATUS_PATH = "/proc/self/stat"
private const val DELAY_IN_MILLIS = 5000L

/**
 * Any sample reaching 70 percent per core counts; c = 2.8 on 4 cores gives 2.8 / 4 * 100 = 70.
 */
internal fun List<Performance>.isHighCpuUsage(numberOfCores: Int): Boolean {
    if (this.isEmpty()) return false

    this.forEach {
        if (it.c / numberOfCores * HUNDRED >= CPU_USAGE_THRESHOLD_PERCENTAGE) return true
    }

    return false
}

/**
 * Any sample reaching 80 percent counts; m = 200 against maxJvmMemory = 250 gives 80.
 */
internal fun List<Performance>.isHighMemoryUsage(maxJvmMemory: Float): Boolean {
    if (this.isEmpty()) return false

    this.forEach {
        if (it.m / maxJvmMemory * HUNDRED >= MEMORY_USAGE_THRESHOLD_PERCENTAGE) return true
    }

    return false
}

// Only the first sample is checked for the battery level
internal fun List<Performance>.isLowBatteryLevel(): Boolean {
    if (this.isEmpty()) return false

    // The -1 marker never counts as low; a level of 0.1 gives 10, which meets the threshold.
    if (this[0].b != BATTERY_LEVEL_NOT_AVAILABLE && this[0].b * HUNDRED <= BATTERY_LEVEL_THRESHOLD_PERCENTAGE) return true

    return false
}
