/*
 * Fills a list of 27 rows from R.layout.activity_font, each showing its ftext label in a font
 * loaded from the app assets by row position, but only while the static sFontMode is 0. Every row
 * gets a FontClickListener for its position. That listener repeats the same position-to-file table
 * to apply the font to the Text_Activity's text views, so the two tables and getItemCount must
 * change together.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrizo.addtextonvideo.R;
import com.dalrizo.addtextonvideo.Text_Activity;

public class FontAdapter extends RecyclerView.Adapter {

    /**
     * Built once in the constructor and reused by onCreateViewHolder for every row.
     */
    public LayoutInflater inflater;
    /**
     * Read by FontClickListener for its assets and its editText and finalText views.
     */
    public Text_Activity activity;
    /**
     * Static, so one value is shared by every FontAdapter and FontClickListener; only 0 lets
     * onBindViewHolder set a preview font and lets a tap apply one.
     */
    public static int sFontMode = 0;

    /**
     * The given Text_Activity serves both as the inflater's context and as the source of assets
     * and target views.
     */
    public FontAdapter(Text_Activity context) {
        this.activity = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns FontViewHolder.
        FontViewHolder font_holder = (FontViewHolder) holder;
        // With any other mode the switch is skipped and the row keeps the typeface its recycled
        // view had, but the click listener below is still attached.
        if (FontAdapter.sFontMode == 0) {
            switch (position) {
                // Positions 0 to 11 load font1 to font12, the file number being the position plus
                // one.
                case 0: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font1.ttf");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 1: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font2.ttf");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 2: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font3.ttf");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 3: {
                    // Positions 3, 5, 9, 12, 13 and 25 use an upper-case .TTF extension; asset
                    // names are matched exactly, so the case must stay as written.
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font4.TTF");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 4: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font5.ttf");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 5: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font6.TTF");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 6: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font7.ttf");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 7: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font8.ttf");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 8: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font9.ttf");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 9: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font10.TTF");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 10: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font11.ttf");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 11: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font12.ttf");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 12: {
                    // The numbering skips here: position 12 loads font14, so no font13 file is
                    // read.
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font14.TTF");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 13: {
                    // font15 is skipped too, so from position 13 on the file number is the
                    // position plus three. For example, position 20 loads font23 and position 26
                    // loads font29.
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font16.TTF");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 14: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font17.ttf");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 15: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font18.ttf");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 16: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font19.ttf");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 17: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font20.ttf");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 18: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font21.ttf");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 19: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font22.ttf");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 20: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font23.ttf");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 21: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font24.ttf");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 22: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font25.ttf");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 23: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font26.ttf");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 24: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font27.ttf");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 25: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font28.TTF");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                case 26: {
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "font29.ttf");
                    font_holder.fonttitle.setTypeface(font);
                    break;
                }
                // Reached only for positions above 26, which getItemCount never produces; the
                // label's typeface is then left unchanged.
                default: {
                }
            }
        }
        // A new listener is made on every bind so it carries this row's current position.
        font_holder.fonttitle.setOnClickListener(new FontClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without attaching to the parent, because RecyclerView adds them
        // itself.
        View view = inflater.inflate(R.layout.activity_font, parent, false);
        return new FontViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Fixed at 27 to match cases 0 to 26 here and in FontClickListener; adding a font means
        // raising it and adding a case to both switches.
        return 27;
    }

    /**
     * Caches the row's ftext TextView so binds do not look it up again.
     */
    public class FontViewHolder extends RecyclerView.ViewHolder {
        public final TextView fonttitle;

        public FontViewHolder(View view) {
            super(view);
            fonttitle = view.findViewById(R.id.ftext);
        }
    }
}
