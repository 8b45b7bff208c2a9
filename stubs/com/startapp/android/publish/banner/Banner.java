/*
 * Stand-in for the StartApp banner, which is not rebuilt here: an empty view that layouts inflate.
 */
package com.startapp.android.publish.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Banner extends View {

	public Banner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
