/*
 * Carries one message from its sender to its handlers: a what code, two integer arguments, a
 * single object and a list. The constructor does not set filter, so it stays null until assigned
 * directly.
 */
package com.evrotia.core.message;

import java.util.List;

class QueuedMessage {
	int what;

	Object sender;

	IMessageFilter filter;

	List<IMessageHandler> handlers;

	int arg1;

	int arg2;

	Object data=null;

	List<? extends Object> dataList=null;

	public QueuedMessage(Object sender,
						 int what,
						 List<IMessageHandler> handlers,
						 int arg1,
						 int arg2,
						 Object data,
						 List<? extends Object> dataList
						 )
	{
		this.sender = sender;
		this.what = what;
		this.handlers = handlers;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.data = data;
		this.dataList = dataList;
	}

}
