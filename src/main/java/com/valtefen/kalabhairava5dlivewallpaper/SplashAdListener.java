package com.valtefen.kalabhairava5dlivewallpaper;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Takes over the splash screen once its interstitial answers: shows the ad when it has loaded, and
 * hands on to the home screen when the ad is closed or none loads.
 */
public class SplashAdListener extends AdListener
{
	private final SplashScreen splashScreen;

	public SplashAdListener(SplashScreen splashScreen)
	{
		this.splashScreen = splashScreen;
	}

	@Override
	public void onAdLoaded()
	{
		// The splash screen decides whether to show; a shown ad later calls onAdClosed, which
		// opens home.
		splashScreen.showAdIfReady();
	}

	@Override
	public void onAdClosed()
	{
		openHome();
	}

	@Override
	public void onAdFailedToLoad(int errorCode)
	{
		// Without an ad, go home at once rather than leaving the splash waiting.
		openHome();
	}

	private void openHome()
	{
		splashScreen.startActivity(new Intent(splashScreen, MainActivity.class));
		// Finish so back from the home screen does not return to the splash.
		splashScreen.finish();
	}
}
