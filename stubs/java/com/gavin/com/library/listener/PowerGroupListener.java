/*
 * Stand-in for StickyDecoration (com.gavin.com.library), which no registry here serves. The app
 * names each adapter position's group (null: no group) and builds the view drawn as its header.
 */
package com.gavin.com.library.listener;

import android.view.View;

public interface PowerGroupListener {
    String getGroupName(int position);

    View getGroupView(int position);
}
