/*
 * Shows the R.array.category titles as a list, and starts VideoActivity2 with the tapped row's
 * index as the "pos" extra.
 */
package com.talvolin.drawerwithswipetabs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The tab screen: lists the videos by title. Tapping row N plays video N in VideoActivity2.
 */
public class TabFragment extends ListFragment {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each string in the array becomes one plain text row, in array order, so row N shows
        // entry N.
        setListAdapter(ArrayAdapter.createFromResource(getActivity(), R.array.category, android.R.layout.simple_list_item_1));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The position is zero-based. Tapping the third row sends pos 2.
        startActivity(new Intent(getActivity(), VideoActivity2.class).putExtra("pos", position));
    }
}
