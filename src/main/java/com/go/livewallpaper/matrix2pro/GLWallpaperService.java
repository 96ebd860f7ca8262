/*
 * Gives each wallpaper engine a GLSurfaceView that renders a FontRenderer on the engine's surface,
 * pausing its GL thread while hidden and ending it on destroy.
 */
package com.go.livewallpaper.matrix2pro;

import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The live wallpaper: each engine renders with a FontRenderer on its own surface.
 */
public class GLWallpaperService extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new GLEngine();
	}

	class GLEngine extends Engine {
		final FrameCallback renderer = new FontRenderer(GLWallpaperService.this);

		final GLView view = new GLView();

		GLEngine() {
			// setRenderer starts the view's GL thread and may be called only once per view.
			view.setRenderer(renderer);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible) {
				view.onResume();
			} else {
				view.onPause();
			}
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			view.onDetachedFromWindow();
		}

		/**
		 * A GLSurfaceView on the engine's surface: it gets the engine's surface callbacks, and its
		 * GL thread stops when it is detached.
		 */
		class GLView extends GLSurfaceView {
			GLView() {
				super(GLWallpaperService.this);
			}

			@Override
			public SurfaceHolder getHolder() {
				// Points GLSurfaceView at the wallpaper's holder, since the view never sits in a
				// window of its own.
				return getSurfaceHolder();
			}

			@Override
			protected void onDetachedFromWindow() {
				super.onDetachedFromWindow();
			}
		}
	}
}
