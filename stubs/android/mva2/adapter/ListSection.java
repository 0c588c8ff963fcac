/*
 * Stand-in for MultiViewAdapter's ListSection (dev.ahamed.mva2:adapter), which no registry here
 * serves: a list of items shown by the adapter it is added to. Only what the app calls.
 */
package mva2.adapter;

import java.util.ArrayList;
import java.util.List;

public class ListSection<M> {

    final List<M> items = new ArrayList<>();
    MultiViewAdapter adapter;

    /** Replaces the section's items and redraws the list. */
    public void set(List<M> list) {
        items.clear();
        items.addAll(list);
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
