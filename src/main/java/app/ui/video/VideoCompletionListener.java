/*
 * When playback ends, sets the result player's VideoView back to pathLink and starts it again.
 * Both fields are read at each completion, so a changed pathLink takes effect on the next loop.
 */
package app.ui.video;

import android.media.MediaPlayer;

import com.dalrizo.addtextonvideo.ViewVideo;

/**
 * Plays the result video again when it ends, so it loops.
 */
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final ViewVideo activity;

    public VideoCompletionListener(ViewVideo activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.videoView.setVideoPath(activity.pathLink);
        activity.videoView.start();
    }
}
