/*
 * Plays one network end to end, as a game would. The network and its ids come from system
 * properties: admob by default, or appbrain or chartboost, with empty ids and pos 4 unless set.
 * The test prints each listener callback and what can be seen after each step. Every stage idles
 * the main Looper so the stubs' posted answers arrive before the printout. It asserts nothing; the
 * printed lines are the result.
 */
package org.cocos2dx.plugin.adsmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: plays the game's part for one network and prints what comes back (README). */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame implements AdsListener {
    @Override
    public void onAdLoaded(AdType type) {
        System.out.println("loaded " + type);
    }

    @Override
    public void onAdFailedToLoad(AdType type) {
        System.out.println("failed " + type);
    }

    @Test
    public void play() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String network = System.getProperty("network", "admob");
        String bannerId = System.getProperty("bannerId", "");
        String interstitialId = System.getProperty("interstitialId", "");
        // Any network name other than appbrain or chartboost falls back to admob.
        AdsNetwork ads = network.equals("appbrain") ? new AdsAppBrain(activity, bannerId, interstitialId)
                : network.equals("chartboost") ? new AdsChartboost(activity, bannerId, interstitialId)
                : new AdsAdmob(activity, bannerId, interstitialId);
        ads.setListener(this);

        // A pos that is not an integer makes parseInt throw, which ends the run before any banner
        // line is printed.
        ads.showBanner(Integer.parseInt(System.getProperty("pos", "4")));
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Reads only the first content child; with the default pos 4 this prints "banner at bottom
        // center".
        System.out.println(content.getChildCount() == 0 ? "no banner shown"
                : "banner at " + where(((FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams()).gravity));

        ads.loadInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        ads.showInterstitial();
        // Reports only whether any Activity was started since the last read; the intent itself is
        // not examined.
        System.out.println(shadowOf(activity).getNextStartedActivity() != null ? "interstitial opened"
                : "no interstitial opened");

        // The lifecycle calls come in the order a real Activity makes them, and only the banner
        // removal after destroy is reported.
        ads.onPause();
        ads.onResume();
        ads.onDestroy();
        System.out.println(content.getChildCount() == 0 ? "no banner after onDestroy"
                : "a banner is left after onDestroy");
    }

    /**
     * Splits the gravity with the vertical and horizontal masks. CENTER matches none of TOP,
     * BOTTOM, LEFT or RIGHT, so it reads "center center", while BOTTOM | RIGHT reads "bottom
     * right".
     */
    private static String where(int gravity) {
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        return (vertical == Gravity.TOP ? "top" : vertical == Gravity.BOTTOM ? "bottom" : "center") + " "
                + (horizontal == Gravity.LEFT ? "left" : horizontal == Gravity.RIGHT ? "right" : "center");
    }
}
