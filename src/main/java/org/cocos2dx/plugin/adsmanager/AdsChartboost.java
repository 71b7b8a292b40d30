/*
 * Adapts the Chartboost SDK to the AdsNetwork contract for interstitials only, with empty banner
 * methods. The constructor starts the SDK, runs its create and start lifecycle steps and installs
 * a delegate that turns caching results into listener callbacks tagged INTERSTITIAL.
 * loadInterstitial caches an ad at the "Default" location, and showInterstitial displays it only
 * if one is cached there, so loading must come first. Activity pause, resume and destroy are
 * forwarded to the SDK.
 */
package org.cocos2dx.plugin.adsmanager;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

public class AdsChartboost extends AdsNetwork {
    private String _bannerId;
    private String _interstitialId;

    public AdsChartboost(Activity context, String bannerId, String interstitialId) {
        this._context = context;
        this._bannerId = bannerId;
        this._interstitialId = interstitialId;

        // Any failure during startup is discarded, and the instance is still constructed, possibly
        // without a delegate installed.
        try {
            Chartboost.startWithAppId(this._context, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
            Chartboost.onCreate(this._context);
            Chartboost.onStart(this._context);
            // The delegate is set through a static call and ignores the location argument, so a
            // cache result for any location reaches this instance's _listener.
            Chartboost.setDelegate(new ChartboostDelegate() {
                @Override
                public void didCacheInterstitial(String location) {
                    super.didCacheInterstitial(location);
                    if (_listener != null) {
                    	_listener.onAdLoaded(AdType.INTERSTITIAL);
                    }
                }

                @Override
                public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
                    super.didFailToLoadInterstitial(location, error);
                    if (_listener != null) {
                    	_listener.onAdFailedToLoad(AdType.INTERSTITIAL);
                    }
                }
            });
        }
        catch (Exception e) {

        }
    }

    @Override
    public void showBanner(final int pos) {

    }

    @Override
    public void hideBanner() {

    }

    @Override
    public void loadInterstitial() {
        try
        {
            Chartboost.cacheInterstitial("Default");
        }
        catch (Exception e) {

        }
    }

    @Override
    public void showInterstitial() {
        try
        {
            // A cached ad must exist at the same "Default" location that loadInterstitial uses;
            // otherwise the call does nothing.
            if (Chartboost.hasInterstitial("Default")) {
                Chartboost.showInterstitial("Default");
            }
        }
        catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            Chartboost.onPause(this._context);
        }
        catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            Chartboost.onResume(this._context);
        }
        catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        try {
            // Unlike onPause and onResume, this method calls no base-class onDestroy.
            Chartboost.onDestroy(this._context);
        }
        catch (Exception e) {
        	
        }
    }
}
