// Stand-in for the AdMob SDK (an ad service, not rebuilt here): only what the plug-in calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/** loadAd answers on the main Looper; show() opens a loaded ad's screen and uses the ad up. */
public final class InterstitialAd {
    private final Context _context;
    private String _adUnitId;
    private AdListener _listener;
    private boolean _loaded = false;

    public InterstitialAd(Context context) {
        _context = context;
    }

    public void setAdUnitId(String adUnitId) {
        _adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        _listener = listener;
    }

    /**
     * This stub decides by whether the id is empty, with no network request.
     */
    public void loadAd(AdRequest request) {
        final boolean valid = AdRequest.isValid(_adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            _loaded = valid;
            if (_listener != null) {
                _listener.answer(valid);
            }
        });
    }

    public boolean isLoaded() {
        return _loaded;
    }

    public void show() {
        if (_loaded) {
            _loaded = false;
            // This stub starts a plain ACTION_VIEW intent, not the real SDK's ad screen.
            _context.startActivity(new Intent(Intent.ACTION_VIEW).putExtra("adUnitId", _adUnitId));
        }
    }
}
