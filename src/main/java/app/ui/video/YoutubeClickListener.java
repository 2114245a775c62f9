/*
 * Binds the shared share logic to YouTube's package for the result player, reading ViewVideo's
 * pathLink once, when the listener is built.
 */
package app.ui.video;

import app.ui.ShareClickListener;

import com.dalrizo.addtextonvideo.ViewVideo;

/** Shares the exported video to YouTube. */
public class YoutubeClickListener extends ShareClickListener {
    public YoutubeClickListener(ViewVideo activity) {
        super(activity, activity.pathLink, "com.google.android.youtube", "YouTube");
    }
}
