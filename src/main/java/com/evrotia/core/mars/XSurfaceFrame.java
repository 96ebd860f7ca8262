/*
 * Draws a list of components onto a SurfaceView each time an outside caller invokes tick, and
 * passes touch events out to those components. The surface callbacks set and clear a ready flag.
 * tick locks the canvas only when the surface exists and at least one visible component reports,
 * through its own tick, that it changed. Each frame is painted in layers: black, then an optional
 * background color rectangle, then an optional background image, then each visible component at
 * its stored position in list order.
 */
package com.evrotia.core.mars;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class XSurfaceFrame extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener, ITicker {

	private SurfaceHolder holder = null;
	private List<XComponent> components = new ArrayList<XComponent>();
	/**
	 * -1 marks that no background color is set, so drawFrame skips the color rectangle.
	 */
	private int bgColor = -1;
	private MImage bgImg = null;
	private Paint paint = null;
	private boolean surfaceReady = false;
	
	public XSurfaceFrame(Context context) {
		this(context, null);
	}
	
	public XSurfaceFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
		holder = getHolder();
		holder.addCallback(this);
		setOnTouchListener(this);
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceReady = true;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		
	}
	
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		surfaceReady = false;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int size = components.size();
		boolean ret = false;
		for (int i = 0; i < size; i++) {
			// The component's onTouch is called before the || test, so every component sees the
			// event even after an earlier one returned true. The result is true if any component
			// consumed it.
			ret = components.get(i).onTouch(event) || ret;
		}
		return ret;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}
	
	@Override
    public void tick(){
		if(surfaceReady && isRepaint()){
			Canvas c = null;
			try{
				// lockCanvas can return null when the surface is unavailable. The canvas is posted
				// in finally only when one was obtained, so an exception inside drawFrame still
				// releases it.
				c = holder.lockCanvas();
				if (c != null) {
					drawFrame(c);
				}
			}finally{
				if (c != null) {
					holder.unlockCanvasAndPost(c);
				}
			}
		}
	}
	
	protected boolean isRepaint() {
		int size = components.size();
		boolean ret = false;
		for (int i = 0; i < size; i++) {
			XComponent component = components.get(i);
			if (component.isVisible()) {
				// tick sits before the || test, so every visible component advances each pass
				// instead of stopping at the first one that reports a change.
				ret = component.tick() || ret;
			}
		}
		return ret;
	}
	
	private void drawFrame(Canvas c) {
		c.drawColor(Color.BLACK);
		if (paint == null) {
			paint = new Paint();
		}
		if (bgColor != -1) {
			paint.setColor(bgColor);
			c.drawRect(0.0f, 0.0f, getWidth(), getHeight(), paint);
		}
		if (bgImg != null) {
			bgImg.draw(c, 0.0f, 0.0f);
		}
		int size = components.size();
		for (int i = 0; i < size; i++) {
			XComponent component = components.get(i);
			if (component.isVisible()) {
				component.paintCurrentFrame(c, component.mX, component.mY);
			}
		}
	}
	
	public synchronized void addComponent(XComponent component) {
		if(component != null){
			if(!components.contains(component)){
				// A component is started only when it is first added. Adding one that is already
				// listed does nothing.
				components.add(component); component.start();
			}
		}
	}
	
	public synchronized void removeComponent(XComponent component) {
		if(component != null){
			components.remove(component);
		}
	}
	
	public int getBgColor() {
		return bgColor;
	}
	
	public void setBgColor(int bgColor) {
		this.bgColor = bgColor;
	}
	
	public MImage getBgImg() {
		return bgImg;
	}
	
	public void setBgImg(MImage bgImg) {
		this.bgImg = bgImg;
	}
	
}
