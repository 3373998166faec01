package com.valtefen.kalabhairava5dlivewallpaper;

import com.google.android.gms.ads.AdListener;

/**
 * Requests the settings screen's next interstitial once the shown one is closed.
 */
public class LeafSettingsAdListener extends AdListener
{
	private final LeafSettingsActivity activity;

	public LeafSettingsAdListener(LeafSettingsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onAdClosed()
	{
		// An interstitial shows only once, so a fresh one is requested for the next time.
		activity.loadInterstitial();
	}
}
