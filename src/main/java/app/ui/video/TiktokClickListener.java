/*
 * Binds the shared share logic to TikTok's package for the result player, reading ViewVideo's
 * pathLink once, when the listener is built.
 */
package app.ui.video;

import app.ui.ShareClickListener;

import com.dalrizo.addtextonvideo.ViewVideo;

/** Shares the exported video to TikTok. */
public class TiktokClickListener extends ShareClickListener {
    public TiktokClickListener(ViewVideo activity) {
        super(activity, activity.pathLink, "com.zhiliaoapp.musically", "TikTok");
    }
}
