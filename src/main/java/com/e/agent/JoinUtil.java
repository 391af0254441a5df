/*
 * Joins collection elements into one string, leaving out blank entries.
 */
package com.e.agent;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class JoinUtil
{
  /**
   * Returns "" for a null list. Elements must be non-null, because toString is called on each one.
   */
  public static String joinList(List list, String separator)
  {
    StringBuffer result = new StringBuffer("");
    if (list == null) return result.toString();
    int count = 0;
    Iterator iterator = list.iterator();
    while (iterator.hasNext())
    {
      Object item = iterator.next();
      // Blank items are skipped before the separator check, so they add no separator. For example,
      // ["a", " ", "b"] joined with "," gives "a,b".
      if ((item.toString() == null) || (item.toString().trim().length() == 0))
        continue;
      if (count > 0) result.append(separator);
      result.append(item.toString());
      count++;
    }
    return result.toString();
  }

  /**
   * Works the same way as joinList; the order follows the set's iterator.
   */
  public static String joinSet(Set set, String separator)
  {
    StringBuffer result = new StringBuffer("");
    if (set == null) return result.toString();
    int count = 0;
    Iterator iterator = set.iterator();
    while (iterator.hasNext())
    {
      Object item = iterator.next();
      if ((item.toString() == null) || (item.toString().trim().length() == 0))
        continue;
      if (count > 0) result.append(separator);
      result.append(item.toString());
      count++;
    }
    return result.toString();
  }
}
