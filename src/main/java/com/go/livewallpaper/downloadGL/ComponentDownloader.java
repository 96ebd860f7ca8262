/*
 * Queues one system download of the URL in the component_url string resource, using the Context it
 * was given.
 */
package com.go.livewallpaper.downloadGL;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.go.livewallpaper.matrix2pro.R;

/**
 * Hands the component's address, the component_url setting, to Android's DownloadManager.
 */
public class ComponentDownloader {
	private final Context context;

	public ComponentDownloader(Context context) {
		this.context = context;
	}

	public void startDownload() {
		DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		// DownloadManager.Request rejects any URL that is not http or https, and the download id
		// enqueue returns is not kept.
		manager.enqueue(new DownloadManager.Request(Uri.parse(context.getString(R.string.component_url))));
	}
}
