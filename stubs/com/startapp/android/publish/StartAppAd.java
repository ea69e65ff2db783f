// Stand-in for the StartApp SDK's StartAppAd: there is no ad server here, so no ad is ever shown.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(final Context pContext) {
	}

	/** Returns whether an ad was shown: never here. */
	public boolean showAd() {
		return false;
	}
}
