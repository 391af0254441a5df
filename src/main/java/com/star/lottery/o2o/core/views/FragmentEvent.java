/*
 * An event carrying a fragment, built through of; ResumeEventFragment posts one on each resume.
 */
package com.star.lottery.o2o.core.views;

import android.support.v4.app.Fragment;

import com.star.lottery.o2o.core.events.Event;

public class FragmentEvent implements Event {
    private final Fragment fragment;

    private FragmentEvent(Fragment fragment) {
        this.fragment = fragment;
    }

    public static FragmentEvent of(Fragment fragment) {
        return new FragmentEvent(fragment);
    }

    public Fragment getFragment() {
        return fragment;
    }
}
