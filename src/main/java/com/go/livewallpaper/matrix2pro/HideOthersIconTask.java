/*
 * Thread that waits three seconds and then asks the package manager which activities answer
 * ComponentControlReceiver.INTENT_ACTION. Only when exactly one does, it broadcasts a
 * hide-others-icon action. The broadcast carries this package name joined to the
 * GLWallpaperService class name. An interrupted sleep just ends the wait early.
 */
package com.go.livewallpaper.matrix2pro;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.go.livewallpaper.downloadGL.ComponentControlReceiver;

import java.util.List;

class HideOthersIconTask
    extends Thread
{

    HideOthersIconTask(MyThemes mythemes)
    {
        themes = mythemes;
    }

    public void run()
    {
        try
        {
            sleep(3000L);
        }
        catch(InterruptedException e)
        {
        }
        Intent intent = new Intent(ComponentControlReceiver.INTENT_ACTION);
        List<ResolveInfo> activities = themes.getPackageManager().queryIntentActivities(intent, 0);
        // Only this package answers the intent: ask the launcher to hide the other icons
        if(activities != null && activities.size() == 1)
        {
            Intent hideIntent = new Intent();
            hideIntent.setAction("com.evrotia.intent.action.HIDE_OTHERS_ICON");
            hideIntent.putExtra("name", themes.getPackageName() + GLWallpaperService.class.getName());
            themes.sendBroadcast(hideIntent);
        }
    }

    final MyThemes themes;
}
