/*
 * GL renderer that loads font.bmp from assets once into an int pixel array and hands it to the
 * native opengl class as a texture. Each frame's drawing is delegated to native code. Whenever the
 * surface changes, onSurfaceChanged sets up the viewport, a perspective projection and blending,
 * then uploads the texture again from the cached pixels. onDrawFrame throttles itself to at most
 * one frame per RENDER_DELAY milliseconds.
 */
package com.go.livewallpaper.matrix2pro;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import com.syvozo.livewallpaper.matrix2pro.opengl;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class FontRenderer implements GLSurfaceView.Renderer, FrameCallback {
    private Context context = null;
    private Bitmap fontBitmap = null;
    private int[] fontPixels = null;

    public FontRenderer(Context context) {
        this.context = context;
    }

    @Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glShadeModel(GL10.GL_SMOOTH);
        gl.glClearColor(0.0f, 0.0f, 0.0f, 0.5f);
        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
    }

    
    @Override
	public void onDrawFrame(GL10 gl) {
    	long elapsed =System.currentTimeMillis();
        opengl.onDrawFrame(gl);
        elapsed = System.currentTimeMillis()-elapsed;
        // Cap the frame rate by sleeping away the rest of the frame time
        if (elapsed < RENDER_DELAY)
        {
        	try	{
        		// For example, a native draw that takes 15 ms sleeps 25 ms, so frames arrive about
        		// every 40 ms, roughly 25 per second. Draws of 40 ms or more skip the sleep.
        		Thread.sleep(RENDER_DELAY-elapsed);
        	}catch(InterruptedException e)	{}
        }	
    }


    @Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
        // A zero height would divide by zero in the aspect ratio below. Using 1 keeps the ratio
        // finite.
        if (height == 0) height = 1;

        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnable(GL10.GL_BLEND);
        // SRC_ALPHA with ONE blends additively, so overlapping drawn pixels brighten rather than
        // cover each other.
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);

        gl.glViewport(0, 0, width, height);

        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        GLU.gluPerspective(gl, 45.0f, (float) width / height, 0.1f, 1000.0f);

        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();

        AssetManager assets = context.getAssets();
        if (fontBitmap==null)		{
	        try (InputStream in = assets.open("font.bmp")) {
	            fontBitmap = BitmapFactory.decodeStream(in);
	        } catch (IOException e) {
	            e.printStackTrace();
	        }
        }
        
        // The pixels are copied out before recycle. On later surface changes the texture comes
        // from fontPixels, and the asset is not decoded again.
        if (fontBitmap!=null && fontPixels==null)		{
	        fontPixels = 
	        	new int[fontBitmap.getWidth() * fontBitmap.getHeight()];
	        fontBitmap.getPixels(fontPixels,
	        					 0, fontBitmap.getWidth(),
	        					 0, 0,
	        					 fontBitmap.getWidth(), fontBitmap.getHeight()
	        					);
	        fontBitmap.recycle();
        }
        opengl.loadTexture(fontPixels, fontBitmap.getWidth(), fontBitmap.getHeight());
    }

    /**
     * Target frame interval in milliseconds that onDrawFrame sleeps toward.
     */
    private static final long RENDER_DELAY = 40;
}
