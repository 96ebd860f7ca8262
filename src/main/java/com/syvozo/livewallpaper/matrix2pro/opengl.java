/*
 * Static bridge to the native_matrix library. The static block loads the library when the class is
 * first initialized, and every method here is implemented in native code.
 */
package com.syvozo.livewallpaper.matrix2pro;

import javax.microedition.khronos.opengles.GL10;

public class opengl {

    static{
      try
      {
          System.loadLibrary("native_matrix");
      }
      catch(Exception ex)
      {
          ex.printStackTrace();
      }
    }

    public static  native  void onDrawFrame(GL10 gl);
    public static  native  void loadTexture(int[] buffer,int imageWidth, int imageHeight);
    public static  native  void OffsetX(float trans);
    public static  native  void setColor(float r,float g,float b,float a);
    public static  native  void isInsideMode(int i);
    
}
