/*
 * Shared helpers for the Robolectric tests. clearSavedVideos empties the folder the app saves
 * into. ffmpeg runs the host's ffmpeg program, which must be on the PATH, and testVideo uses it to
 * write a real clip. waitFor polls a condition while draining the main looper, so results that
 * worker threads post back get to run.
 */
package com.dalrizo.addtextonvideo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.function.BooleanSupplier;

/** The Download folder the app names, videos made with ffmpeg, and waiting for worker threads. */
final class TestFiles {
    /**
     * java.io.File is not redirected by Robolectric, so this path lives on the host machine's file
     * system.
     */
    static final File DOWNLOADS = new File("/storage/emulated/0/Download");

    static void clearSavedVideos() {
        // mkdirs comes first because listFiles returns null for a folder that does not exist.
        DOWNLOADS.mkdirs();
        File[] files = DOWNLOADS.listFiles((dir, name) -> name.startsWith("videotext_"));
        for (File file : files) {
            file.delete();
        }
    }

    static void ffmpeg(String... arguments) throws Exception {
        // Puts "ffmpeg -v error" in front of the arguments, so the output holds only errors. For
        // example, the arguments -y a.mp4 become ffmpeg -v error -y a.mp4.
        String[] command = new String[arguments.length + 3];
        command[0] = "ffmpeg";
        command[1] = "-v";
        command[2] = "error";
        System.arraycopy(arguments, 0, command, 3, arguments.length);
        // stderr is merged into stdout and read to the end before waitFor, so the child process
        // cannot block on a full pipe. A non-zero exit turns that text into the assertion message.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) {
            throw new AssertionError(output);
        }
    }

    /** A one-second 160x120 test pattern video. */
    static File testVideo(File dir) throws Exception {
        File video = new File(dir, "input.mp4");
        // lavfi testsrc generates frames without an input file: 10 frames a second for 1 second
        // gives 10 frames. -y overwrites an earlier input.mp4, and yuv420p selects the widely
        // supported 4:2:0 pixel format.
        ffmpeg("-y", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "1", "-pix_fmt", "yuv420p",
                video.getPath());
        return video;
    }

    /** Runs the main looper until the condition holds, for at most a minute. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 600 tries of 100 ms make the minute. On timeout the loop simply returns, so callers must
        // assert the condition themselves afterwards.
        for (int tries = 0; tries < 600 && !condition.getAsBoolean(); tries++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private TestFiles() {
    }
}
