/*
 * Binds the shared share logic to YouTube's package for the saved-video player, reading the
 * player's videoPath once, when the listener is built.
 */
package app.ui;

import com.dalrizo.addtextonvideo.Video_View_Mywork;

/** Shares the saved video to YouTube. */
public class YouTubeClickListener extends ShareClickListener {
    public YouTubeClickListener(Video_View_Mywork activity) {
        super(activity, activity.videoPath, "com.google.android.youtube", "YouTube");
    }
}
