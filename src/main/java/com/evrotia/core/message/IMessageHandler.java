/*
 * The callback MessageManager.dispatch calls for each message, in its handler list's order.
 */
package com.evrotia.core.message;

import java.util.List;

/**
 * Receives the values of each message it is listed for.
 */
public interface IMessageHandler {
	void handleMessage(Object sender, int what, int arg1, int arg2, Object data, List<? extends Object> dataList);
}
