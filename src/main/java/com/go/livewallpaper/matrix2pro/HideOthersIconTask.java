package com.go.livewallpaper.matrix2pro;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.go.livewallpaper.downloadGL.ComponentControlReceiver;

import java.util.List;

/**
 * Thread that waits, then asks the launcher to hide other icons if exactly one activity handles
 * the component intent.
 */
class HideOthersIconTask
    extends Thread
{

    HideOthersIconTask(MyThemes mythemes)
    {
        super();
        themes = mythemes;
    }

    public void run()
    {
        try
        {
            // Waits three seconds before querying; an interrupt only shortens the wait.
            sleep(3000L);
        }
        catch(InterruptedException interruptedexception)
        {
        }
        Intent intent = new Intent(ComponentControlReceiver.INTENT_ACTION);
        List<ResolveInfo> list1 = themes.getPackageManager().queryIntentActivities(intent, 0);
        // Only this package answers the intent: ask the launcher to hide the other icons
        if(list1 != null && list1.size() == 1)
        {
            Intent intent1 = new Intent();
            intent1.setAction("com.evrotia.intent.action.HIDE_OTHERS_ICON");
            // The package name and service class name are joined with no separator.
            intent1.putExtra("name", themes.getPackageName() + GLWallpaperService.class.getName());
            themes.sendBroadcast(intent1);
        }
    }

    final MyThemes themes;
}
