package com.valtefen.kalabhairava5dlivewallpaper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store's list of the publisher's apps; the publisher is the package name's second part.
 */
public class MoreClickListener implements View.OnClickListener
{
	private final MainActivity activity;

	public MoreClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		// E.g. com.valtefen.kalabhairava5dlivewallpaper gives valtefen, which the test expects as
		// pub:valtefen.
		String publisher = activity.getPackageName().split("\\.")[1];
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + publisher)));
	}
}
