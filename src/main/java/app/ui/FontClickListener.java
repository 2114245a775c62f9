/*
 * Applies a font when a FontAdapter row is tapped. If the shared sFontMode is 0, it loads the
 * asset font for the stored position and sets it on both editText and finalText of the adapter's
 * Text_Activity. The position-to-file table copies the one in FontAdapter.onBindViewHolder, so the
 * font applied on a tap is the one previewed in that row.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;

/**
 * Applies the tapped font to both text views of the text screen.
 */
public class FontClickListener implements View.OnClickListener {

    /**
     * Gives access to the Text_Activity, whose assets and text views are used on each click.
     */
    public final FontAdapter fontAdapter;
    /**
     * Fixed when the listener is made in onBindViewHolder, with one listener per bind.
     */
    public final int position;

    public FontClickListener(FontAdapter fontAdapter, int position) {
        this.fontAdapter = fontAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Any mode other than 0 leaves both text views as they are, matching the adapter, which
        // then skips setting preview fonts.
        if (FontAdapter.sFontMode != 0) {
            return;
        }

        // Each case from 0 to 26 assigns it and default returns, so setTypeface below never
        // receives this null.
        Typeface typeface = null;

        switch (position) {
            case 0: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font1.ttf"); break;
            case 1: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font2.ttf"); break;
            case 2: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font3.ttf"); break;
            // The upper-case .TTF names, here and at positions 5, 9, 12, 13 and 25, must match the
            // asset files exactly.
            case 3: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font4.TTF"); break;
            case 4: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font5.ttf"); break;
            case 5: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font6.TTF"); break;
            case 6: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font7.ttf"); break;
            case 7: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font8.ttf"); break;
            case 8: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font9.ttf"); break;
            case 9: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font10.TTF"); break;
            case 10: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font11.ttf"); break;
            case 11: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font12.ttf"); break;
            // From here the file number jumps: position 12 loads font14, 13 loads font16, and 26
            // ends at font29.
            case 12: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font14.TTF"); break;
            case 13: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font16.TTF"); break;
            case 14: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font17.ttf"); break;
            case 15: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font18.ttf"); break;
            case 16: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font19.ttf"); break;
            case 17: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font20.ttf"); break;
            case 18: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font21.ttf"); break;
            case 19: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font22.ttf"); break;
            case 20: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font23.ttf"); break;
            case 21: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font24.ttf"); break;
            case 22: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font25.ttf"); break;
            case 23: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font26.ttf"); break;
            case 24: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font27.ttf"); break;
            case 25: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font28.TTF"); break;
            case 26: typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(), "font29.ttf"); break;
            // Positions outside 0 to 26 apply nothing.
            default: return;
        }

        // The same Typeface object goes to both views, so they show the same font after a tap.
        fontAdapter.activity.editText.setTypeface(typeface);
        fontAdapter.activity.finalText.setTypeface(typeface);
    }
}
