/*
 * Empty final class with a public no-argument constructor and no other members.
 */
package com.go.livewallpaper.matrix2pro;

public final class Constants	{
public Constants()	{}
}
