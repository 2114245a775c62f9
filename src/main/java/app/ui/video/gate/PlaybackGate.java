/*
 * Singleton that hands a run to ActionController, adapting onGranted to OnProceedListener with a
 * method reference. Because the controller calls back at once, onGranted runs synchronously inside
 * run.
 */
package app.ui.video.gate;

import android.content.Context;

import app.ui.support.ActionController;

/**
 * Lets a screen's action go on, through ActionController.
 */
public class PlaybackGate {
    private static final PlaybackGate INSTANCE = new PlaybackGate();

    public interface PlaybackGateCallback {
        void onGranted();
    }

    public static PlaybackGate getInstance() {
        return INSTANCE;
    }

    public void run(Context context, PlaybackGateCallback callback) {
        ActionController.getInstance().proceed(context, callback::onGranted);
    }
}
