/*
 * Runs each ad network under Robolectric against stubbed SDKs, with the test class itself as the
 * listener, so every callback lands in heard as "loaded TYPE" or "failed TYPE". The stubs post
 * their answers to the main Looper, so a test calls idle() before it reads heard. An opened
 * interstitial shows up as an Activity started from the test Activity and is read through
 * nextAdScreen. A banner counts as a child of the Activity's content view.
 */
package org.cocos2dx.plugin.adsmanager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.appbrain.AppBrain;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Each job as a game runs it: its Activity, one network, and this test as the listener. */
@RunWith(RobolectricTestRunner.class)
public class AdsNetworkTest implements AdsListener {
    /**
     * JUnit builds a new instance for each test method, so every test gets a fresh Activity and an
     * empty heard.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> heard = new ArrayList<>();

    @Override
    public void onAdLoaded(AdType type) {
        heard.add("loaded " + type);
    }

    @Override
    public void onAdFailedToLoad(AdType type) {
        heard.add("failed " + type);
    }

    /**
     * Sets this test as the listener and returns the same network with its own type, so
     * constructing and joining fit in one expression.
     */
    private <T extends AdsNetwork> T joined(T ads) {
        ads.setListener(this);
        return ads;
    }

    private ViewGroup banners() {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call with no new start
     * gives null; assertLoadsAndOpensOnce relies on this.
     */
    private Intent nextAdScreen() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the interstitial's load answer, then shows it twice: it opens once. */
    private void assertLoadsAndOpensOnce(AdsNetwork ads) {
        idle();
        // heard must hold exactly this one entry, so any banner request made earlier must not have
        // reported anything.
        assertEquals(List.of("loaded INTERSTITIAL"), heard);
        ads.showInterstitial();
        assertNotNull(nextAdScreen());
        // Showing uses the loaded ad up, so this second show finds nothing loaded and starts no
        // screen.
        ads.showInterstitial();
        assertNull(nextAdScreen());
    }

    @Test
    public void admobBannerLoadsOnceWhenShownTwiceAndHides() {
        AdsAdmob ads = joined(new AdsAdmob(activity, "banner-id", "interstitial-id"));
        // Showing twice must add no second view and no second load: the test expects one child and
        // one "loaded" entry.
        ads.showBanner(4);
        ads.showBanner(4);
        idle();
        assertEquals(1, banners().getChildCount());
        assertEquals(List.of("loaded SMART_BANNER"), heard);
        ads.hideBanner();
        assertEquals(0, banners().getChildCount());
        // Hiding when no banner is up must leave the content view as it is and must not throw.
        ads.hideBanner();
        assertEquals(0, banners().getChildCount());
    }

    @Test
    public void admobBannerWithoutIdFailsAndIsRemoved() {
        // An empty banner id makes the AdView stub's request invalid. The view is added at once
        // and is removed only when the failure arrives at idle.
        joined(new AdsAdmob(activity, "", "interstitial-id")).showBanner(1);
        assertEquals(1, banners().getChildCount());
        idle();
        assertEquals(List.of("failed SMART_BANNER"), heard);
        assertEquals(0, banners().getChildCount());
    }

    @Test
    public void admobInterstitialOpensOnceAfterItLoads() {
        AdsAdmob ads = joined(new AdsAdmob(activity, "banner-id", "interstitial-id"));
        // A show before any load, and a show while the load is still queued, must both open
        // nothing.
        ads.showInterstitial();
        ads.loadInterstitial();
        ads.showInterstitial();
        assertNull(nextAdScreen());
        assertLoadsAndOpensOnce(ads);
    }

    @Test
    public void admobLifecyclePausesResumesAndRemovesBanner() {
        AdsAdmob ads = joined(new AdsAdmob(activity, "banner-id", "interstitial-id"));
        ads.showBanner(0);
        // The only content child is the AdView that the network added, so its paused flag can be
        // read directly.
        AdView banner = (AdView) banners().getChildAt(0);
        ads.onPause();
        assertTrue(banner.isPaused());
        ads.onResume();
        assertFalse(banner.isPaused());
        ads.onDestroy();
        assertEquals(0, banners().getChildCount());
    }

    @Test
    public void appBrainBannerShowsHidesAndGoesOnDestroy() {
        AdsAppBrain ads = joined(new AdsAppBrain(activity, "banner-id", "interstitial-id"));
        // Building the AppBrain network must tag its ads as child-directed, which is read back
        // from the SDK's shared Ads object.
        assertTrue(AppBrain.getAds().isTaggedForChildDirectedTreatment());
        ads.showBanner(4);
        idle();
        assertEquals(List.of("loaded SMART_BANNER"), heard);
        // heard was already checked, so only the child count proves that this repeat adds no
        // second banner.
        ads.showBanner(4);
        assertEquals(1, banners().getChildCount());
        ads.hideBanner();
        assertEquals(0, banners().getChildCount());

        // With no idle between the load and the show, no ad screen is started.
        ads.loadInterstitial();
        ads.showInterstitial();
        assertNull(nextAdScreen());
        // A banner left showing must be removed by onDestroy.
        ads.showBanner(4);
        ads.onDestroy();
        assertEquals(0, banners().getChildCount());
    }

    @Test
    public void chartboostInterstitialOpensOnceAfterItIsCached() {
        AdsChartboost ads = joined(new AdsChartboost(activity, "", ""));
        ads.showInterstitial();
        assertNull(nextAdScreen());
        // Chartboost shows no banners: no view is added, and the single entry checked later shows
        // no banner result arrived.
        ads.showBanner(4);
        assertEquals(0, banners().getChildCount());
        ads.loadInterstitial();
        assertLoadsAndOpensOnce(ads);
    }

    @Test
    public void chartboostLifecycleReachesTheSdk() {
        AdsChartboost ads = joined(new AdsChartboost(activity, "", ""));
        ads.onPause();
        assertTrue(Chartboost.isPaused());
        ads.onResume();
        assertFalse(Chartboost.isPaused());
        // After onDestroy closes the session, a new load must be answered as a failure.
        ads.onDestroy();
        ads.loadInterstitial();
        idle();
        assertEquals(List.of("failed INTERSTITIAL"), heard);
    }

    @Test
    public void posPicksWhereTheBannerStandsForBothBannerNetworks() {
        int[] gravity = {Gravity.CENTER, Gravity.TOP | Gravity.CENTER_HORIZONTAL, Gravity.TOP | Gravity.LEFT,
                Gravity.TOP | Gravity.RIGHT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                Gravity.BOTTOM | Gravity.LEFT, Gravity.BOTTOM | Gravity.RIGHT, Gravity.CENTER /* out of range */};
        // Both banner networks are run through every pos without idling. After each show exactly
        // one child must remain, with that pos's gravity; index 7 checks that an out-of-range pos
        // is centered.
        for (AdsNetwork ads : new AdsNetwork[] {new AdsAdmob(activity, "banner-id", "interstitial-id"),
                new AdsAppBrain(activity, "banner-id", "interstitial-id")}) {
            for (int pos = 0; pos < gravity.length; pos++) {
                ads.showBanner(pos);
                assertEquals(1, banners().getChildCount());
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banners().getChildAt(0).getLayoutParams();
                assertEquals("pos " + pos, gravity[pos], params.gravity);
            }
            ads.hideBanner();
        }
    }
}
