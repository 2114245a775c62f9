package b.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/** Stand-in for appcompat's alert dialog, on the platform one. */
public class g extends AlertDialog {

    /**
     * Built on the platform AlertDialog and applies no message, icon or neutral button, which
     * appcompat's dialog would.
     */
    g(AlertController.b_2 params) {
        super(params.a);
        setTitle(params.f);
        setView(params.v);
        if (params.h != null) {
            setButton(BUTTON_POSITIVE, params.h, params.i);
        }
        if (params.j != null) {
            setButton(BUTTON_NEGATIVE, params.j, params.k);
        }
    }

    /** Stand-in for the dialog's builder: field a holds the parameters, a() creates the dialog. */
    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            a = new AlertController.b_2(context);
        }

        public g a() {
            return new g(a);
        }
    }
}
