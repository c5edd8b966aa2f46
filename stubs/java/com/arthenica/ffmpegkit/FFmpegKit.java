// Part of the ffmpeg-kit replacement (com.arthenica.ffmpegkit is not served on Maven Central): it
// runs Debian's ffmpeg binary instead of the bundled native library.
// Starts sessions on background threads and cancels them.
package com.arthenica.ffmpegkit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FFmpegKit {
    private static final Map<Long, FFmpegSession> RUNNING = new ConcurrentHashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ffmpeg-kit");
        thread.setDaemon(true);
        return thread;
    });

    private FFmpegKit() {
    }

    /**
     * Splits the command as ffmpeg-kit does and runs it on a background thread, which also calls
     * the log and statistics callbacks and, at the end, completeCallback.
     */
    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback) {
        FFmpegSession session = new FFmpegSession(FFmpegKitConfig.parseArguments(command));
        RUNNING.put(session.getSessionId(), session);
        EXECUTOR.execute(() -> {
            session.execute();
            RUNNING.remove(session.getSessionId());
            if (completeCallback != null) {
                completeCallback.apply(session);
            }
        });
        return session;
    }

    /** Cancels every running session. */
    public static void cancel() {
        for (FFmpegSession session : RUNNING.values()) {
            session.cancel();
        }
    }

    public static void cancel(long sessionId) {
        FFmpegSession session = RUNNING.get(sessionId);
        if (session != null) {
            session.cancel();
        }
    }
}
