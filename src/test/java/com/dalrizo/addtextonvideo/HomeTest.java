/*
 * Starts the home screen under Robolectric, checks that the application object is MyApplication,
 * then clicks the two home buttons. The pick button must send a GET_CONTENT intent for any video
 * type, and the my-work button must open savestatusActivity.
 */
package com.dalrizo.addtextonvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalrizo.addtextonvideo.until.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeButtonsLeadToThePickerAndTheList() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.findViewById(R.id.pick_video).performClick();
        // getNextStartedActivity removes each recorded start as it returns it, so the later call
        // sees only the start caused by the second click.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/*", pick.getType());

        activity.findViewById(R.id.my_work).performClick();
        assertEquals(savestatusActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
