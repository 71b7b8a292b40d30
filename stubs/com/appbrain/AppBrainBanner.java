// Stand-in for the AppBrain SDK (an ad service, not rebuilt here): only what the plug-in calls.
package com.appbrain;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * requestAd answers on the main Looper: loaded once AppBrain.init has run.
 */
public class AppBrainBanner extends View {
    public enum BannerSize {
        RESPONSIVE
    }

    private BannerListener _listener;

    public AppBrainBanner(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener listener) {
        _listener = listener;
    }

    /**
     * The size is ignored here, unlike in the real banner, which uses it.
     */
    public void setSize(BannerSize size) {
    }

    public void requestAd() {
        final boolean loaded = AppBrain.initialized;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (_listener != null) {
                _listener.onAdRequestDone(loaded);
            }
        });
    }
}
