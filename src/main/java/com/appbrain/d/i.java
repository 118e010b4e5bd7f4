package com.appbrain.d;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import cmn.aa;

// Puts the loaded image above the placeholder's levels and shows it; a failed load keeps the placeholder.
final class i implements aa.Callback {
	private final h a;

	i(h drawable) {
		a = drawable;
	}

	@Override
	public final void a(Bitmap bitmap) {
		if (bitmap != null) {
			a.addLevel(3, 3, new BitmapDrawable(a.a.getResources(), bitmap));
			a.b = 3;
			a.setLevel(3);
		}
	}
}
