/*
 * Logs per-frame rendering timings for one activity through Timber. onFrameMetricsAvailable is the
 * entry point: when logFrames is set, it wraps a copy of the delivered FrameMetrics in a
 * ViewFrameMetrics and passes it, with the drop count, to logFrameMetrics. That method formats a
 * report, flags frames slower than errorFramesMillis and picks the report's log priority from
 * logLevel.
 */
package com.gartevex.cloak.ui.metrics

import android.annotation.TargetApi
import android.os.Build
import android.util.Log
import android.view.FrameMetrics
import android.view.Window
import com.gartevex.cloak.model.metrics.ViewFrameMetrics
import java.util.Locale
import timber.log.Timber

@TargetApi(Build.VERSION_CODES.N)
class FrameMetricsListener(
    private val activityName: String,
    private val logFrames: Boolean,
    private val logLevel: Int,
    private val errorFramesMillis: Int
) : Window.OnFrameMetricsAvailableListener {

    private fun logFrameMetrics(metrics: ViewFrameMetrics, dropCount: Int) {
        val logInfo = String.format(
            Locale.US,
            "========================================\n" +
                "%s\n" +
                "========================================\n" +
                "Draw Duration: %d ms\n" +
                "First Duration: %d ms\n" +
                "Layout Measure Duration: %d ms\n" +
                "Animation Duration: %d ms\n" +
                "Unknown delay issue Duration: %d ms\n" +
                "Sync Duration: %d ms\n" +
                "Command issue Duration: %d ms\n" +
                "Swap Buffer issue Duration: %d ms\n" +
                "Current Total Drop Count: %d ms \n" +
                "========================================\n" +
                "Frame Total Time Duration: %d ms\n",
            activityName,
            metrics.drawDurationMillis,
            metrics.firstDrawFrame,
            metrics.layoutMeasureDurationMillis,
            metrics.animationDurationMillis,
            metrics.unknownDelayDurationMillis,
            metrics.syncDurationMillis,
            metrics.commandIssueDurationMillis,
            metrics.swapBuffersDurationMillis,
            dropCount,
            metrics.totalDurationMillis
        )

        // The comparison is strictly greater: with errorFramesMillis 16, a 16 ms frame passes,
        // while a 17 ms frame logs the error line before the report.
        if (metrics.totalDurationMillis > errorFramesMillis) {
            Timber.e("Unreliable Frame Detected")
        }
        // Only INFO, WARN and ERROR emit the report; any other level, such as Log.DEBUG, drops it,
        // though the check above still runs.
        when (logLevel) {
            Log.INFO -> Timber.i(logInfo)
            Log.WARN -> Timber.w(logInfo)
            Log.ERROR -> Timber.e(logInfo)
        }
    }

    override fun onFrameMetricsAvailable(window: Window, currentFrameMetrics: FrameMetrics, dropCount: Int) {
        // When this is false, nothing is copied or formatted.
        if (logFrames) {
            val metrics = ViewFrameMetrics(FrameMetrics(currentFrameMetrics))
            logFrameMetrics(metrics, dropCount)
        }
    }
}
