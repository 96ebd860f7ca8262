/*
 * Background loop that takes messages from its own queue one at a time and hands each to
 * MessageManager.dispatch. addMessage and run both synchronize on the queue. The waiting flag lets
 * addMessage call notifyAll only when the loop is blocked.
 */
package com.evrotia.core.message;

class MessageThread extends Thread {

	private volatile boolean dispatching = false;

	private volatile boolean waiting = false;

	private MessageQueue queue = new MessageQueue();

	public final boolean addMessage(QueuedMessage message) {
		if (message != null) {
			synchronized (queue) {
				boolean b = queue.offerMessage(message);
				// Wake the dispatch loop if it is waiting for work
				if (waiting) {
					queue.notifyAll();
					waiting = false;
				}
				return b;
			}
		}
		return false;
	}

	@Override
	public void run() {
		while (true) {
			if (!dispatching) {
				QueuedMessage message;
				synchronized (queue) {
					// Emptiness is checked again after every wakeup, so an interrupted or spurious
					// wakeup goes back to waiting rather than popping an empty queue.
					while (queue.isEmpty()) {
						try {
							waiting=true;
							queue.wait();
						} catch (InterruptedException e) {
						}
					}
					message = queue.popMessage();
				}
				dispatching = true;
				MessageManager.dispatch(message);
				dispatching = false;
			}
		}
	}
}
