/*
 * Base for the pieces an XSurfaceFrame starts, ticks, sends touches to and paints; as
 * XSurfaceFrameTest shows, the frame passes each component's own mX, mY to paintCurrentFrame.
 */
package com.evrotia.core.mars;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * A part of an XSurfaceFrame, handed in by the caller and painted at mX, mY.
 */
public abstract class XComponent {
	public float mX;
	public float mY;

	public abstract void start();

	/**
	 * Advances one tick; returns whether the component changed and needs repainting.
	 */
	public abstract boolean tick();

	public abstract boolean isVisible();

	public abstract boolean onTouch(MotionEvent event);

	public abstract void paintCurrentFrame(Canvas canvas, float x, float y);
}
