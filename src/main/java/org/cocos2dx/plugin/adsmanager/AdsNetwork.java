/*
 * Sets the common face of an ad network. The game sets an AdsListener, asks for a banner at a pos,
 * loads and then shows an interstitial, and forwards its Activity's pause, resume and destroy.
 * Subclasses implement the four abstract ad calls and may override the lifecycle hooks.
 * getBannerLayoutParams turns pos into a gravity from BANNER_GRAVITY for a wrap-content banner
 * view.
 */
package org.cocos2dx.plugin.adsmanager;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * One ad network, created by the game with its Activity.
 */
public abstract class AdsNetwork {
    /** Banner gravity by pos: center, top, top left, top right, bottom, bottom left, bottom right. */
    private static final int[] BANNER_GRAVITY = {
            Gravity.CENTER,
            Gravity.TOP | Gravity.CENTER_HORIZONTAL,
            Gravity.TOP | Gravity.LEFT,
            Gravity.TOP | Gravity.RIGHT,
            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
            Gravity.BOTTOM | Gravity.LEFT,
            Gravity.BOTTOM | Gravity.RIGHT,
    };

    protected Activity _context;
    /**
     * Stays null until setListener is called, so code that reads it must allow for a game that
     * never sets one.
     */
    protected AdsListener _listener = null;

    public void setListener(AdsListener listener) {
        this._listener = listener;
    }

    public abstract void showBanner(int pos);

    public abstract void hideBanner();

    public abstract void loadInterstitial();

    public abstract void showInterstitial();

    /**
     * The three hooks are empty here, so a network that overrides none of them ignores the
     * Activity lifecycle.
     */
    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    /** Layout params for Activity.addContentView; any other pos is centered. */
    protected FrameLayout.LayoutParams getBannerLayoutParams(int pos) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Worked example: pos 4 gives BOTTOM | CENTER_HORIZONTAL, while pos 7 or -1 falls outside
        // the seven entries and gives CENTER, the same as pos 0.
        params.gravity = (pos >= 0 && pos < BANNER_GRAVITY.length) ? BANNER_GRAVITY[pos] : Gravity.CENTER;
        return params;
    }
}
