package d.a.a;

/** Stand-in for the video export library's handler: how one ffmpeg run ended, on the main thread. */
public class c_2 {
    /** The run succeeded; output is what ffmpeg printed. */
    public void a(String output) {
    }

    /** The run failed; output is what ffmpeg printed. */
    public void b(String output) {
    }
}
