/*
 * Measures wall-clock time in milliseconds with a chained API, for example
 * Stopwatch.create().start() then stop().getElapsed().
 */
package com.e.agent;

public class Stopwatch
{
    private long startTime;
    private long endTime;

    private Stopwatch()
    {
    }

    public static Stopwatch create()
    {
        return new Stopwatch();
    }

    public Stopwatch start()
    {
        this.startTime = System.currentTimeMillis();
        return this;
    }

    public Stopwatch stop()
    {
        this.endTime = System.currentTimeMillis();
        return this;
    }

    public long getStartTime()
    {
        return this.startTime;
    }

    /**
     * The result is valid only after start and then stop. If stop was never called, endTime is 0
     * and the result is negative.
     */
    public long getElapsed()
    {
        return this.endTime - this.startTime;
    }
}
