package com.valtefen.kalabhairava5dlivewallpaper;

import android.content.DialogInterface;

/**
 * The exit dialog's QUIT button: closes the home screen.
 */
public class MainExitListener implements DialogInterface.OnClickListener
{
	private final MainActivity activity;

	public MainExitListener(MainActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * The dialog's positive button; the test checks that only this one finishes.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.finish();
	}
}
