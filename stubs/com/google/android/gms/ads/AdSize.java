// Stand-in for the AdMob SDK (an ad service, not rebuilt here): only what the plug-in calls.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
