// Stand-in for the Google Mobile Ads SDK's InterstitialAd, with no ad server: a load answers later
// on the main thread with no fill, unless a test set fill. show() has no ad screen, so it reports
// the ad opened and then closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd
{
	/** Whether loads are filled; only a test sets it. */
	public static boolean fill;

	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {}

	/**
	 * Ignored here; the SDK requires a unit id before loadAd.
	 */
	public void setAdUnitId(String adUnitId) {}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd(AdRequest request)
	{
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = fill;
			if (listener != null && loaded)
				listener.onAdLoaded();
			else if (listener != null)
				listener.onAdFailedToLoad(3); // the SDK's code for no fill
		});
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void show()
	{
		if (!loaded)
			return;
		loaded = false;
		if (listener != null) {
			listener.onAdOpened();
			// Closed follows opened at once; with the SDK it waits until the user dismisses the
			// ad.
			listener.onAdClosed();
		}
	}
}
