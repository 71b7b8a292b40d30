// Stand-in for the Chartboost SDK (an ad service, not rebuilt here): only what the plug-in calls.
package com.chartboost.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

/** A session is open from startWithAppId, given an app id and signature, until onDestroy. */
public final class Chartboost {
    private static Activity _activity;
    private static boolean _open = false;
    private static boolean _paused = false;
    private static ChartboostDelegate _delegate;
    private static final Set<String> _cached = new HashSet<>();

    /**
     * This stub opens a session only by checking that the id and signature are non-empty, and it
     * makes no network call, unlike the real SDK.
     */
    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        _activity = activity;
        _open = appId != null && !appId.isEmpty() && appSignature != null && !appSignature.isEmpty();
        _cached.clear();
    }

    /**
     * onCreate and onStart do nothing in this stub, while the real SDK tracks the Activity through
     * them.
     */
    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void setDelegate(ChartboostDelegate delegate) {
        _delegate = delegate;
    }

    public static void cacheInterstitial(final String location) {
        final boolean open = _open;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (open) {
                _cached.add(location);
            }
            if (_delegate == null) {
                return;
            }
            if (open) {
                _delegate.didCacheInterstitial(location);
            }
            else {
                _delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.SESSION_NOT_STARTED);
            }
        });
    }

    public static boolean hasInterstitial(String location) {
        return _cached.contains(location);
    }

    public static void showInterstitial(String location) {
        if (_cached.remove(location)) {
            _activity.startActivity(new Intent(Intent.ACTION_VIEW).putExtra("location", location));
        }
    }

    public static void onPause(Activity activity) {
        _paused = true;
    }

    public static void onResume(Activity activity) {
        _paused = false;
    }

    public static boolean isPaused() {
        return _paused;
    }

    public static void onDestroy(Activity activity) {
        _open = false;
        _cached.clear();
    }
}
