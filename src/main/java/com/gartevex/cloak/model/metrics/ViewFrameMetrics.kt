/*
 * Snapshots a FrameMetrics record into millisecond fields and supplies a format template for
 * logging them. FrameMetrics reports durations in nanoseconds, so each is divided by one million
 * using integer division, truncating the fraction; for example 16,700,000 ns becomes 16 ms and
 * 999,999 ns becomes 0. The first-draw flag is copied without conversion.
 */
package com.gartevex.cloak.model.metrics

import android.annotation.TargetApi
import android.os.Build
import android.view.FrameMetrics

/**
 * Nanoseconds per millisecond.
 */
private const val FRAMES_DIVIDEND_MILLIS = 1000000L

/**
 * TargetApi only silences lint; FrameMetrics exists from API 24, so callers must check the level
 * before constructing this.
 */
@TargetApi(Build.VERSION_CODES.N)
class ViewFrameMetrics(frameMetrics: FrameMetrics) {

    val unknownDelayDurationMillis: Long = frameMetrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION).div(FRAMES_DIVIDEND_MILLIS)
    val inputHandlingDurationMillis: Long = frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION).div(FRAMES_DIVIDEND_MILLIS)
    val animationDurationMillis: Long = frameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION).div(FRAMES_DIVIDEND_MILLIS)
    val layoutMeasureDurationMillis: Long = frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION).div(FRAMES_DIVIDEND_MILLIS)
    val drawDurationMillis: Long = frameMetrics.getMetric(FrameMetrics.DRAW_DURATION).div(FRAMES_DIVIDEND_MILLIS)
    val syncDurationMillis: Long = frameMetrics.getMetric(FrameMetrics.SYNC_DURATION).div(FRAMES_DIVIDEND_MILLIS)
    val commandIssueDurationMillis: Long = frameMetrics.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION).div(FRAMES_DIVIDEND_MILLIS)
    val swapBuffersDurationMillis: Long = frameMetrics.getMetric(FrameMetrics.SWAP_BUFFERS_DURATION).div(FRAMES_DIVIDEND_MILLIS)
    val totalDurationMillis: Long = frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION).div(FRAMES_DIVIDEND_MILLIS)
    /**
     * FIRST_DRAW_FRAME is a 1 or 0 flag, not a duration, so it is not scaled.
     */
    val firstDrawFrame: Long = frameMetrics.getMetric(FrameMetrics.FIRST_DRAW_FRAME)

    companion object {
        // Takes one title string, then ten integers in label order, which differs from the field
        // order above, so arguments must be matched to each label.
        const val metricsLog = "========================================\n%s\n" +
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
                "Frame Total Time Duration: %d ms\n"
    }
}
