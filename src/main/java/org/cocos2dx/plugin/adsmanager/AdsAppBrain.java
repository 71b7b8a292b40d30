/*
 * Adapts the AppBrain SDK to the AdsNetwork contract for banners only, while the interstitial
 * methods are empty and the lifecycle hooks add nothing beyond the base class. The constructor
 * initializes the SDK and marks ad requests as child-directed, so it must run before any banner is
 * shown. showBanner replaces any existing banner, attaches an AppBrainBanner to the activity, sets
 * a responsive size and requests an ad. The outcome reaches _listener as SMART_BANNER, and
 * hideBanner only detaches the view.
 */
package org.cocos2dx.plugin.adsmanager;

import android.app.Activity;
import android.view.ViewGroup;

import com.appbrain.AppBrain;
import com.appbrain.AppBrainBanner;
import com.appbrain.BannerListener;

public class AdsAppBrain extends AdsNetwork {
    /**
     * Current banner or null; hideBanner removes it from its parent and drops the reference.
     */
    private AppBrainBanner _banner = null;
    private String _bannerId;
    private String _interstitialId;

    public AdsAppBrain(Activity context, String bannerId, String interstitialId) {
        this._context = context;
        this._bannerId = bannerId;
        this._interstitialId = interstitialId;

        AppBrain.init(this._context);
        // Child-directed tagging is applied once at construction, so it covers every request this
        // instance makes.
        AppBrain.getAds().tagForChildDirectedTreatment(true);
    }

    @Override
    public void showBanner(final int pos) {
        try {
            if (this._banner != null) {
                this.hideBanner();
            }

            this._banner = new AppBrainBanner(this._context);
            this._banner.setBannerListener(new BannerListener() {
                @Override
                public void onClick() {
                }

                @Override
                public void onAdRequestDone(boolean loaded) {
                    if (_listener != null) {
                        if (loaded) {
                            _listener.onAdLoaded(AdType.SMART_BANNER);
                        }
                        else {
                            _listener.onAdFailedToLoad(AdType.SMART_BANNER);
                        }
                    }
                }
            });

            // The size is set and the ad requested only after the view is in the content
            // hierarchy.
            this._context.addContentView(this._banner, this.getBannerLayoutParams(pos));
            this._banner.setSize(AppBrainBanner.BannerSize.RESPONSIVE);
            this._banner.requestAd();
        }
        catch (Exception e) {

        }
    }

    @Override
    public void hideBanner() {
        try {
            if (this._banner != null) {
                ViewGroup parent = (ViewGroup) this._banner.getParent();
                if (parent != null) {
                    parent.removeView(this._banner);
                }

                // The view is only detached and its reference dropped; no SDK teardown call is
                // made here.
                this._banner = null;
            }
        }
        catch (Exception e) {

        }
    }

    @Override
    public void loadInterstitial() {
    }

    @Override
    public void showInterstitial() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        try {
            this.hideBanner();
        }
        catch (Exception e) {
        	
        }
    }
}
