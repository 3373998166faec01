/*
 * Preference screen for the wallpaper's background, direction and speed settings, with a banner ad
 * and an interstitial ad. onCreate loads the preferences XML, then reads each stored value and
 * writes a readable summary onto its ListPreference. It registers as a shared-preference listener,
 * so later changes refresh the matching summary, and it unregisters in onDestroy. Pressing back
 * shows the interstitial if one has loaded; otherwise the activity finishes.
 */
package com.valtefen.kalabhairava5dlivewallpaper;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class LeafSettingsActivity extends  PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener , Preference.OnPreferenceClickListener
{
	private InterstitialAd interstitialAd;
	
	int pressCount = 0;
	public boolean enabled = true;
	private ListPreference speedPreference;
	private ListPreference directionPreference;
	private ListPreference backgroundPreference;
	AdRequest adRequest;
	/**
	 * Maps the stored speed string to a label: "2" to slow, "5" to medium, "10" to fast. Any other
	 * value leaves the label empty, so the summary ends in "prefix:". A null value throws at
	 * equals.
	 */
	private void updateSpeedSummary(String value)
	{
		String s = "";
		if (value.equals("2"))
			s = getString(R.string.speed_slow);
		else if (value.equals("5"))
			s = getString(R.string.speed_medium);
		else if (value.equals("10"))
			s = getString(R.string.speed_fast);
		this.speedPreference.setSummary(getString(R.string.speed_summary_prefix) + ":" + s);
	}

	/**
	 * "0" shows the vertical label and "1" the horizontal one; any other value gives an empty
	 * label.
	 */
	private void updateDirectionSummary(String value)
	{
		String s = "";
		if (value.equals("0")) {
			s = getString(R.string.direction_ver);
		} else if (value.equals("1")) {
			s = getString(R.string.direction_hor);
		}
		this.directionPreference.setSummary(getString(R.string.direction_summary_prefix) + ":" + s);
	}

	/**
	 * Handles the four background choices "0" to "3"; other values give an empty label.
	 */
	private void updateBackgroundSummary(String value)
	{
		String s = "";
		if (value.equals("0")) {
			s = getString(R.string.paper_bg_1);
		} else if (value.equals("1")) {
			s = getString(R.string.paper_bg_2);
		} else if (value.equals("2")) {
			s = getString(R.string.paper_bg_3);
		} else if (value.equals("3")) {
			s = getString(R.string.paper_bg_4);
		}
		this.backgroundPreference.setSummary(getString(R.string.paper_bg_summary_prefix) + ": " + s);
	}
	
	/**
	 * When an ad is shown, the activity is not finished here.
	 */
	void showInterstitialOrFinish() {
	    if (interstitialAd.isLoaded()) {
	      interstitialAd.show();
	    } else {
	      finish();
	    }
	  }
	  
	  /**
	   * Builds a fresh request that passes the ad unit id string to the builder's b method, then
	   * loads it into the existing interstitial.
	   */
	  void loadInterstitial()
	  {
	   
	    AdRequest.Builder builder = new AdRequest.Builder();
	    interstitialAd.loadAd(builder.b(getResources().getString(R.string.interstial_ad_unit_id)).build());
	  }
	
	@Override
	public void onBackPressed() {
		showInterstitialOrFinish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.wallpaper_setting);
		setContentView(R.layout.preferences_main);
		// The banner loads its own request, separate from the one kept in adRequest for the
		// interstitial.
		AdView adView = findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
		adRequest = new AdRequest.Builder().build();
		 interstitialAd = new InterstitialAd(this);
		    interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
		    interstitialAd.loadAd(adRequest);
		    
		    // The listener receives this activity, so it can act on the settings screen once the
		    // ad's events arrive.
		    interstitialAd.setAdListener(new LeafSettingsAdListener(this));
		
		
		SharedPreferences prefs = PreferenceManager .getDefaultSharedPreferences(this);
		prefs.registerOnSharedPreferenceChangeListener(this);
		// The keys must match those in wallpaper_setting, and each must be a ListPreference or the
		// cast fails. The default "2" for speed gives the slow label.
		this.backgroundPreference = (ListPreference) findPreference("paper_background");
		updateBackgroundSummary(prefs.getString("paper_background", "0"));
		this.backgroundPreference.setOnPreferenceClickListener(this);
		this.directionPreference = (ListPreference) findPreference("direction");
		updateDirectionSummary(prefs.getString("direction", "0"));
		this.speedPreference = (ListPreference) findPreference("speed");
		updateSpeedSummary(prefs.getString("speed", "2"));
		prefs.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	protected void onDestroy()
	{
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Pairs with the registration in onCreate so the preference store stops calling back into
		// a destroyed activity.
		prefs.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			event.getRepeatCount();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		// Returning false tells the framework the click was not consumed, so the list dialog still
		// opens normally.
		return false;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key)
	{
		// Summaries are rebuilt from each ListPreference's current value. Changes to any other key
		// are ignored.
		if (key.equals("paper_background"))
			updateBackgroundSummary(this.backgroundPreference.getValue());
		else if (key.equals("direction"))
			updateDirectionSummary(this.directionPreference.getValue());
		else if (key.equals("speed"))
			updateSpeedSummary(this.speedPreference.getValue());
	}
}
