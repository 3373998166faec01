/*
 * Robolectric tests of the splash and home screens. Each test gets a fresh home activity, clicks
 * views or dialog buttons, and reads the intents Robolectric records as started. They cover the
 * splash handing on with and without an ad, the intent for each button, and the exit dialog's rate
 * and quit buttons.
 */
package com.valtefen.kalabhairava5dlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	private static final String STORE_PAGE = "market://details?id=com.valtefen.kalabhairava5dlivewallpaper";

	/**
	 * JUnit makes a new test instance for each method, so each test gets its own activity.
	 */
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	/**
	 * Returns the next intent in Robolectric's queue of started activities, so each click's intent
	 * is read in turn.
	 */
	private Intent click(int id)
	{
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void splashHandsOnToHomeWhetherOrNotAnAdFills()
	{
		// Without fill, the stub reports a failed load; with fill, the test expects the ad to be
		// shown and closed at once. Both paths must open home and finish the splash.
		for (boolean fill : new boolean[] { false, true }) {
			InterstitialAd.fill = fill;
			SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
			// Runs the stub's posted load answer.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
			assertTrue(splash.isFinishing());
		}
	}

	@Test
	public void eachButtonStartsItsIntent()
	{
		assertEquals(LeafSettingsActivity.class.getName(), click(R.id.settings_img).getComponent().getClassName());
		Intent setAs = click(R.id.setas_img);
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, setAs.getAction());
		assertEquals(new ComponentName(activity, LeafFallingService.class),
				setAs.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		// The publisher is the second dot-separated part of the package name.
		assertEquals("market://search?q=pub:valtefen", click(R.id.more_img).getDataString());
		assertEquals(STORE_PAGE, click(R.id.rate_img).getDataString());
	}

	@Test
	public void backShowsExitDialogWhoseButtonsRateAndQuit()
	{
		// The negative button runs first because the positive one finishes the activity.
		for (int which : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE }) {
			activity.onBackPressed();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Thank You", shadowOf(dialog).getTitle());
			dialog.getButton(which).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(which == DialogInterface.BUTTON_POSITIVE, activity.isFinishing());
		}
		// The negative (rate) click from the first pass is still queued as a started activity.
		assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
