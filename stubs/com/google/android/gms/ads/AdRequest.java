// Stand-in for the AdMob SDK (an ad service, not rebuilt here): only what the plug-in calls.
package com.google.android.gms.ads;

/**
 * A load fails with ERROR_CODE_INVALID_REQUEST when the ad unit id is missing, and loads otherwise.
 */
public final class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    /**
     * This is a stub-only rule; real loads depend on the network's answer.
     */
    static boolean isValid(String adUnitId) {
        return adUnitId != null && !adUnitId.isEmpty();
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
