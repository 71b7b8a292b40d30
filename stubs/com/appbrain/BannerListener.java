// Stand-in for the AppBrain SDK (an ad service, not rebuilt here): only what the plug-in calls.
package com.appbrain;

public interface BannerListener {
    void onClick();

    void onAdRequestDone(boolean loaded);
}
