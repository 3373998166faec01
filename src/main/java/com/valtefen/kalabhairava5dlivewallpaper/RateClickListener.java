/*
 * Builds the store link from the app's own package name; RateUsDialogListener inherits this
 * onClick to reuse it.
 */
package com.valtefen.kalabhairava5dlivewallpaper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's page in the store.
 */
public class RateClickListener implements View.OnClickListener
{
	private final MainActivity activity;

	public RateClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
