// Part of the ffmpeg-kit replacement (com.arthenica.ffmpegkit is not served on Maven Central): it
// runs Debian's ffmpeg binary instead of the bundled native library.
// The callback that receives each log.
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface LogCallback {
    void apply(Log log);
}
