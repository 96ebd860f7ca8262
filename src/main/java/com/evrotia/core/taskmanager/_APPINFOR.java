/*
 * Plain holder that pairs an Intent with an int process id through public fields. It has no
 * behaviour.
 */
package com.evrotia.core.taskmanager;

import android.content.Intent;

public class _APPINFOR {
    public Intent _infor;
    public int _pid;
}
