/*
 * Sets up MyThemes, whose onCreate starts a HideOthersIconTask thread, and checks the download
 * button and exit dialog, the broadcast sent when only this app answers the component-control
 * action, and its absence when another activity answers too.
 */
package com.go.livewallpaper.matrix2pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.view.KeyEvent;
import android.widget.Button;

import com.go.livewallpaper.downloadGL.ComponentControlReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyThemesTest {
	private final MyThemes themes = Robolectric.setupActivity(MyThemes.class);

	@After
	public void endHideOthersIconTasks() throws InterruptedException {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread instanceof HideOthersIconTask) {
				thread.interrupt();
				thread.join();
			}
		}
	}

	@Test
	public void buttonDownloadsTheComponentThenAnyKeyOnTheExitDialogFinishes() {
		Button button = (Button) shadowOf(themes).getContentView();
		assertEquals("Download", button.getText().toString());

		// One click queues exactly one download, of the component_url resource, and leaves the
		// exit dialog showing without finishing the activity.
		button.performClick();
		Cursor downloads = themes.getSystemService(DownloadManager.class).query(new DownloadManager.Query());
		assertTrue(downloads.getCount() == 1 && downloads.moveToFirst());
		assertEquals(themes.getString(R.string.component_url),
				downloads.getString(downloads.getColumnIndex(DownloadManager.COLUMN_URI)));
		ExitDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing() && !themes.isFinishing());

		// Any key, here A, on the dialog finishes the activity.
		dialog.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		assertTrue(themes.isFinishing());
	}

	@Test
	public void hidesOtherIconsAfterThreeSecondsWhenOnlyThisAppAnswers() throws InterruptedException {
		long start = System.currentTimeMillis();
		// Joins the task started in onCreate; requiring at least 2.9 s leaves slack against its
		// three-second wait.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread instanceof HideOthersIconTask) {
				thread.join();
			}
		}
		assertTrue(System.currentTimeMillis() - start >= 2900);
		List<Intent> sent = shadowOf(themes.getApplication()).getBroadcastIntents();
		assertEquals(1, sent.size());
		// The name extra joins the package name directly to the service's class name.
		assertEquals("com.evrotia.intent.action.HIDE_OTHERS_ICON", sent.get(0).getAction());
		assertEquals("com.go.livewallpaper.matrix2pro" + GLWallpaperService.class.getName(),
				sent.get(0).getStringExtra("name"));
	}

	@Test
	public void keepsOtherIconsWhenAnotherActivityAnswersToo() throws InterruptedException {
		// An empty ResolveInfo adds a second answer for the action, so the task sends nothing.
		shadowOf(themes.getPackageManager()).addResolveInfoForIntent(
				new Intent(ComponentControlReceiver.INTENT_ACTION), new ResolveInfo());
		endHideOthersIconTasks();
		assertTrue(shadowOf(themes.getApplication()).getBroadcastIntents().isEmpty());
	}
}
