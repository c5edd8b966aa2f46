// Part of the ffmpeg-kit replacement (com.arthenica.ffmpegkit is not served on Maven Central): it
// runs Debian's ffmpeg binary instead of the bundled native library.
// One ffmpeg run: the process, its log lines and statistics (read from its stderr) and its result.
package com.arthenica.ffmpegkit;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegSession {
    private static final AtomicLong SESSION_IDS = new AtomicLong(1);
    /** "[ctx @ 0x..] [level] text": "-loglevel level+info" makes ffmpeg tag each line. */
    private static final Pattern LEVEL_TAG = Pattern.compile(
            "^((?:\\[[^\\]]* @ [^\\]]*\\] )*)\\[(panic|fatal|error|warning|info|verbose|debug|trace)\\] ");
    private static final Pattern STATISTIC = Pattern.compile("(\\w+)=\\s*(\\S+)");
    private static final Pattern NUMBER = Pattern.compile("^-?\\d+(\\.\\d+)?");

    private final long sessionId = SESSION_IDS.getAndIncrement();
    private final String[] arguments;
    private volatile SessionState state = SessionState.CREATED;
    private volatile ReturnCode returnCode;
    private volatile String failStackTrace;
    private boolean cancelled;
    private Process process;

    FFmpegSession(String[] arguments) {
        this.arguments = arguments;
    }

    public long getSessionId() {
        return sessionId;
    }

    public SessionState getState() {
        return state;
    }

    /** Null until the run completes, and for a run that could not start. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getFailStackTrace() {
        return failStackTrace;
    }

    /** Runs ffmpeg on the calling thread, reporting each stderr line and progress report. */
    void execute() {
        state = SessionState.RUNNING;
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-loglevel", "level+info"));
        command.addAll(Arrays.asList(arguments));
        try {
            Process started;
            synchronized (this) {
                if (cancelled) {
                    returnCode = new ReturnCode(ReturnCode.CANCEL);
                    state = SessionState.COMPLETED;
                    return;
                }
                // No terminal to answer ffmpeg's questions: an existing output without -y fails.
                process = new ProcessBuilder(command)
                        .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")))
                        .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                        .start();
                started = process;
            }
            try {
                readLines(started.getErrorStream());
            } catch (IOException e) {
                // Cancelling closes the process's streams.
                if (!isCancelled()) {
                    throw e;
                }
            }
            int exitCode = started.waitFor();
            returnCode = new ReturnCode(isCancelled() ? ReturnCode.CANCEL : exitCode);
            state = SessionState.COMPLETED;
        } catch (IOException | InterruptedException e) {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            failStackTrace = trace.toString();
            state = SessionState.FAILED;
        }
    }

    private synchronized boolean isCancelled() {
        return cancelled;
    }

    /** Stops a running ffmpeg; the session then ends with ReturnCode.CANCEL. */
    synchronized void cancel() {
        cancelled = true;
        if (process != null) {
            process.destroy();
        }
    }

    /** ffmpeg ends a progress report with \r and other lines with \n. */
    private void readLines(InputStream stderr) throws IOException {
        Reader reader = new InputStreamReader(stderr, StandardCharsets.UTF_8);
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = reader.read()) != -1) {
            if (c == '\n' || c == '\r') {
                if (line.length() > 0) {
                    report(line.toString());
                    line.setLength(0);
                }
            } else {
                line.append((char) c);
            }
        }
        if (line.length() > 0) {
            report(line.toString());
        }
    }

    private void report(String line) {
        Level level = Level.AV_LOG_STDERR;
        String message = line;
        Matcher tag = LEVEL_TAG.matcher(line);
        if (tag.find()) {
            level = Level.valueOf("AV_LOG_" + tag.group(2).toUpperCase(Locale.ROOT));
            message = tag.group(1) + line.substring(tag.end());
        }
        LogCallback logCallback = FFmpegKitConfig.getLogCallback();
        StatisticsCallback statisticsCallback = FFmpegKitConfig.getStatisticsCallback();
        // As in ffmpeg-kit, a callback that throws is logged and the run goes on.
        try {
            if (logCallback != null) {
                logCallback.apply(new Log(sessionId, level, message));
            }
            if (statisticsCallback != null && message.matches("^(frame|size|Lsize)=.*")) {
                statisticsCallback.apply(parseStatistics(message));
            }
        } catch (RuntimeException e) {
            android.util.Log.e("ffmpeg-kit", "Exception thrown inside a callback.", e);
        }
    }

    /** "frame= 25 fps=0.0 q=-0.0 Lsize= 2kB time=00:00:00.97 bitrate= 13.5kbits/s speed=652x" */
    private Statistics parseStatistics(String message) {
        Map<String, String> values = new HashMap<>();
        Matcher matcher = STATISTIC.matcher(message);
        while (matcher.find()) {
            // The first q= is the first video stream's.
            values.putIfAbsent(matcher.group(1), matcher.group(2));
        }
        String size = values.containsKey("Lsize") ? values.get("Lsize") : values.get("size");
        return new Statistics(sessionId, (int) number(values.get("frame")),
                (float) number(values.get("fps")), (float) number(values.get("q")),
                bytes(size), milliseconds(values.get("time")),
                number(values.get("bitrate")), number(values.get("speed")));
    }

    /** The leading number of a value such as "13.5kbits/s" or "652x"; 0 for N/A. */
    private static double number(String value) {
        if (value == null) {
            return 0;
        }
        Matcher matcher = NUMBER.matcher(value);
        return matcher.find() ? Double.parseDouble(matcher.group()) : 0;
    }

    private static long bytes(String size) {
        if (size == null) {
            return 0;
        }
        double scale = size.endsWith("kB") || size.endsWith("KiB") ? 1024
                : size.endsWith("mB") || size.endsWith("MiB") ? 1024 * 1024 : 1;
        return (long) (number(size) * scale);
    }

    /** "HH:MM:SS.cc" to milliseconds; 0 for N/A. */
    private static int milliseconds(String time) {
        if (time == null || !time.matches("-?\\d+:\\d+:\\d+(\\.\\d+)?")) {
            return 0;
        }
        boolean negative = time.startsWith("-");
        String[] parts = time.replace("-", "").split(":");
        double seconds = Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60
                + Double.parseDouble(parts[2]);
        int ms = (int) Math.round(seconds * 1000);
        return negative ? -ms : ms;
    }
}
