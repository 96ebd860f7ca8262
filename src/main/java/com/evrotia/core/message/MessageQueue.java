/*
 * Typed wrapper over Queue that holds QueuedMessage entries. pop and popMessage both return the
 * same head element, cast.
 */
package com.evrotia.core.message;

class MessageQueue extends Queue {
	@Override
	public Object pop() {
		return popMessage();
	}
	
	final boolean offerMessage(QueuedMessage message) {
		return super.add(message);
	}
	
	public final QueuedMessage popMessage() {
		return (QueuedMessage) super.pop();
	}
}
