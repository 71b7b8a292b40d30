// Stand-in for the AppBrain SDK (an ad service, not rebuilt here): only what the plug-in calls.
package com.appbrain;

import android.content.Context;

/**
 * The SDK's entry point; banners load only once init has run.
 */
public final class AppBrain {
    static boolean initialized = false;
    private static final Ads ADS = new Ads();

    /**
     * This stub only sets a flag, where the real SDK's init does its setup work.
     */
    public static void init(Context context) {
        initialized = true;
    }

    public static Ads getAds() {
        return ADS;
    }

    public static final class Ads {
        private boolean _childDirected = false;

        public void tagForChildDirectedTreatment(boolean childDirected) {
            _childDirected = childDirected;
        }

        public boolean isTaggedForChildDirectedTreatment() {
            return _childDirected;
        }
    }
}
