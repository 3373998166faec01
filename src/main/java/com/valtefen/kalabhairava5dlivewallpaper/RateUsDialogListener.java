package com.valtefen.kalabhairava5dlivewallpaper;

import android.content.DialogInterface;

/**
 * The exit dialog's RATE US button, which opens the store page as the rate button does.
 */
public class RateUsDialogListener extends RateClickListener implements DialogInterface.OnClickListener
{
	public RateUsDialogListener(MainActivity activity)
	{
		super(activity);
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// Calls the View overload from RateClickListener, which never reads its view, so null is
		// passed.
		onClick(null);
	}
}
