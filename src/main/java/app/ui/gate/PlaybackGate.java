/*
 * Singleton that hands a check to ActionController, adapting its own proceed callback to
 * OnProceedListener with a method reference. Because the controller calls its listener straight
 * back, proceed runs synchronously inside check.
 */
package app.ui.gate;

import android.content.Context;

import app.ui.support.ActionController;

/**
 * Lets a screen's action go on, through ActionController.
 */
public class PlaybackGate {
    private static final PlaybackGate INSTANCE = new PlaybackGate();

    public interface PlaybackGateCallback {
        void proceed();
    }

    public static PlaybackGate getInstance() {
        return INSTANCE;
    }

    public void check(Context context, PlaybackGateCallback callback) {
        ActionController.getInstance().proceed(context, callback::proceed);
    }
}
