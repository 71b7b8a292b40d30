// Stand-in for the Chartboost SDK (an ad service, not rebuilt here): only what the plug-in calls.
package com.chartboost.sdk.Model;

public final class CBError {
    public enum CBImpressionError {
        SESSION_NOT_STARTED
    }
}
