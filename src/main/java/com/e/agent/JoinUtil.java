package com.e.agent;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class JoinUtil
{
  /**
   * Joins the string forms of the items with the separator, skipping blank ones; null list gives
   * "". Example: ["a", " ", "b"] with "," gives "a,b". A null element throws NullPointerException.
   */
  public static String joinList(List paramList, String paramString)
  {
    StringBuffer localStringBuffer = new StringBuffer("");
    if (paramList == null) return localStringBuffer.toString();
    int i = 0;
    Iterator localIterator = paramList.iterator();
    while (localIterator.hasNext())
    {
      Object localObject = localIterator.next();
      if ((localObject.toString() == null) || (localObject.toString().trim().length() == 0))
        continue;
      // The counter counts only appended items, so skipped blanks never leave doubled separators.
      if (i > 0) localStringBuffer.append(paramString);
      localStringBuffer.append(localObject.toString());
      i++;
    }
    return localStringBuffer.toString();
  }

  /**
   * Same rules as joinList, in the set's iteration order.
   */
  public static String joinSet(Set paramSet, String paramString)
  {
    StringBuffer localStringBuffer = new StringBuffer("");
    if (paramSet == null) return localStringBuffer.toString();
    int i = 0;
    Iterator localIterator = paramSet.iterator();
    while (localIterator.hasNext())
    {
      Object localObject = localIterator.next();
      if ((localObject.toString() == null) || (localObject.toString().trim().length() == 0))
        continue;
      if (i > 0) localStringBuffer.append(paramString);
      localStringBuffer.append(localObject.toString());
      i++;
    }
    return localStringBuffer.toString();
  }
}
