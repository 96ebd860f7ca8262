/*
 * Runs queued messages on the handler's thread through MessageManager.dispatch for what codes 0
 * and 1, and drops every message, those codes included, while the manager is paused.
 */
package com.evrotia.core.message;

import android.os.Handler;
import android.os.Message;

class MessageDispatchHandler extends Handler {
	final MessageManager manager;

	MessageDispatchHandler(MessageManager manager) {
		this.manager = manager;
	}

	@Override
	public void handleMessage(Message msg) {
		if (!manager.paused) {
			switch (msg.what) {
			case 0:
			case 1:
				MessageManager.dispatch((QueuedMessage) msg.obj);
				break;
			default:
				break;
			}
		}
	}
}
