/*
 * Plain holder for a process record: a name, an int process id and a long amount of RAM used.
 */
package com.evrotia.core.taskmanager;

public class _PROCESSINFOR {
    public String _name;
    public int _pid;
    public long _ramused;
}
