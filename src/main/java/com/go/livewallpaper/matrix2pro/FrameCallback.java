package com.go.livewallpaper.matrix2pro;

import android.opengl.GLSurfaceView;

/**
 * The renderer GLWallpaperService draws its frames with.
 */
public interface FrameCallback extends GLSurfaceView.Renderer {
}
