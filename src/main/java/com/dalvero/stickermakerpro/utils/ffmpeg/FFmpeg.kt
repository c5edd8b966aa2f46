/*
 * Runs ffmpeg commands through ffmpeg-kit in the background and reports progress and outcome to an
 * FFmpegCallBack. callQuery cancels any earlier coroutine and session, then launches process on a
 * main-dispatcher scope. process installs log and statistics callbacks, joins the argument array
 * into one command string, starts the session and stores its id. The callbacks forward only events
 * whose session id matches that stored id, and the completion handler turns the return code into
 * success, cancel or failed on the UI thread.
 */
package com.dalvero.stickermakerpro.utils.ffmpeg

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.ReturnCode
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class FFmpeg {


    private var supervisorJob: CompletableJob = SupervisorJob()
    /**
     * A SupervisorJob means that cancelling one launched query does not cancel the scope, so later
     * calls can still launch.
     */
    private var apiScope = CoroutineScope(Dispatchers.Main + supervisorJob)
    private var job: Job? = null
    // The ffmpeg-kit session of the latest query (0: none yet); only its logs and statistics are reported.
    @Volatile private var sessionId = 0L

    fun callQuery(
        context: AppCompatActivity, query: Array<String>, ffmpegCallBack: FFmpegCallBack
    ) {
        // Only one query runs at a time; a new call cancels the previous one and its ffmpeg session
        job?.let {
            it.cancel()
            if (sessionId != 0L) cancelProcess(sessionId)
        }
        job = apiScope.launch {
            process(context, query, ffmpegCallBack)
        }
    }

    /**
     * An id of 0 cancels every running ffmpeg-kit session instead of one.
     */
    fun cancelProcess(executionId: Long) {
        if(executionId == 0L){
            FFmpegKit.cancel()
        }else{
            FFmpegKit.cancel(executionId)
        }

    }
    fun cancelProcess() {
        FFmpegKit.cancel()

    }

    private fun process(
        context: AppCompatActivity,
        query: Array<String>,
        ffmpegCallBack: FFmpegCallBack
    ) {
        ffmpegCallBack.onStarted()
        // These callbacks are global to ffmpeg-kit, and each call replaces the previous ones, so
        // only the session id check keeps events from other sessions out.
        FFmpegKitConfig.enableLogCallback { log ->
            if (log.sessionId == sessionId) ffmpegCallBack.process(LogMessage(log.sessionId, log.level, log.message))
        }
        FFmpegKitConfig.enableStatisticsCallback { statistics ->
            if (statistics.sessionId == sessionId) ffmpegCallBack.statisticsProcess(
                Statistics(
                    statistics.sessionId,
                    statistics.videoFrameNumber,
                    statistics.videoFps,
                    statistics.videoQuality,
                    statistics.size,
                    statistics.time,
                    statistics.bitrate,
                    statistics.speed
                )
            )
        }
        // An element may hold several space-separated arguments, and ffmpeg-kit splits the joined
        // string again, so paths must already be quoted; for example, ["-i", "'a.mp4'"] becomes
        // "-i 'a.mp4'".
        var queryText = ""
        for (q in query) {
            queryText += "$q "
        }
        // The completion lambda is posted with runOnUiThread because it does not run on the main
        // thread. The returned session's id becomes the filter for the callbacks above.
        sessionId = FFmpegKit.executeAsync(queryText.trim()) { session ->
            if (ReturnCode.isSuccess(session.returnCode)) {
                context.runOnUiThread {
                    ffmpegCallBack.success()
                }
            } else if (ReturnCode.isCancel(session.returnCode)) {
                context.runOnUiThread {
                    ffmpegCallBack.cancel()
                }
            } else {
                // Failures that are not cancellations log the state, return code and stack trace
                // before failed is called.
                Log.e(
                    "Ffmpeg",
                    String.format(
                        "Command failed with state %s and rc %s.%s",
                        session.state,
                        session.returnCode,
                        session.failStackTrace
                    )
                )
                context.runOnUiThread {
                    ffmpegCallBack.failed()
                }
            }
        }.sessionId
    }


}
