/*
 * Binds the shared share logic to Instagram's package for the saved-video player, reading the
 * player's videoPath once, when the listener is built.
 */
package app.ui;

import com.dalrizo.addtextonvideo.Video_View_Mywork;

/** Shares the saved video to Instagram. */
public class InstagramClickListener extends ShareClickListener {
    public InstagramClickListener(Video_View_Mywork activity) {
        super(activity, activity.videoPath, "com.instagram.android", "Instagram");
    }
}
