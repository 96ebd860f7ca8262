/*
 * Wraps a message's sender, code, two ints and data in a QueuedMessage, which is either queued for
 * the MessageThread started at construction or posted through a Handler on the constructing
 * thread; dispatch then calls every listed handler with those same values.
 */
package com.evrotia.core.message;

import java.util.List;

/**
 * Delivers messages to their handlers, either in order on its own MessageThread or on the thread
 * that made the manager (which needs a Looper); the latter are dropped while paused.
 */
public class MessageManager {
	public volatile boolean paused = false;

	private final MessageThread thread = new MessageThread();

	private final MessageDispatchHandler handler = new MessageDispatchHandler(this);

	public MessageManager() {
		thread.start();
	}

	/**
	 * Queues the message for MessageThread, off the caller's thread.
	 */
	public boolean sendMessage(Object sender, int what, List<IMessageHandler> handlers, int arg1, int arg2,
			Object data, List<? extends Object> dataList) {
		return thread.addMessage(new QueuedMessage(sender, what, handlers, arg1, arg2, data, dataList));
	}

	/**
	 * Posts the message to the thread that made the manager.
	 */
	public boolean postMessage(Object sender, int what, List<IMessageHandler> handlers, int arg1, int arg2,
			Object data, List<? extends Object> dataList) {
		// The Message's own what is 0, since the caller's what travels inside the QueuedMessage;
		// false means the Handler's Looper is quitting.
		return handler.sendMessage(handler.obtainMessage(0,
				new QueuedMessage(sender, what, handlers, arg1, arg2, data, dataList)));
	}

	static void dispatch(QueuedMessage message) {
		// A null handlers list throws here, and an exception from one handler skips every handler
		// after it.
		for (IMessageHandler messageHandler : message.handlers) {
			messageHandler.handleMessage(message.sender, message.what, message.arg1, message.arg2,
					message.data, message.dataList);
		}
	}
}
