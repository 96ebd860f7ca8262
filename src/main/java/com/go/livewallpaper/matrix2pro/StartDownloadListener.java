/*
 * Click handler that replaces the activity's downloader with a new ComponentDownloader, starts it,
 * and then notifies the activity through onDownloadStarted.
 */
package com.go.livewallpaper.matrix2pro;

import android.view.View;

import com.go.livewallpaper.downloadGL.ComponentDownloader;

class StartDownloadListener
    implements View.OnClickListener
{

    StartDownloadListener(MyThemes mythemes)
    {
        themes = mythemes;
    }

    public void onClick(View view)
    {
        themes.downloader = new ComponentDownloader(themes);
        themes.downloader.startDownload();
        themes.onDownloadStarted();
    }

    final MyThemes themes;
}
