/*
 * Lets the user type a caption and style it with a font list, a blur mask style and a color
 * picker. On save, it turns the typed text into a cropped bitmap and places it as a StickerView on
 * Pro_edit_Activity's static stickerLayout, over that screen's video. State crosses screens
 * through static fields. Pro_edit_Activity.stickerLayout and videoView must already exist when
 * this screen is created, and textBitmap, currentSticker and textAdded are left set here. The save
 * handler renders the EditText's drawing cache, trims its transparent border, writes it as a PNG
 * and attaches the sticker when the text is non-empty. It then finishes the screen once
 * PlaybackGate calls proceed().
 */
package com.dalrizo.addtextonvideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.h;
import b.b.k.k;

import app.ui.CancelListener;
import app.ui.ColorChangeListener;
import app.ui.ColorOkListener;
import app.ui.FontAdapter;
import app.ui.StickerView;
import app.ui.gate.PlaybackGate;
import c.c.a.d_2;
import c.d.b.b.a.f;
import c.d.b.b.a.g;
import c.d.b.b.a.i;

import java.io.File;
import java.io.FileOutputStream;

public class Text_Activity extends h {
    /**
     * Holds the last trimmed text image. It is static, so it still holds the image after this
     * activity finishes, and it is null when the drawing cache had no visible pixel.
     */
    public static Bitmap textBitmap ;
    /**
     * Sticker now in edit mode. It is static so that both the stickerLayout touch listener and
     * setCurSticker can turn off its edit state.
     */
    public static StickerView currentSticker ;
    /**
     * Set to 1 on every tap of the save button, even when the text is empty. Nothing in this class
     * sets it back to 0.
     */
    public static int textAdded = 0 ;
    public EditText editText ;
    public ImageView saveButton ;
    public RecyclerView recyclerView ;
    public ImageView allSaveButton ;
    public RadioGroup radioGroup ;
    public RadioButton noneButton ;
    public RadioButton innerButton ;
    public RadioButton normalButton ;
    public RadioButton outerButton ;
    public RadioButton solidButton ;
    public TextView blurDone ;
    public CardView blurCard ;
    public ImageView blurButton ;
    public ImageView colorButton ;
    /**
     * Overwritten with a freshly allocated bitmap on each getViewBitmap call. viewCanvas below
     * always draws into the bitmap stored here.
     */
    public Bitmap viewBitmap ;
    /**
     * Passed to the color picker as its starting color. Nothing in this class writes it after
     * initialisation, so the picker opens on white unless other code changes this public field.
     */
    public int selectedColor = Color.WHITE ;
    public Canvas viewCanvas ;
    public TextView finalText ;
    public i adView ;
    public FrameLayout adContainer ;

    @Override
    @SuppressLint({"WrongViewCast", "ClickableViewAccessibility"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_);

        q().e();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        adContainer = findViewById(R.id.ad_view_container);
        adView = new i(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainer.addView(adView);

        f.a_2 adRequestBuilder = new  f.a_2();

        f adRequest = new f(adRequestBuilder);

        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density  = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts screen pixels to density-independent units. For example, 1080 px at density
        // 2.625 gives 411.43, truncated to 411.
        int adWidth = (int) (adWidthPixels / density);
        g adSize = g.a(this, adWidth);
        adView.setAdSize(adSize);

        // Load the banner with the ad request.
        adView.a(adRequest);

        editText = findViewById(R.id.textview1);
        saveButton = findViewById(R.id.save);
        allSaveButton = findViewById(R.id.all_save_btn);
        recyclerView = findViewById(R.id.recycleview);

        radioGroup = findViewById(R.id.radiogroup);
        noneButton = findViewById(R.id.none);
        innerButton = findViewById(R.id.inner);
        normalButton = findViewById(R.id.normal);
        outerButton = findViewById(R.id.outer);
        solidButton = findViewById(R.id.solid);
        blurDone = findViewById(R.id.blurdone);
        blurCard = findViewById(R.id.blureview);

        blurButton = findViewById(R.id.blur);
        colorButton = findViewById(R.id.color);

        finalText = findViewById(R.id.finaltxt);

        // Any touch on the shared sticker layer takes the current sticker out of edit mode.
        // Returning false leaves the event unconsumed, so the layout's normal touch handling still
        // runs.
        Pro_edit_Activity.stickerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (Text_Activity.currentSticker != null) {
                    Text_Activity.currentSticker.setInEdit(false);
                }
                return false;
            }
        });

        allSaveButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {

                // The flag and the video restart come before the empty check, so an empty save
                // still resumes playback in the editor and still sets textAdded.
                textAdded=1;
                Pro_edit_Activity.videoView.start();
                if(!editText.getText().toString().isEmpty()) {

                    // Hiding the save button stops further taps on it from building more stickers
                    // from the same text.
                    editText.setFocusable(false);
                    allSaveButton.setVisibility(View.GONE);

                    final ImageView imageView = new ImageView(Text_Activity.this);

                    // buildDrawingCache must run before getDrawingCache. The cache is the
                    // EditText's own rendering, so it carries any mask filter that applyBlurMask
                    // set on the EditText's paint.
                    editText.buildDrawingCache();
                    final Bitmap cache = editText.getDrawingCache();
                    imageView.setImageBitmap(cache);

                    getViewBitmap(imageView);
                    // trimBitmap crops the cache to its visible pixels and returns null when there
                    // are none.
                    textBitmap = trimBitmap(cache);

                    // Store the trimmed image in the Download folder
                    try {
                        // The path is fixed and absolute, so each save replaces the same out0.png.
                        // Any I/O failure, such as storage that can't be written, is only printed,
                        // and the sticker is still added.
                        File file = new File("/storage/emulated/0/Download/out0.png");
                        try (FileOutputStream stream = new FileOutputStream(file)) {
                            // PNG is lossless, so the quality argument of 90 has no effect on the
                            // written file.
                            textBitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                            stream.flush();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    final StickerView sticker = new StickerView(Text_Activity.this);
                    sticker.setBitmap(textBitmap);
                    // The sticker view fills the whole sticker layer. Where the bitmap sits inside
                    // it is decided by StickerView.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
                    Pro_edit_Activity.stickerLayout.addView(sticker, params);

                    // setCurSticker runs before setInEdit(true), so the previous sticker loses its
                    // edit state first and only the new one is left editable.
                    setCurSticker(sticker);
                    sticker.setInEdit(true);
                    Log.e("msg", String.valueOf(textBitmap));
                    Log.e("msg11", String.valueOf(cache));


                    sticker.setOperationListener(new StickerView.OperationListener() {
                    });
                }
                // finish() runs only from the gate's proceed(). If the gate never proceeds, this
                // screen stays open, though any sticker has already been attached.
                PlaybackGate.getInstance().check(Text_Activity.this, new PlaybackGate.PlaybackGateCallback() {
                    @Override
                    public void proceed() {
                        finish();
                    }
                });
            }
        });

        // Swaps the font list for the blur card. FontAdapter.sFontMode becomes 1 only when the
        // card was hidden, so repeated taps change nothing more.
        blurButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.setVisibility(View.GONE);
                if (blurCard.getVisibility() == View.GONE) {
                    FontAdapter.sFontMode = 1;
                    blurCard.setVisibility(View.VISIBLE);
                }
            }
        });

        // Undoes the blur button: shows the font list again, puts sFontMode back to 0 and hides
        // the card.
        blurDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.setVisibility(View.VISIBLE);
                FontAdapter.sFontMode = 0 ;
                blurCard.setVisibility(View.GONE);
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Choosing none clears the mask on editText only. finalText keeps whatever blur it
                // had before.
                if (checkedId == R.id.none) {
                    editText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    editText.getPaint().setMaskFilter(null);
                }


                // Each blur style is applied to both editText and finalText, so the two show the
                // same effect.
                if (checkedId == R.id.inner) {
                    applyBlurMask(editText, BlurMaskFilter.Blur.INNER);
                    applyBlurMask(finalText, BlurMaskFilter.Blur.INNER);
                }

                if (checkedId == R.id.normal) {
                    applyBlurMask(editText, BlurMaskFilter.Blur.NORMAL);
                    applyBlurMask(finalText, BlurMaskFilter.Blur.NORMAL);
                }

                if (checkedId == R.id.outer) {
                    applyBlurMask(editText, BlurMaskFilter.Blur.OUTER);
                    applyBlurMask(finalText, BlurMaskFilter.Blur.OUTER);
                }

                if (checkedId == R.id.solid) {
                    applyBlurMask(editText, BlurMaskFilter.Blur.SOLID);
                    applyBlurMask(finalText, BlurMaskFilter.Blur.SOLID);
                }
            }
        });

        FontAdapter adapter = new FontAdapter(this);
        recyclerView.setAdapter(adapter);

        // The font list scrolls horizontally and is not reversed.
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);

        // Builds the color picker dialog by writing the builder's fields and child views directly,
        // step by step, then shows it.
        colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                c.c.a.k.c_2 builder = new c.c.a.k.c_2(Text_Activity.this);
                builder.a.a.f = "Choose color";
                // selectedColor goes into slot 0 of the builder's Integer color array. The steps
                // below read that array back to find the starting color.
                builder.p[0] = selectedColor;
                c.c.a.l.c_2 renderer = k.i.h0(c.c.a.c_2.b_2.FLOWER);
                builder.c_4.setRenderer(renderer);
                builder.c_4.setDensity(12);
                ColorChangeListener changeListener = new ColorChangeListener(Text_Activity.this);
                builder.c_4.s.add(changeListener);

                // Positive and negative buttons of the dialog
                ColorOkListener okListener = new ColorOkListener(Text_Activity.this);
                b.b.k.g.a_2 dialogBuilder = builder.a;
                // The positive listener wraps both the builder and okListener, while
                // cancelListener is stored directly, with no wrapper.
                c.c.a.k.b_2 positiveListener = new c.c.a.k.b_2(builder, okListener);
                AlertController.b_2 params = dialogBuilder.a;
                params.h = "ok";
                params.i = positiveListener;
                CancelListener cancelListener = new CancelListener(Text_Activity.this);
                AlertController.b_2 negativeParams = builder.a.a;
                negativeParams.j = "cancel";
                negativeParams.k = cancelListener;
                // This Context is used below to inflate and size each optional view.
                Context context = negativeParams.a;

                // Preselect the initial color in the picker
                c.c.a.c_2 pickerView = builder.c_4;
                Integer[] colors = builder.p;
                // The returned index picks the starting entry. If colors[selectedIndex] is null,
                // the picker falls back to white.
                int selectedIndex = builder.c(colors);
                pickerView.j_3 = colors;
                pickerView.k_3 = selectedIndex;
                Integer selected = colors[selectedIndex];
                pickerView.c(selected == null ? Color.WHITE : selected, true);
                builder.c_4.setShowBorder(builder.j);

                // Each optional block is gated by one builder flag (h, i, k, l in turn) and
                // appends its view through builder.b.addView. The views therefore appear in the
                // order of these blocks.
                if (builder.h) {
                    LinearLayout.LayoutParams sliderParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            c.c.a.k.c_2.a(context, c.c.a.g.default_slider_height));
                    builder.d = new c.c.a.m.c_2(context);
                    builder.d.setLayoutParams(sliderParams);
                    builder.b.addView(builder.d);
                    builder.c_4.setLightnessSlider(builder.d);
                    builder.d.setColor(builder.b(builder.p));
                    builder.d.setShowBorder(builder.j);
                }

                if (builder.i) {
                    LinearLayout.LayoutParams sliderParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            c.c.a.k.c_2.a(context, c.c.a.g.default_slider_height));
                    builder.e = new c.c.a.m.b_2(context);
                    builder.e.setLayoutParams(sliderParams);
                    builder.b.addView(builder.e);
                    builder.c_4.setAlphaSlider(builder.e);
                    builder.e.setColor(builder.b(builder.p));
                    builder.e.setShowBorder(builder.j);
                }

                if (builder.k) {
                    LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    builder.f = (EditText) View.inflate(context, c.c.a.i.color_edit, null);
                    builder.f.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                    builder.f.setSingleLine();
                    builder.f.setVisibility(View.GONE);
                    // The length limit is 9 when builder.i is set, the flag that also gates the
                    // alpha slider block above, and 7 otherwise.
                    int maxLength = builder.i ? 9 : 7;
                    // setFilters replaces the whole filter array, so this call drops the AllCaps
                    // filter set just above and only the length limit stays.
                    builder.f.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                    builder.b.addView(builder.f, editParams);
                    builder.f.setText(k.i.V(builder.b(builder.p), builder.i));
                    builder.c_4.setColorEdit(builder.f);
                }

                if (builder.l) {
                    builder.g_3 = (LinearLayout) View.inflate(context, c.c.a.i.color_preview, null);
                    builder.g_3.setVisibility(View.GONE);
                    builder.b.addView(builder.g_3);
                    if (builder.p.length != 0) {
                        // Preview entries follow the array order. The loop stops at the end of the
                        // array, after builder.m entries, or at the first null, whichever comes
                        // first. For example, colors {red, null, blue} with m = 5 yields one
                        // entry.
                        for (int index = 0; index < builder.p.length && index < builder.m && builder.p[index] != null; index++) {
                            LinearLayout colorSelector = (LinearLayout) View.inflate(context, c.c.a.i.color_selector, null);
                            ((ImageView) colorSelector.findViewById(c.c.a.h.image_preview))
                                    .setImageDrawable(new ColorDrawable(builder.p[index]));
                            builder.g_3.addView(colorSelector);
                        }
                    } else {
                        ((ImageView) View.inflate(context, c.c.a.i.color_selector, null))
                                .setImageDrawable(new ColorDrawable(Color.WHITE));
                    }
                    builder.g_3.setVisibility(View.VISIBLE);

                    // Make the preview entries selectable
                    LinearLayout previewLayout = builder.g_3;
                    // A null index falls back to 0 just below, so the first entry is then
                    // highlighted.
                    Integer previewIndex = builder.c(builder.p);
                    if (previewLayout != null) {
                        pickerView.x = previewLayout;
                        if (previewIndex == null) {
                            previewIndex = 0;
                        }
                        int childCount = previewLayout.getChildCount();
                        // Handlers are attached only when the preview row is visible and has
                        // children. Each preview image is made clickable and tagged with its own
                        // index, and the entry at previewIndex gets a white background.
                        if (childCount != 0 && previewLayout.getVisibility() == View.VISIBLE) {
                            for (int index = 0; index < childCount; index++) {
                                View childAt = previewLayout.getChildAt(index);
                                if (childAt instanceof LinearLayout) {
                                    LinearLayout layout = (LinearLayout) childAt;
                                    if (index == previewIndex) {
                                        layout.setBackgroundColor(Color.WHITE);
                                    }
                                    ImageView preview = layout.findViewById(c.c.a.h.image_preview);
                                    preview.setClickable(true);
                                    preview.setTag(index);
                                    preview.setOnClickListener(new d_2(pickerView));
                                }
                            }
                        }
                    }
                }
                // The dialog is built and shown only after all optional views have been attached.
                builder.a.a().show();

            }
        });

    }

    /**
     * Renders a view into a new ARGB_8888 bitmap, stored in viewBitmap and also returned, with
     * viewCanvas left drawing into it. A view whose measured height is 0 or less is first measured
     * with the WRAP_CONTENT constant as both specs and laid out at the origin. A view already
     * measured is drawn at its current width and height after being laid out again at its existing
     * bounds. Bitmap.createBitmap throws if the width or height comes out as 0.
     */
    public Bitmap getViewBitmap(View view) {
        if(view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            viewCanvas = new Canvas(viewBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

            view.draw(viewCanvas);
            return viewBitmap;
        } else {
            viewBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            viewCanvas = new Canvas(viewBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(),  view.getBottom());

            view.draw(viewCanvas);
            return viewBitmap;
        }
    }

    /**
     * Scans every pixel and returns the part of bmp bounded by the outermost pixels whose alpha is
     * above 0. It returns null when every pixel is fully transparent. The cost is one getPixel per
     * pixel, so a 500x200 cache takes 100000 calls.
     */
    private Bitmap trimBitmap(Bitmap bmp) {
        int imgHeight =   bmp.getHeight();
        int imgWidth  =  bmp.getWidth();

        // Bounds of the pixels that are not fully transparent
        int startWidth = imgWidth;
        int endWidth = -1;
        int startHeight = imgHeight;
        int endHeight = -1;
        for (int y = 0; y < imgHeight; y++) {
            for (int x = 0; x < imgWidth; x++) {
                // The shift binds tighter than the mask, so this reads the alpha byte. For
                // example, 0x80FFFFFF >> 24 sign-extends to 0xFFFFFF80, and & 0xff leaves 0x80,
                // which is 128.
                if ((bmp.getPixel(x, y) >> 24 & 0xff) > 0) {
                    if (x < startWidth) {
                        startWidth = x;
                    }
                    if (x > endWidth) {
                        endWidth = x;
                    }
                    if (y < startHeight) {
                        startHeight = y;
                    }
                    if (y > endHeight) {
                        endHeight = y;
                    }
                }
            }
        }

        // The bounds are inclusive. Visible columns 3 to 10 give a width of 10 - 3 + 1 = 8.
        return  endWidth >= startWidth && endHeight >= startHeight ? Bitmap.createBitmap(bmp, startWidth, startHeight, endWidth - startWidth + 1, endHeight - startHeight + 1) : null;
    }

    /**
     * Takes the previous sticker out of edit mode before replacing the static reference, so the
     * old one is not left editable.
     */
    private void setCurSticker(StickerView sticker) {
        if (currentSticker != null) {
            currentSticker.setInEdit(false);
        }
        currentSticker = sticker;
    }


    /**
     * The blur radius scales with the text size in pixels: 60 px text gives a radius of 6. The
     * view is switched to a software layer so the mask filter is drawn, and the new filter
     * replaces any earlier mask on that view's paint.
     */
    public void applyBlurMask(TextView view, BlurMaskFilter.Blur blurStyle) {
        float radius = view.getTextSize() / 10;
        BlurMaskFilter filter = new BlurMaskFilter(radius, blurStyle);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.getPaint().setMaskFilter(filter);
    }

}
