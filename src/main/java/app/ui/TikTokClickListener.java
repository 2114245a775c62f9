/*
 * Binds the shared share logic to TikTok's package for the saved-video player, reading the
 * player's videoPath once, when the listener is built.
 */
package app.ui;

import com.dalrizo.addtextonvideo.Video_View_Mywork;

/** Shares the saved video to TikTok. */
public class TikTokClickListener extends ShareClickListener {
    public TikTokClickListener(Video_View_Mywork activity) {
        super(activity, activity.videoPath, "com.zhiliaoapp.musically", "TikTok");
    }
}
