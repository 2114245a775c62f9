/*
 * Robolectric tests for the app-open flow handled by AppOpenManager, found among the application's
 * activity lifecycle callbacks. Each test starts MainActivity, then sends it to the background and
 * back to check when an ad object is loaded, shown and replaced. The static isShowingAd flag and
 * the manager's loadTime are set directly to force the blocked and stale cases. The last test
 * calls the lifecycle adapter by hand to check how MethodCallsLogger limits repeated ON_START
 * calls.
 */
package com.dalrizo.addtextonvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalrizo.addtextonvideo.until.AppOpenManager;
import com.dalrizo.addtextonvideo.until.AppOpenManager_LifecycleAdapter;

import java.util.Collections;
import java.util.List;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import b.m.r;
import c.d.b.b.e.a.bh;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private AppOpenManager manager;

    @Before
    public void findManager() {
        // The process owner is static; earlier tests in this sandbox may have left activities started.
        ReflectionHelpers.setField(r.i, "started", 0);
        // The application's registered lifecycle callbacks are read by reflection. The last
        // AppOpenManager found wins, and finding none leaves manager null.
        List<Object> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                manager = (AppOpenManager) callback;
            }
        }
    }

    @After
    public void reset() {
        // isShowingAd is static, so a true left by one test would block shows in the next.
        AppOpenManager.isShowingAd = false;
    }

    /**
     * The assertions treat this list as one entry per show: empty until an ad is shown, then
     * holding the activity it was shown on.
     */
    private static List<Object> shows(Object ad) {
        return ((bh) ad).a.shownOn;
    }

    /**
     * Pause, stop, restart and resume send the activity to the background and start it again.
     */
    private static void backgroundAndReturn(ActivityController<MainActivity> home) {
        home.pause().stop().restart().resume();
    }

    @Test
    public void firstStartLoadsAnAdAndEachLaterStartShowsAFreshOne() {
        // Nothing is loaded before the first activity starts.
        assertNull(manager.appOpenAd);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Object ad = manager.appOpenAd;
        assertNotNull(ad);
        assertTrue(manager.loadTime > 0);
        // The first start only loads, and the ad is not shown.
        assertTrue(shows(ad).isEmpty());

        backgroundAndReturn(home);
        // Coming back shows the loaded ad on the home activity and loads a replacement.
        assertEquals(Collections.singletonList(home.get()), shows(ad));
        Object fresh = manager.appOpenAd;
        assertNotSame(ad, fresh);

        backgroundAndReturn(home);
        // The used ad is not shown again; only the replacement is.
        assertEquals(1, shows(ad).size());
        assertEquals(Collections.singletonList(home.get()), shows(fresh));
    }

    @Test
    public void noShowWhileAnAdShowsOrOnceFourHoursHavePassed() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Object ad = manager.appOpenAd;
        // While another ad is marked as showing, returning shows nothing.
        AppOpenManager.isShowingAd = true;
        backgroundAndReturn(home);
        assertTrue(shows(ad).isEmpty());

        AppOpenManager.isShowingAd = false;
        // Moves loadTime back by 14,400,001 ms, one millisecond past four hours, so the ad counts
        // as stale.
        manager.loadTime -= 4 * 60 * 60 * 1000 + 1;
        backgroundAndReturn(home);
        assertTrue(shows(ad).isEmpty());
        // A stale ad is replaced instead of shown.
        assertNotSame(ad, manager.appOpenAd);
    }

    @Test
    public void adapterCallsOnStartOncePerLogger() {
        Robolectric.buildActivity(MainActivity.class).setup();
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        Object first = manager.appOpenAd;
        MethodCallsLogger logger = new MethodCallsLogger();
        // The first ON_START with a new logger shows the first ad and loads a second.
        adapter.callMethods(r.i, Lifecycle.Event.ON_START, false, logger);
        Object second = manager.appOpenAd;
        // This logger has already recorded the call, so the repeat does nothing.
        adapter.callMethods(r.i, Lifecycle.Event.ON_START, false, logger);
        // With onAny true the ON_START handler is not run, so the second ad stays unshown.
        adapter.callMethods(r.i, Lifecycle.Event.ON_START, true, new MethodCallsLogger());
        assertEquals(1, shows(first).size());
        assertTrue(shows(second).isEmpty());

        // A fresh logger allows the call again: the second ad shows and a third loads.
        adapter.callMethods(r.i, Lifecycle.Event.ON_START, false, new MethodCallsLogger());
        Object third = manager.appOpenAd;
        // A null logger puts no limit on the call, so the third ad shows too.
        adapter.callMethods(r.i, Lifecycle.Event.ON_START, false, null);
        assertEquals(1, shows(second).size());
        assertEquals(1, shows(third).size());
    }
}
