// Part of the ffmpeg-kit replacement (com.arthenica.ffmpegkit is not served on Maven Central): it
// runs Debian's ffmpeg binary instead of the bundled native library.
// The states of a session.
package com.arthenica.ffmpegkit;

public enum SessionState {
    CREATED,
    RUNNING,
    FAILED,
    COMPLETED
}
