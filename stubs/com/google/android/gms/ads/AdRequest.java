// Stand-in for the Google Mobile Ads SDK's AdRequest, which no registry here serves: a request
// that no ad server receives.
package com.google.android.gms.ads;

public class AdRequest
{
	public static class Builder
	{
		public Builder b(String value)
		{
			return this;
		}

		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
