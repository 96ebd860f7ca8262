/*
 * Holds a public static table of three int resource ids and no other members.
 */
package com.go.livewallpaper.matrix2pro;

public final class ResourceIds
{

    public ResourceIds()
    {
    }

    public static final int ids[] = {
        0x7f010000, 0x7f010001, 0x7f010002
    };
}
