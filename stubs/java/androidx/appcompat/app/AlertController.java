/*
 * Holds only a title, two buttons and a view; appcompat's dialog parameters also carry a message,
 * an icon and list items.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Stand-in for appcompat's AlertController; only its nested dialog parameters are used. */
public class AlertController {

    /** The parameters an alert dialog is built from. */
    public static class b_2 {
        public final Context a;
        /** Title. */
        public CharSequence f;
        /** Positive button text and listener. */
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        /** Negative button text and listener. */
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        /** Content view. */
        public View v;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
