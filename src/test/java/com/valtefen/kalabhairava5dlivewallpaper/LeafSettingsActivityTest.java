/*
 * Robolectric tests of the settings screen. Each test opens the activity through open(), which
 * sets whether the stub interstitial fills and then runs its posted load answers. They check that
 * each list shows its chosen entry as its summary, and how back behaves with and without a loaded
 * ad.
 */
package com.valtefen.kalabhairava5dlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.ListPreference;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeafSettingsActivityTest
{
	private LeafSettingsActivity open(boolean fill)
	{
		// Static, so it must be set before the activity is created for its first load to answer
		// this way.
		InterstitialAd.fill = fill;
		LeafSettingsActivity activity = Robolectric.setupActivity(LeafSettingsActivity.class);
		// Runs the load answers the stub posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static void assertSummaries(LeafSettingsActivity activity, String key, String value, String summary, String chosen)
	{
		ListPreference list = (ListPreference) activity.findPreference(key);
		assertEquals(summary, list.getSummary());
		// Setting the value must update the summary to the new entry.
		list.setValue(value);
		assertEquals(chosen, list.getSummary());
	}

	@Test
	public void listsShowTheirChoicesAsSummaries()
	{
		LeafSettingsActivity activity = open(false);
		assertSummaries(activity, "paper_background", "3", "Background: Red", "Background: Purple");
		assertSummaries(activity, "direction", "1", "Direction:Vertical", "Direction:Horizontal");
		assertSummaries(activity, "speed", "5", "Speed:Slow", "Speed:Medium");
	}

	@Test
	public void backFinishesOnlyWhenNoAdIsLoaded()
	{
		LeafSettingsActivity activity = open(false);
		// With no fill, back finds no ad and finishes.
		activity.onBackPressed();
		assertEquals(true, activity.isFinishing());

		activity = open(true);
		activity.onBackPressed();
		// The shown ad closes at once in the stub, and its listener requests another load; idling
		// lets that load answer as filled.
		shadowOf(Looper.getMainLooper()).idle();
		// Only the ad requested as the shown one closed keeps this back from finishing.
		activity.onBackPressed();
		assertEquals(false, activity.isFinishing());
	}
}
