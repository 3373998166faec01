/*
 * Asks the system wallpaper picker to preview LeafFallingService by passing its component as an
 * extra; the picker itself does the setting.
 */
package com.valtefen.kalabhairava5dlivewallpaper;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

/**
 * Opens the system's live wallpaper preview for this app's wallpaper service.
 */
public class SetAsClickListener implements View.OnClickListener
{
	private final MainActivity activity;

	public SetAsClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		// The component is built from the activity's own package, so it names this app's service.
		intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
				new ComponentName(activity, LeafFallingService.class));
		activity.startActivity(intent);
	}
}
