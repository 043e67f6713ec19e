package com.talvolin.drawerwithswipetabs;

import android.support.v4.app.ListFragment;

/**
 * The tab screen.
 */
public class TabFragment extends ListFragment {
}
