/*
 * Shows a single download button and starts a HideOthersIconTask; as MyThemesTest shows, a click
 * queues the component download and onDownloadStarted then shows an exit dialog.
 */
package com.go.livewallpaper.matrix2pro;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.go.livewallpaper.downloadGL.ComponentDownloader;

/**
 * Launcher screen: one button that downloads the component, then an exit dialog.
 */
public class MyThemes extends Activity {

	ComponentDownloader downloader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Button button = new Button(this);
		button.setText(R.string.download);
		button.setOnClickListener(new StartDownloadListener(this));
		setContentView(button);
		// Runs on every onCreate, so a recreated activity starts another task.
		new HideOthersIconTask(this).start();
	}

	void onDownloadStarted() {
		ExitDialog dialog = new ExitDialog(this);
		dialog.setMessage(getText(R.string.download_started));
		dialog.show();
	}
}
