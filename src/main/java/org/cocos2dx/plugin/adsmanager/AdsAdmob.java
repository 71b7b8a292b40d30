/*
 * Wraps the Google Mobile Ads SDK behind the AdsNetwork contract with one banner view and one
 * interstitial, and each reports load success or failure to the shared _listener tagged with an
 * AdType. showBanner builds a fresh AdView on every call, first tearing down any previous one
 * through hideBanner, then attaches it to the activity's content and starts a load.
 * loadInterstitial must run before showInterstitial, which shows an ad only once the SDK reports
 * it loaded. The lifecycle hooks forward pause and resume to the live banner, and onDestroy
 * removes it. Each overridden method wraps its SDK work in a try block that discards exceptions,
 * so failures surface only through the listener callbacks.
 */
package org.cocos2dx.plugin.adsmanager;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdsAdmob extends AdsNetwork {
    /**
     * Live banner view, or null when none is shown; hideBanner resets it so a later showBanner
     * starts from nothing.
     */
    private AdView _banner = null;
    /**
     * Replaced on each loadInterstitial call, so only the latest request can ever be shown.
     */
    private InterstitialAd _interstitial = null;
    private String _bannerId;
    private String _interstitialId;

    public AdsAdmob(Activity context, String bannerId, String interstitialId) {
        this._context = context;
        this._bannerId = bannerId;
        this._interstitialId = interstitialId;
    }

    @Override
    public void showBanner(final int pos) {
        try {
            // The old view is removed from its parent and destroyed before a new one is made, so
            // repeated calls never stack banners.
            if (this._banner != null) {
                this.hideBanner();
            }

            this._banner = new AdView(this._context);
            this._banner.setAdSize(AdSize.SMART_BANNER);
            this._banner.setAdUnitId(this._bannerId);
            this._banner.setBackgroundColor(Color.BLACK);
            this._banner.setBackgroundColor(Color.TRANSPARENT);
            this._banner.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // On failure the view is torn down only when a listener is attached; with no
                    // listener the empty banner stays in the layout.
                    if (_listener != null) {
                        hideBanner();
                        _listener.onAdFailedToLoad(AdType.SMART_BANNER);
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (_listener != null) {
                    	_listener.onAdLoaded(AdType.SMART_BANNER);
                    }
                }
            });

            // The view is attached to the activity's content with layout params the base class
            // derives from pos, and the load request starts only after it is in place.
            this._context.addContentView(this._banner, this.getBannerLayoutParams(pos));
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            this._banner.loadAd(adRequest);
        }
        catch (Exception e) {

        }
    }
    @Override
    public void hideBanner() {
        try {
            if (this._banner != null) {
                // The parent can be null if the view was created but never attached, so the
                // removal is guarded.
                ViewGroup parent = (ViewGroup) this._banner.getParent();
                if (parent != null) {
                    parent.removeView(this._banner);
                }

                // Clearing the field after destroy is what lets showBanner, onPause and onResume
                // treat the banner as absent.
                this._banner.destroy();
                this._banner = null;
            }
        }
        catch (Exception e) {

        }
    }

    @Override
    public void loadInterstitial() {
        try
        {
            // A new InterstitialAd on each call discards any ad still pending or already loaded
            // from an earlier call.
            this._interstitial = new InterstitialAd(this._context);
            this._interstitial.setAdUnitId(this._interstitialId);
            this._interstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (_listener != null) {
                    	_listener.onAdLoaded(AdType.INTERSTITIAL);
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    if (_listener != null) {
                    	_listener.onAdFailedToLoad(AdType.INTERSTITIAL);
                    }
                }
            });
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            this._interstitial.loadAd(adRequest);
        }
        catch (Exception e) {

        }
    }

    @Override
    public void showInterstitial() {
        try
        {
            // A call made before the load callback does nothing, and no new ad is requested.
            if (this._interstitial != null && this._interstitial.isLoaded()) {
                this._interstitial.show();
            }
        }
        catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        // The base class's pause handling runs first and outside the try, so its exceptions are
        // not swallowed here.
        super.onPause();

        try {
            if (this._banner != null) {
                this._banner.pause();
            }
        }
        catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            if (this._banner != null) {
                this._banner.resume();
            }
        }
        catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        try {
            // Only the banner is released; the interstitial field is left as it is.
            this.hideBanner();
        }
        catch (Exception e) {
        	
        }
    }
}
