/*
 * Tells a listener callback whether it concerns the banner or the interstitial.
 */
package org.cocos2dx.plugin.adsmanager;

/**
 * The kinds of ad a network reports on.
 */
public enum AdType {
    SMART_BANNER,
    INTERSTITIAL
}
