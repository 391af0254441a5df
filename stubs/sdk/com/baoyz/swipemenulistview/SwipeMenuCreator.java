// Stand-in for com.baoyz.swipemenulistview (SwipeMenuListView, not on Maven Central): builds each row's menu.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
