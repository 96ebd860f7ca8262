/*
 * Drives an XSurfaceFrame through a proxy holder whose canvas records every draw, so each test
 * asserts the exact order of draws and posts; the stub Component counts starts and ticks, records
 * touches and logs where it is painted.
 */
package com.evrotia.core.mars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XSurfaceFrameTest {
	private final List<String> drawn = new ArrayList<>();

	/** Robolectric's holder gives no canvas: this one's canvas records what is drawn. */
	private final Canvas canvas = new Canvas() {
		public void drawColor(int color) {
			drawn.add(Integer.toHexString(color));
		}

		public void drawRect(float left, float top, float right, float bottom, Paint paint) {
			drawn.add("rect " + Integer.toHexString(paint.getColor()));
		}

		public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
			drawn.add("image");
		}
	};

	/**
	 * lockCanvas returns the recording canvas and unlockCanvasAndPost logs posted; every other
	 * holder method returns null.
	 */
	private final SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
			new Class<?>[] {SurfaceHolder.class}, (proxy, method, args) -> {
				if (method.getName().equals("unlockCanvasAndPost")) drawn.add("posted");
				return method.getName().equals("lockCanvas") ? canvas : null;
			});

	/**
	 * Overrides getHolder so the frame draws through the proxy instead of a real surface.
	 */
	private final XSurfaceFrame frame = new XSurfaceFrame(RuntimeEnvironment.getApplication()) {
		public SurfaceHolder getHolder() {
			return holder;
		}
	};

	private class Component extends XComponent {
		boolean visible = true, changes = true, touched;
		int starts, ticks;

		public void start() {
			starts++;
		}

		public boolean tick() {
			ticks++;
			return changes;
		}

		public boolean isVisible() {
			return visible;
		}

		public boolean onTouch(MotionEvent event) {
			return touched = true;
		}

		public void paintCurrentFrame(Canvas canvas, float x, float y) {
			drawn.add("component " + x + "," + y);
		}
	}

	@Test
	public void tickDrawsOnlyWhileTheSurfaceExistsAndAVisibleComponentChanged() {
		Component shown = new Component(), hidden = new Component();
		shown.changes = false;
		hidden.visible = false;
		shown.mX = 3;
		shown.mY = 4;
		frame.addComponent(shown);
		frame.addComponent(hidden);
		frame.setBgColor(0xFF00FF00);
		frame.setBgImg(new MImage(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));

		// Ticks before surfaceCreated reach no component, so shown.ticks is 1 after two frame
		// ticks; shown then reports no change and hidden is skipped, so nothing is drawn.
		frame.tick();
		frame.surfaceCreated(holder);
		frame.tick();
		assertTrue(drawn.isEmpty());
		assertEquals(Arrays.asList(1, 0), Arrays.asList(shown.ticks, hidden.ticks));

		shown.changes = true;
		// This frame paints black, a rect in the green background colour, the image, then shown at
		// its mX 3, mY 4, and posts; bgColor -1 drops the rect from later frames.
		frame.tick();
		frame.setBgColor(-1);
		// A tick between surfaceDestroyed and surfaceCreated draws nothing.
		frame.surfaceDestroyed(holder);
		frame.tick();
		frame.surfaceCreated(holder);
		frame.tick();
		assertEquals(Arrays.asList("ff000000", "rect ff00ff00", "image", "component 3.0,4.0", "posted",
				"ff000000", "image", "component 3.0,4.0", "posted"), drawn);
	}

	@Test
	public void touchesReachEveryComponentWhichIsAddedAndStartedOnceUntilRemoved() {
		Component first = new Component(), second = new Component();
		frame.addComponent(first);
		// Adding first again neither duplicates it nor starts it a second time.
		frame.addComponent(first);
		frame.addComponent(second);
		assertEquals(1, first.starts);

		// One touch reaches both components and the frame reports it handled.
		assertTrue(frame.onTouch(frame, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
		assertTrue(first.touched && second.touched);

		frame.removeComponent(first);
		// After removal only second is ticked.
		frame.surfaceCreated(holder);
		frame.tick();
		assertEquals(Arrays.asList(0, 1), Arrays.asList(first.ticks, second.ticks));
	}
}
