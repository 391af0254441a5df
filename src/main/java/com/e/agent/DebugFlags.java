/*
 * Global debug switches; enableLog turns on Logger.enabled, which gates AutoTestSender.
 */
package com.e.agent;

public class DebugFlags
{
  private static boolean testMode = false;
  private static boolean logEnabled = false;
  private static long lastTimestamp = -1L;

  public static void enableLog()
  {
    Logger.enabled = logEnabled = true;
  }

  public static void setTestMode(boolean enabled)
  {
    testMode = enabled;
  }
}
