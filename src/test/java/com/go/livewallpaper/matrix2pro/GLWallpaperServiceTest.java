/*
 * Drives the engine's renderer by hand with a recording GL10 proxy, checking the surface-change
 * setup, the single texture upload and the frame pacing, then destroys the engine to stop its GL
 * thread.
 */
package com.go.livewallpaper.matrix2pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GLWallpaperServiceTest {
	private final List<String> calls = new ArrayList<>();

	/** Records each GL call with its whole-number arguments, as the engine's GL thread would make them. */
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
			(proxy, method, args) -> {
				StringBuilder call = new StringBuilder(method.getName());
				// Only Integer arguments are logged, so float calls such as glFrustumf appear
				// bare; a null args array means a call with no arguments.
				for (Object arg : args == null ? new Object[0] : args) {
					if (arg instanceof Integer) call.append(' ').append(arg);
				}
				calls.add(call.toString());
				return null;
			});

	@Test
	public void engineRendersTheFontTextureAndEachFrameAtAbout25FramesASecond() {
		GLWallpaperService service = Robolectric.setupService(GLWallpaperService.class);
		GLWallpaperService.GLEngine engine = (GLWallpaperService.GLEngine) service.onCreateEngine();
		assertTrue(engine.renderer instanceof FontRenderer);

		engine.renderer.onSurfaceCreated(gl, null);
		engine.renderer.onSurfaceChanged(gl, 320, 480);
		assertTrue(calls.containsAll(Arrays.asList("glViewport 0 0 320 480", "glMatrixMode " + GL10.GL_PROJECTION,
				"glFrustumf", "glMatrixMode " + GL10.GL_MODELVIEW)));
		calls.clear();
		long start = System.currentTimeMillis();
		for (int i = 0; i < 5; i++) {
			engine.renderer.onDrawFrame(gl);
		}
		// Five frames taking at least 190 ms means about 40 ms each, roughly 25 frames a second
		// with a little slack.
		assertTrue(System.currentTimeMillis() - start >= 190);
		// The first frame alone uploads a 32 by 32 texture; every frame then clears once.
		assertEquals(Arrays.asList("glTexImage2D 3553 0 6408 32 32 0 6408 5121", "glClear 16384",
				"glClear 16384", "glClear 16384", "glClear 16384", "glClear 16384"), calls);
		engine.onDestroy();
	}
}
