package com.valtefen.kalabhairava5dlivewallpaper;

import android.content.Intent;
import android.view.View;

/**
 * The home screen's settings button: opens the settings screen.
 */
public class MainButtonListener implements View.OnClickListener
{
	private final MainActivity activity;

	public MainButtonListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		// The home screen stays below the settings screen, so back returns to it.
		activity.startActivity(new Intent(activity, LeafSettingsActivity.class));
	}
}
