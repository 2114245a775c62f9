/*
 * Tests the text screen, Text_Activity, which puts text stickers onto the video editor
 * Pro_edit_Activity. Before each test, open starts Pro_edit_Activity on a real one-second ffmpeg
 * clip, because the text screen works on that editor's static videoView and stickerLayout, and
 * then opens Text_Activity. The tests drive its save button, font list, blur choices and colour
 * dialog. The colour tests find the c.c.a.c_2 wheel inside the dialog and touch it to pick a
 * colour.
 */
package com.dalrizo.addtextonvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import app.ui.FontAdapter;
import app.ui.StickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TextScreenTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private Text_Activity screen;

    @Before
    public void open() throws Exception {
        // Both screens write into Download, so the folder must exist.
        TestFiles.DOWNLOADS.mkdirs();
        Intent edit = new Intent().setData(Uri.fromFile(TestFiles.testVideo(temp.getRoot())));
        Robolectric.buildActivity(Pro_edit_Activity.class, edit).setup();
        // Pausing here lets a later START state prove that the text screen restarted the video.
        Pro_edit_Activity.videoView.pause();
        screen = Robolectric.setupActivity(Text_Activity.class);
        // Runs whatever the two screens posted to the main looper before any test acts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void reset() {
        // sFontMode is static, so it is reset after each test to keep a font choice from carrying
        // into the next test.
        FontAdapter.sFontMode = 0;
    }

    private int videoState() {
        ShadowVideoView video = shadowOf(Pro_edit_Activity.videoView);
        return video.getCurrentVideoState();
    }

    @Test
    public void savingTextAddsATrimmedTextStickerToTheEditorAndCloses() throws Exception {
        // The old out0.png is deleted first, so reading it later proves that this save wrote it.
        File saved = new File(TestFiles.DOWNLOADS, "out0.png");
        saved.delete();
        screen.editText.setText("Hi");
        // Lets anything posted by the text change run before the save.
        shadowOf(Looper.getMainLooper()).idle();
        screen.allSaveButton.performClick();

        assertEquals(1, Pro_edit_Activity.stickerLayout.getChildCount());
        StickerView sticker = (StickerView) Pro_edit_Activity.stickerLayout.getChildAt(0);
        Bitmap text = sticker.bitmap;
        assertSame(Text_Activity.textBitmap, text);
        // The sticker's bitmap is smaller than the edit field yet has drawn pixels on all four
        // edges. This shows it was cropped to the text's bounds rather than copied whole.
        assertTrue(text.getWidth() < screen.editText.getWidth() && text.getHeight() < screen.editText.getHeight());
        assertTrue(hasInk(text, 0, 0, 1, text.getHeight()) && hasInk(text, text.getWidth() - 1, 0, 1, text.getHeight()));
        assertTrue(hasInk(text, 0, 0, text.getWidth(), 1) && hasInk(text, 0, text.getHeight() - 1, text.getWidth(), 1));
        assertSame(sticker, Text_Activity.currentSticker);
        assertTrue(sticker.inEdit);
        // Decoding the saved PNG and comparing widths checks that the file holds the same trimmed
        // image.
        Bitmap file = BitmapFactory.decodeByteArray(Files.readAllBytes(saved.toPath()), 0, (int) saved.length());
        assertEquals(text.getWidth(), file.getWidth());
        assertEquals(ShadowVideoView.START, videoState());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void savingEmptyTextAddsNothingButRestartsTheVideo() {
        // No text was typed, so no sticker is added, yet textAdded reads 1 and the video still
        // restarts.
        screen.allSaveButton.performClick();

        assertEquals(0, Pro_edit_Activity.stickerLayout.getChildCount());
        assertEquals(1, Text_Activity.textAdded);
        assertEquals(ShadowVideoView.START, videoState());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fontTapAppliesItsFaceUnlessTheBlurCardIsOpen() {
        // The RecyclerView here puts every row into one LinearLayout, and each row is the ftext
        // view itself. So the parent of the first ftext holds all rows, and index 5 is the sixth
        // font.
        TextView sixth = (TextView) ((ViewGroup) screen.recyclerView.findViewById(R.id.ftext).getParent()).getChildAt(5);
        // While the blur card is open, a font tap is ignored and the face stays the default.
        screen.blurButton.performClick();
        assertEquals(View.VISIBLE, screen.blurCard.getVisibility());
        sixth.performClick();
        assertSame(Typeface.DEFAULT, screen.editText.getTypeface());

        // Closing the card lets the same tap apply its face, the same Typeface object, to both
        // editText and finalText.
        screen.blurDone.performClick();
        sixth.performClick();
        Typeface face = screen.editText.getTypeface();
        assertNotEquals(Typeface.DEFAULT, face);
        assertSame(face, screen.finalText.getTypeface());
    }

    @Test
    public void blurChoiceSetsTheMaskFilterAndNoneClearsIt() {
        // Checking outer sets a BlurMaskFilter on both texts' paints. Checking none sets the
        // filter back to null.
        screen.radioGroup.check(R.id.outer);
        assertTrue(screen.editText.getPaint().getMaskFilter() instanceof BlurMaskFilter);
        assertTrue(screen.finalText.getPaint().getMaskFilter() instanceof BlurMaskFilter);
        screen.radioGroup.check(R.id.none);
        assertNull(screen.editText.getPaint().getMaskFilter());
    }

    @Test
    public void colourOkColoursBothTextsAndCancelLeavesThem() {
        int picked = pickColour();
        press(AlertDialog.BUTTON_POSITIVE);
        assertNotEquals(Color.WHITE, picked);
        assertEquals(picked, screen.editText.getCurrentTextColor());
        assertEquals(picked, screen.finalText.getCurrentTextColor());
        assertEquals(picked, screen.selectedColor);

        // pickColour touches the opposite side of the wheel once a colour other than white is
        // selected, so this pick differs from the applied one. Cancel must close the dialog and
        // leave the texts with the first colour.
        assertNotEquals(picked, pickColour());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(picked, screen.editText.getCurrentTextColor());
    }

    private static void press(int button) {
        // Idling after the click lets the dialog's listener and dismissal run before the test
        // checks them.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the colour dialog and touches its wheel at a new point; returns the wheel's colour. */
    private int pickColour() {
        screen.colorButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        c.c.a.c_2 wheel = find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
        assertNotNull(wheel);
        // On a wheel of width w, the white case touches x = 0.8w at mid-height. That is dx = 0.3w
        // and dy = 0, giving hue 0 and saturation 0.3w / 0.5w = 0.6, a light red. The other case
        // touches 0.2w, giving hue 180, a light cyan.
        float offset = screen.selectedColor == Color.WHITE ? 0.3f : -0.3f;
        float x = wheel.getWidth() * (0.5f + offset), y = wheel.getHeight() * 0.5f;
        // This wheel picks a colour only when the finger lifts, so a single ACTION_UP event is
        // enough. Times and meta state are 0.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        return wheel.getSelectedColor();
    }

    /**
     * Depth-first search of the view tree: returns the first wheel found, or null if there is
     * none.
     */
    private static c.c.a.c_2 find(View view) {
        if (view instanceof c.c.a.c_2) {
            return (c.c.a.c_2) view;
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                c.c.a.c_2 found = find(((ViewGroup) view).getChildAt(index));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Reports whether any pixel in the rectangle has non-zero alpha. For example, x 0, width 1 and
     * the full height check the left column.
     */
    private static boolean hasInk(Bitmap bitmap, int x, int y, int width, int height) {
        for (int row = y; row < y + height; row++) {
            for (int column = x; column < x + width; column++) {
                if (Color.alpha(bitmap.getPixel(column, row)) > 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
