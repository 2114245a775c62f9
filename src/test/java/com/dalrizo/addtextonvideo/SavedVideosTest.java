/*
 * Tests the saved-videos list (savestatusActivity) and the two player screens against real files
 * in the Download folder named by TestFiles. Each test writes one-byte files with chosen
 * modification times through saved, then opens a screen through Robolectric, clicks its views and
 * checks the started intents, toasts and files. player builds the intent both player screens read:
 * pathlink is the file path, pathname is its name, and numberpath is "1" for ViewVideo and "2" for
 * Video_View_Mywork in these tests. The list itself hands "2" to the player it opens.
 */
package com.dalrizo.addtextonvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SavedVideosTest {

    /**
     * Runs before and after each test, so videotext_ files left by one test never appear in the
     * list another test builds.
     */
    @Before
    @After
    public void clear() {
        TestFiles.clearSavedVideos();
    }

    /**
     * Only the name and the modification time matter, because the list orders rows by that time.
     * The single byte of content is never read.
     */
    private static File saved(String name, long modified) throws Exception {
        File file = new File(TestFiles.DOWNLOADS, name);
        Files.write(file.toPath(), new byte[]{1});
        file.setLastModified(modified);
        return file;
    }

    private static <T extends Activity> T player(Class<T> type, File video, String numberPath) {
        Intent intent = new Intent().putExtra("pathlink", video.getPath()).putExtra("pathname", video.getName())
                .putExtra("numberpath", numberPath);
        // setup() runs create, start and resume, so the screen has read its extras before the test
        // touches it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String nextStarted(Activity activity) {
        // This throws a NullPointerException when nothing was started, so it is used only where a
        // start is expected. Tests that expect no start call assertNull on getNextStartedActivity
        // instead.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void listShowsOnlySavedVideosNewestFirstAndTapOpensOne() throws Exception {
        saved("videotext_1.mp4", 1_000_000_000L);
        File newest = saved("videotext_2.mp4", 2_000_000_000L);
        // other.mp4 is the newest file but must not be listed. It is deleted by hand because clear
        // removes only videotext_ files.
        File other = saved("other.mp4", 3_000_000_000L);
        savestatusActivity list = Robolectric.setupActivity(savestatusActivity.class);
        other.delete();

        assertEquals(2, list.statusItems.size());
        assertEquals("videotext_2.mp4", list.statusItems.get(0).name);
        assertEquals("videotext_1.mp4", list.statusItems.get(1).name);
        // findViewById returns the first row, so this checks that the newest file is drawn at the
        // top.
        assertEquals("videotext_2.mp4", ((TextView) list.statusList.findViewById(R.id.title)).getText().toString());
        assertNull(ShadowToast.getLatestToast());

        // Clicking that first row must open the newest file in Video_View_Mywork, with numberpath
        // "2".
        list.statusList.findViewById(R.id.container).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(Video_View_Mywork.class.getName(), open.getComponent().getClassName());
        assertEquals(newest.getPath(), open.getStringExtra("pathlink"));
        assertEquals("videotext_2.mp4", open.getStringExtra("pathname"));
        assertEquals("2", open.getStringExtra("numberpath"));
    }

    @Test
    public void emptyListSaysSo() {
        // The folder was emptied by clear, so the list shows a toast instead of rows.
        Robolectric.setupActivity(savestatusActivity.class);
        assertEquals("!! Please Create Status First !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRemovesTheVideoAndReturnsToTheListOrSaysNotDelete() throws Exception {
        File video = saved("videotext_3.mp4", 1_000_000_000L);
        Video_View_Mywork player = player(Video_View_Mywork.class, video, "2");
        assertEquals("videotext_3.mp4", player.pathText.getText().toString());

        // A successful delete removes the file, starts the list and finishes the player.
        player.deleteButton.performClick();
        assertFalse(video.exists());
        assertEquals("Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(savestatusActivity.class.getName(), nextStarted(player));
        assertTrue(player.isFinishing());

        // The file is already gone, so the second delete fails: the toast changes and no screen is
        // started.
        player.deleteButton.performClick();
        assertEquals("Not Delete", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(player).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheVideoToAnInstalledAppAndOtherwiseSaysItIsMissing() throws Exception {
        File video = saved("videotext_4.mp4", 1_000_000_000L);
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering a package named com.whatsapp makes it count as installed. No TikTok package
        // is registered, so the ViewVideo half of the test reaches the not-installed branch.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);

        Video_View_Mywork saved = player(Video_View_Mywork.class, video, "2");
        saved.whatsappButton.performClick();
        Intent share = shadowOf(saved).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        // The stream extra is the raw file path parsed as a Uri, so the test compares it with
        // Uri.parse of the same path.
        assertEquals(Uri.parse(video.getPath()), share.getParcelableExtra(Intent.EXTRA_STREAM));

        ViewVideo result = player(ViewVideo.class, video, "1");
        result.tiktokButton.performClick();
        assertEquals("TikTok is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(result).getNextStartedActivity());
    }

    @Test
    public void backLeadsHomeAfterAnExportAndToTheListOtherwise() throws Exception {
        File video = saved("videotext_5.mp4", 1_000_000_000L);
        // BackPressTracker.count is static and keeps presses from other tests, so it is read first
        // and only the three presses below are checked against it. The list's back button counts
        // as one of them.
        int presses = BackPressTracker.count;

        ViewVideo result = player(ViewVideo.class, video, "1");
        result.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted(result));
        assertTrue(result.isFinishing());

        Video_View_Mywork saved = player(Video_View_Mywork.class, video, "2");
        saved.onBackPressed();
        assertEquals(savestatusActivity.class.getName(), nextStarted(saved));
        // From the list's player, back starts the list but, unlike the result player, does not
        // finish.
        assertFalse(saved.isFinishing());

        savestatusActivity list = Robolectric.setupActivity(savestatusActivity.class);
        list.backButton.performClick();
        assertTrue(list.isFinishing());
        assertEquals(presses + 3, BackPressTracker.count);
    }

    @Test
    public void resultPlayerLoopsItsVideoAndGoesHome() throws Exception {
        File video = saved("videotext_6.mp4", 1_000_000_000L);
        ViewVideo result = player(ViewVideo.class, video, "1");
        ShadowVideoView shadow = shadowOf(result.videoView);
        // Pausing first means the START state after the completion callback can only come from the
        // listener restarting playback on the same path.
        result.videoView.pause();

        shadow.getOnCompletionListener().onCompletion(null);
        assertEquals(video.getPath(), shadow.getVideoPath());
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());

        result.findViewById(R.id.home).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(result));
        assertTrue(result.isFinishing());
    }
}
