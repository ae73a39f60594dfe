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

internal class MonitorAppPerformance(
    private val sdkSession: CoroutineScope,
    private val coreSdk: DXASdkCore,
    private val runtimeInfo: RuntimeInfo,
    private val devicePerformanceStore: DevicePerformanceStore,
    private val screenInfoDataSource: ScreenMemoryDataSource
) {
    /**
     * Clock ticks per second, used to turn /proc tick counts into seconds: 250 ticks at 100 Hz is
     * 2.5 s.
     */
    private val clockSpeedHz = Os.sysconf(OsConstants._SC_CLK_TCK).toFloat()

    /* Internal state */
    private var batteryLevelPercentage = 0.0f
    /**
     * Readings from the previous sample; starting at zero makes the first CPU figure the average
     * since process start.
     */
    private var lastCpuTimeInSeconds = 0.0f
    private var lastProcessTimeInSeconds = 0.0f

    private val mutableDevicePerformanceFlow = MutableSharedFlow<Performance>(replay = 0)
    val devicePerformanceFlow: SharedFlow<Performance>
        get() = mutableDevicePerformanceFlow

    /**
     * Battery level is read once and reused for every sample. A sample is kept and emitted only if
     * some stress is found; missing screen info just skips a round.
     */
    fun start(screenId: Long, timeInMillis: Long = 5_000) = sdkSession.launch {
        batteryLevelPercentage = getBatteryLevel()
        while (isActive) {
            screenInfoDataSource.get(screenId)?.let { screenInfo ->
                val performance = Performance(
                    batteryLevelPercentage = batteryLevelPercentage,
                    relativeUsageCpu = getRelativeCpuUsage(),
                    allocatedJvmMemoryInMb = getAllocatedJvmMemoryInMb(),
                    numberOfCores = runtimeInfo.numberOfCores,
                    maxJvmMemoryInMb = runtimeInfo.maxJvmMemory,
                    offset = System.currentTimeMillis() - screenInfo.startTime,
                    stressKey = null
                )
                // Stress is judged over the stored samples plus this one; only the first stressed
                // key, in CPU, memory, battery order, is kept.
                val stressKey = getDeviceUnderStress(screenId, performance)
                    .filter { it != DeviceUnderStress.NOT_STRESSED }
                    .map { it.key }
                    .firstOrNull()
                stressKey?.let {
                    devicePerformanceStore.put(screenId, performance.copy(stressKey = it))
                    mutableDevicePerformanceFlow.tryEmit(performance.copy(stressKey = it))
                }
            }
            delay(timeInMillis)
        }
    }

    /**
     * Field n of /proc/self/stat sits at index n - 3 here, because pid and name are cut off:
     * cstime, field 17, is index 14.
     */
    private fun cstimeInClockTicks(stats: List<String>) = stats[14].toLong()
    private fun cutimeInClockTicks(stats: List<String>) = stats[13].toLong()
    private fun startTimeInClockTicks(stats: List<String>) = stats[19].toLong()
    private fun stimeInClockTicks(stats: List<String>) = stats[12].toLong()
    /**
     * Used heap bytes over 0x100000 gives MiB: 52,428,800 bytes is 50.
     */
    private fun getAllocatedJvmMemoryInMb() = Runtime
        .getRuntime()
        .run { (totalMemory() - freeMemory()) / 0x10_0000.toFloat() }
    /**
     * A null receiver returns the last sticky battery intent without registering. The result is a
     * fraction: 45 / 100 gives 0.45; no intent gives 0.
     */
    private fun getBatteryLevel() = coreSdk.appContext.registerReceiver(
        null,
        IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    )?.let { batteryStatus ->
        batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0).toFloat() /
                batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 0)
    } ?: 0.0f

    private fun getRelativeCpuUsage(): Float {
        val processStats = readMyProcessStatus()
        val cpuTimeInSeconds = (
                utimeInClockTicks(processStats) +
                        stimeInClockTicks(processStats) +
                        cutimeInClockTicks(processStats) +
                        cstimeInClockTicks(processStats)
                ) / clockSpeedHz

        // Process age: seconds since boot minus the start time, which is counted in ticks since
        // boot.
        val processTimeInSeconds = SystemClock.elapsedRealtime() / 1e3f -
                startTimeInClockTicks(processStats) / clockSpeedHz

        val cpuTimeSinceLastInSeconds = cpuTimeInSeconds - lastCpuTimeInSeconds
        val processTimeSinceLastInSeconds = processTimeInSeconds - lastProcessTimeInSeconds

        lastCpuTimeInSeconds = cpuTimeInSeconds
        lastProcessTimeInSeconds = processTimeInSeconds

        if (cpuTimeInSeconds == 0.0f || processTimeSinceLastInSeconds == 0.0f) {
            return 0.0f
        }

        // CPU seconds per wall second: 0.5 s over 5 s is 0.1. Time on several cores can push this
        // above 1.
        return cpuTimeSinceLastInSeconds / processTimeSinceLastInSeconds
    }

    // Fields of /proc/self/stat after the process name, split on spaces
    private fun readMyProcessStatus() = BufferedReader(FileReader("/proc/self/stat")).use {
        it.readLine()
    }.substringAfter(") ").split(' ')

    private fun utimeInClockTicks(stats: List<String>) = stats[11].toLong()

    fun isDeviceUnderStress(screenId: Long): Boolean {
        val stresses = devicePerformanceStore.get(screenId)
        return isHighCpuUsage(stresses, runtimeInfo.numberOfCores) ||
                isHighMemoryUsage(stresses, runtimeInfo.maxJvmMemory) ||
                isLowBatteryLevel(stresses)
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

        if (isHighCpuUsage(stresses, runtimeInfo.numberOfCores)) {
            deviceStates.add(DeviceUnderStress.HIGH_CPU_USAGE)
        }
        if (isHighMemoryUsage(stresses, runtimeInfo.maxJvmMemory)) {
            deviceStates.add(DeviceUnderStress.HIGH_MEMORY_USAGE)
        }
        if (isLowBatteryLevel(stresses)) {
            deviceStates.add(DeviceUnderStress.LOW_BATTERY_LEVEL)
        }

        // Never empty: NOT_STRESSED appears only when no check matched.
        return deviceStates.ifEmpty {
            listOf(DeviceUnderStress.NOT_STRESSED)
        }
    }
}
