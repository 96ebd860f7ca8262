/*
 * Holds only the action whose answering activities decide whether other icons get hidden.
 */
package com.go.livewallpaper.downloadGL;

public final class ComponentControlReceiver {
	/**
	 * The action that this app's launcher activity answers.
	 */
	public static final String INTENT_ACTION = "com.evrotia.intent.action.COMPONENT_CONTROL";
}
