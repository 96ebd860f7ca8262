/*
 * Records, for each delivery, the handler's name, every message value and whether it ran on the
 * main looper, so the tests can tell the MessageThread route from the Handler route and check
 * order and pausing.
 */
package com.evrotia.core.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageManagerTest {
	private final MessageManager manager = new MessageManager();

	/**
	 * Synchronized because the MessageThread adds to it while the test thread reads it.
	 */
	private final List<String> received = Collections.synchronizedList(new ArrayList<>());

	private final List<IMessageHandler> handlers = Arrays.asList(handler("a"), handler("b"));

	private IMessageHandler handler(String name) {
		return (sender, what, arg1, arg2, data, dataList) -> received.add(name + " " + sender + " " + what + " "
				+ arg1 + " " + arg2 + " " + data + " " + dataList + " " + (Looper.myLooper() == Looper.getMainLooper()));
	}

	@Test
	public void messageThreadDeliversInOrderOffTheCallersThread() throws InterruptedException {
		manager.sendMessage("me", 1, handlers, 2, 3, "x", Arrays.asList(4));
		manager.sendMessage(null, 5, handlers, 6, 7, null, null);
		// Polls for up to 100 sleeps of 20 ms, 2 seconds in all, until both messages reach both
		// handlers.
		for (int i = 0; i < 100 && received.size() < 4; i++) {
			Thread.sleep(20);
		}
		assertEquals(Arrays.asList("a me 1 2 3 x [4] false", "b me 1 2 3 x [4] false",
				"a null 5 6 7 null null false", "b null 5 6 7 null null false"), received);
	}

	@Test
	public void managersThreadDeliversInOrderAndDropsWhilePaused() {
		manager.paused = true;
		// Delivered on idle while paused, so it is dropped rather than held: message 8 never
		// appears after unpausing.
		manager.postMessage("me", 8, handlers, 0, 0, null, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(received.isEmpty());

		manager.paused = false;
		manager.postMessage("me", 1, handlers, 2, 3, "x", Arrays.asList(4));
		manager.postMessage(null, 5, handlers, 6, 7, null, null);
		// idle runs the main looper's queue, delivering both posts in order before the assertion.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("a me 1 2 3 x [4] true", "b me 1 2 3 x [4] true",
				"a null 5 6 7 null null true", "b null 5 6 7 null null true"), received);
	}
}
