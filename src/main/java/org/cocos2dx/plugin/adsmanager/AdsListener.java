/*
 * Receives the result of each ad request, tagged with that ad's AdType.
 */
package org.cocos2dx.plugin.adsmanager;

/**
 * Handed in by the game through AdsNetwork.setListener; hears whether each ad loaded.
 */
public interface AdsListener {
    void onAdLoaded(AdType type);

    void onAdFailedToLoad(AdType type);
}
