// Stand-in for the AdMob SDK (an ad service, not rebuilt here): only what the plug-in calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** loadAd answers on the main Looper; once destroyed the view answers nothing. */
public class AdView extends View {
    private String _adUnitId;
    private AdListener _listener;
    private boolean _paused = false;
    private boolean _destroyed = false;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The size is ignored here, unlike in the real AdView, which uses it.
     */
    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
        _adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        _listener = listener;
    }

    /**
     * This stub answers without any network request, unlike the real AdView.
     */
    public void loadAd(AdRequest request) {
        final boolean valid = AdRequest.isValid(_adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!_destroyed && _listener != null) {
                _listener.answer(valid);
            }
        });
    }

    public void pause() {
        _paused = true;
    }

    public void resume() {
        _paused = false;
    }

    public boolean isPaused() {
        return _paused;
    }

    public void destroy() {
        _destroyed = true;
    }
}
