package com.zaltedex.smc;

public final class SmcResources
{
  public static int stringA = 2131099652;
  public static int stringB = 2131099655;
  
  public static int stringF = 2131099648;
  public static int stringG = 2131099649;
  public static int stringH = 2131099650;
  
  public static int titleText = 2131099653;
  public static int positiveButton = 2131099654;
  public static int negativeButton = 2131099656;
  public static int messageText = 2131099651;
}
