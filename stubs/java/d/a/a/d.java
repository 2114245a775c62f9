package d.a.a;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the video export library's runner: runs the machine's ffmpeg with the given
 * arguments on a worker thread and tells the handler on the main thread how it ended.
 */
public class d {

    public static void a(String[] arguments, c_2 handler) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<String> command = new ArrayList<>();
            command.add("ffmpeg");
            command.addAll(Arrays.asList(arguments));
            String output;
            boolean success;
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                output = new String(process.getInputStream().readAllBytes());
                success = process.waitFor() == 0;
            } catch (IOException | InterruptedException exception) {
                output = String.valueOf(exception);
                success = false;
            }
            String result = output;
            main.post(success ? () -> handler.a(result) : () -> handler.b(result));
        }).start();
    }
}
