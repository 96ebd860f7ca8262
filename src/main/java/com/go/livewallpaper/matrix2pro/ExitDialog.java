package com.go.livewallpaper.matrix2pro;

import android.app.AlertDialog;

class ExitDialog extends AlertDialog {

	
     /**
      * Any key press finishes the activity, after the default handling runs.
      */
     public boolean onKeyDown(int i, android.view.KeyEvent keyevent)
    {
        boolean flag = super.onKeyDown(i, keyevent);
        themes.finish();
        return flag;
    }

     protected ExitDialog(MyThemes mythemes)
    {
        super(mythemes);
        themes = mythemes;
    }

	MyThemes themes;
}
