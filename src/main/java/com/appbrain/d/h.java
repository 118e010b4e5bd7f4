package com.appbrain.d;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LevelListDrawable;

import cmn.aa;

public final class h extends LevelListDrawable {
	Context context;
	int shownLevel;
	private int d;
  
	Runnable c;
  
	public h(final Context context, final String url) {
		this.context = context;
		d = 0;
		// Levels 0 to 2 show a transparent placeholder, and shownLevel starts at 1, inside that range, so
		// it shows immediately.
		addLevel(0, 2, new ColorDrawable(Color.TRANSPARENT));
		shownLevel = 1;
		setLevel(1);
		aa.a(null, url, new i(this));
	}

	// Any level change is redirected to the level held in shownLevel.
	@Override
	protected final boolean onLevelChange(int level) {
		if (level != shownLevel) {
			setLevel(shownLevel);
		}
		return super.onLevelChange(shownLevel);
	}
 
}
