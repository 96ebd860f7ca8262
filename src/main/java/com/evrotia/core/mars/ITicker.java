/*
 * Declares only tick, so a lambda can serve as a ticker.
 */
package com.evrotia.core.mars;

/**
 * Something the caller's clock advances, one tick at a time.
 */
public interface ITicker {
	void tick();
}
