// Part of the ffmpeg-kit replacement (com.arthenica.ffmpegkit is not served on Maven Central): it
// runs Debian's ffmpeg binary instead of the bundled native library.
// Log levels of the log callback.
package com.arthenica.ffmpegkit;

public enum Level {
    /** A line ffmpeg wrote to stderr without a level (the statistics line when logging is quieter). */
    AV_LOG_STDERR(-16),
    AV_LOG_QUIET(-8),
    AV_LOG_PANIC(0),
    AV_LOG_FATAL(8),
    AV_LOG_ERROR(16),
    AV_LOG_WARNING(24),
    AV_LOG_INFO(32),
    AV_LOG_VERBOSE(40),
    AV_LOG_DEBUG(48),
    AV_LOG_TRACE(56);

    private final int value;

    Level(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
