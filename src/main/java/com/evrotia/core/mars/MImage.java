/*
 * Wraps one Bitmap and draws it with no Paint, so it appears unscaled at its own pixel size.
 */
package com.evrotia.core.mars;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * An image that draws itself with its top left corner at x, y.
 */
public class MImage {
	private final Bitmap bitmap;

	public MImage(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void draw(Canvas canvas, float x, float y) {
		canvas.drawBitmap(bitmap, x, y, null);
	}
}
