/*
 * Robolectric tests that drive Pro_edit_Activity through its buttons: adding an emoji sticker,
 * moving, deselecting and deleting it, and exporting. Each editor opens on a file Uri, and the
 * main looper is idled so posted work runs before the assertions. The export tests run the real
 * command and poll until it reports back, then check the result screen that was started or the
 * failure toast. Decoded frames are sampled to confirm the sticker is burnt in. Saved videos are
 * cleared around every test because exports write to the shared Download folder.
 */
package com.dalrizo.addtextonvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.ui.StickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    @After
    public void clear() {
        // Runs both before and after each test, since exports land in a folder that outlives any
        // single test.
        TestFiles.clearSavedVideos();
    }

    private Pro_edit_Activity openEditor(File video) {
        Intent intent = new Intent().setData(Uri.fromFile(video));
        Pro_edit_Activity editor = Robolectric.buildActivity(Pro_edit_Activity.class, intent).setup().get();
        // Idling runs the work posted during setup before the test inspects the editor.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    private StickerView addEmoji(Pro_edit_Activity editor) {
        editor.findViewById(R.id.add_emoji).performClick();
        assertEquals(View.VISIBLE, Pro_edit_Activity.emojiPanel.getVisibility());
        Pro_edit_Activity.emojiPanel.findViewById(R.id.s1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The new sticker is the layer's last child.
        return (StickerView) Pro_edit_Activity.stickerLayout.getChildAt(Pro_edit_Activity.stickerLayout.getChildCount() - 1);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are all 0, and the event goes through the layer so
        // its listener and children receive it as they would a real touch.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void emojiTapAddsTheCurrentStickerAndClosesThePanel() throws Exception {
        Pro_edit_Activity editor = openEditor(TestFiles.testVideo(temp.getRoot()));
        StickerView sticker = addEmoji(editor);

        // Confirms that the two static layer names refer to one view.
        assertSame(Pro_edit_Activity.stickerContainer, Pro_edit_Activity.stickerLayout);
        assertEquals(1, Pro_edit_Activity.stickerLayout.getChildCount());
        assertSame(sticker, Pro_edit_Activity.currentSticker);
        assertTrue(sticker.inEdit);
        assertEquals(View.GONE, Pro_edit_Activity.emojiPanel.getVisibility());
        assertEquals(0, Pro_edit_Activity.emojiPanelState);
    }

    @Test
    public void stickerMovesInEditModeIsDeselectedOutsideAndRemovedByItsCorner() throws Exception {
        Pro_edit_Activity editor = openEditor(TestFiles.testVideo(temp.getRoot()));
        StickerView sticker = addEmoji(editor);
        View layer = Pro_edit_Activity.stickerLayout;
        float x = sticker.centerX, y = sticker.centerY;

        // A down at the centre starts a drag, so the move shifts the centre by exactly (30, 20).
        touch(layer, MotionEvent.ACTION_DOWN, x, y);
        touch(layer, MotionEvent.ACTION_MOVE, x + 30, y + 20);
        touch(layer, MotionEvent.ACTION_UP, x + 30, y + 20);
        assertEquals(x + 30, sticker.centerX, 0.01);
        assertEquals(y + 20, sticker.centerY, 0.01);

        // Bounds are taken before deselection so the delete corner can be hit later.
        RectF bounds = sticker.imageBounds();
        // A down at (1, 1), outside the sticker, is expected to clear edit mode.
        touch(layer, MotionEvent.ACTION_DOWN, 1, 1);
        assertFalse(sticker.inEdit);
        // Out of edit mode the sticker declines touches, so its corner deletes nothing.
        touch(layer, MotionEvent.ACTION_DOWN, bounds.left, bounds.top);
        assertEquals(1, Pro_edit_Activity.stickerLayout.getChildCount());

        sticker.setInEdit(true);
        // Back in edit mode the same corner hits the delete handle and removes the view.
        touch(layer, MotionEvent.ACTION_DOWN, bounds.left, bounds.top);
        assertEquals(0, Pro_edit_Activity.stickerLayout.getChildCount());
    }

    @Test
    public void exportBurnsTheStickersIntoANewVideoAndOpensTheResultPlayer() throws Exception {
        File video = TestFiles.testVideo(temp.getRoot());
        Pro_edit_Activity editor = openEditor(video);
        StickerView sticker = addEmoji(editor);

        editor.findViewById(R.id.save_video).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Intent[] started = new Intent[1];
        // The lambda stores the intent in a one-element array because it cannot assign a local
        // variable.
        TestFiles.waitFor(() -> (started[0] = shadowOf(editor).getNextStartedActivity()) != null);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(ViewVideo.class.getName(), started[0].getComponent().getClassName());
        // The result screen is expected to receive numberpath "1" together with the output path
        // and file name.
        assertEquals("1", started[0].getStringExtra("numberpath"));
        File output = new File(started[0].getStringExtra("pathlink"));
        assertEquals(TestFiles.DOWNLOADS, output.getParentFile());
        assertTrue(output.getName().matches("videotext_\\d+\\.mp4"));
        assertEquals(output.getName(), started[0].getStringExtra("pathname"));

        View layer = Pro_edit_Activity.stickerLayout;
        // Maps the sticker centre from layer coordinates into the 160 by 120 frame: for example,
        // centerX 240 on a 480-wide layer gives x 80. This holds because scale2ref stretched the
        // layer to the frame.
        int x = (int) (sticker.centerX * 160 / layer.getWidth());
        int y = (int) (sticker.centerY * 120 / layer.getHeight());
        int before = pixel(video, x, y), after = pixel(output, x, y);
        assertNotEquals(before, after);
        // After export the centre pixel must change and be strongly red with little blue.
        assertTrue("sticker colour " + Integer.toHexString(after), Color.red(after) > 200 && Color.blue(after) < 80);
    }

    @Test
    public void exportOfAnUnreadableVideoSaysItFailedAndOpensNothing() throws Exception {
        File broken = temp.newFile("broken.mp4");
        // Text bytes give a file the command cannot decode, while the copy into the cache still
        // succeeds.
        Files.write(broken.toPath(), "not a video".getBytes());
        Pro_edit_Activity editor = openEditor(broken);
        addEmoji(editor);

        editor.findViewById(R.id.save_video).performClick();
        // Only the toast is awaited; the asserts then check that the dialog closed and that
        // nothing was started.
        TestFiles.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Export failed", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    /** The colour of one pixel of a video's first frame. */
    private int pixel(File video, int x, int y) throws Exception {
        // Every call reuses frame.rgb, and -y lets the command overwrite it.
        File frame = new File(temp.getRoot(), "frame.rgb");
        TestFiles.ffmpeg("-y", "-i", video.getPath(), "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24",
                frame.getPath());
        byte[] rgb = Files.readAllBytes(frame.toPath());
        // rgb24 rows are 160 pixels of three bytes each: for example x 80, y 60 gives offset (60 *
        // 160 + 80) * 3 = 29040.
        int offset = (y * 160 + x) * 3;
        // Java bytes are signed, so & 0xff turns each channel into a value from 0 to 255.
        return Color.rgb(rgb[offset] & 0xff, rgb[offset + 1] & 0xff, rgb[offset + 2] & 0xff);
    }
}
