// Stand-in for the AdMob SDK (an ad service, not rebuilt here): only what the plug-in calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    /**
     * This is a stub-only helper that the real AdListener lacks.
     */
    void answer(boolean loaded) {
        if (loaded) {
            onAdLoaded();
        }
        else {
            onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
        }
    }
}
