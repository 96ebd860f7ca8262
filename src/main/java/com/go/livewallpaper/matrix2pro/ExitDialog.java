/*
 * AlertDialog bound to a MyThemes activity. Any key press goes to the dialog's default handling
 * first and then finishes the activity, whatever the key was.
 */
package com.go.livewallpaper.matrix2pro;

import android.app.AlertDialog;
import android.view.KeyEvent;

class ExitDialog extends AlertDialog {

	
     public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean handled = super.onKeyDown(keyCode, event);
        themes.finish();
        return handled;
    }

     protected ExitDialog(MyThemes mythemes)
    {
        super(mythemes);
        themes = mythemes;
    }

	MyThemes themes;
}
