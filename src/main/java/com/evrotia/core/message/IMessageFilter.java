/*
 * An empty interface: it declares no methods for implementers to supply.
 */
package com.evrotia.core.message;

public interface IMessageFilter {
}
