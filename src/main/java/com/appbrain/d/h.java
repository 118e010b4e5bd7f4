package com.appbrain.d;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LevelListDrawable;

import cmn.aa;

public final class h extends LevelListDrawable {
	Context a;
	int b;
	private int d;
  
	Runnable c;
  
	public h(final Context context, final String url) {
		this.a = context;
		d = 0;
		// Levels 0 to 2 show a transparent placeholder, and b starts at 1, inside that range, so
		// it shows immediately.
		addLevel(0, 2, new ColorDrawable(0));
		b = 1;
		setLevel(1);
		aa.a(null, url, new i(this));
	}

	// Any level change is redirected to the level held in b.
	@Override
	protected final boolean onLevelChange(int level) {
		if (level != b) {
			setLevel(b);
		}
		return super.onLevelChange(b);
	}
 
}
