/*
 * Callback for cmn.aa's image loader that works on the given h: a non-null Bitmap is wrapped with
 * the h's context resources, added as level 3, recorded in shownLevel and then selected.
 */
package com.appbrain.d;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import cmn.aa;

// Puts the loaded image above the placeholder's levels and shows it; a failed load keeps the placeholder.
final class i implements aa.Callback {
	private final h drawable;

	i(h drawable) {
		this.drawable = drawable;
	}

	@Override
	public final void a(Bitmap bitmap) {
		if (bitmap != null) {
			drawable.addLevel(3, 3, new BitmapDrawable(drawable.context.getResources(), bitmap));
			drawable.shownLevel = 3;
			drawable.setLevel(3);
		}
	}
}
