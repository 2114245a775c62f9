/*
 * Singleton whose proceed calls the given listener straight back on the calling thread, so every
 * caller's action runs before proceed returns.
 */
package app.ui.support;

import android.content.Context;

/**
 * Decides whether a screen's action may go on. The action always goes on at once; the playback
 * gates hand on to this.
 */
public class ActionController {
    private static final ActionController INSTANCE = new ActionController();

    public interface OnProceedListener {
        void onProceed();
    }

    public static ActionController getInstance() {
        return INSTANCE;
    }

    public void proceed(Context context, OnProceedListener listener) {
        listener.onProceed();
    }
}
