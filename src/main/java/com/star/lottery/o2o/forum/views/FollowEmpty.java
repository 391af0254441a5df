/*
 * Empty package-private class with only a no-argument constructor and no state.
 */
package com.star.lottery.o2o.forum.views;

class FollowEmpty {

	FollowEmpty() {
		super();
	}
}
