/*
 * Looks up a drawable's resource id by name in the app's own package; an unknown name gives 0.
 */
package com.hq.adsdk.main;

import android.content.Context;

public class CPResourceUtil {
	public static int getDrawableId(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
