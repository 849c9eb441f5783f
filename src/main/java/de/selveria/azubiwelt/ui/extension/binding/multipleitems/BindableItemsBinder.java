/*
 * Attaches a BindableItems source to a ListView or RecyclerView by installing a data-binding
 * adapter. That adapter observes the items and renders each one through the given ItemBinder.
 */
package de.selveria.azubiwelt.ui.extension.binding.multipleitems;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.extension.binding.multipleitems.listview.BindingAdapter;
import de.selveria.azubiwelt.ui.extension.binding.multipleitems.listview.BindingRecyclerViewAdapter;
import de.selveria.azubiwelt.ui.extension.binding.multipleitems.listview.ItemBinder;

public class BindableItemsBinder {

  @SuppressWarnings("unused")
  private static final String LOG_TAG = BindableItemsBinder.class.getCanonicalName();

  public static void bindListView(ListView listView, BindableItems bindableItems, ItemBinder itemBinder) {
    // The R.id.binded tag marks a view that already has its adapter. Repeated calls, for example
    // on every rebind, keep the first adapter and ignore the new items and binder.
    if (listView.getTag(R.id.binded) == null) {
      listView.setTag(R.id.binded, true);
      listView.setAdapter(new BindingAdapter(listView.getContext(), itemBinder, bindableItems));
    }
  }

  public static void bindRecyclerView(RecyclerView listView, BindableItems bindableItems, ItemBinder itemBinder) {
    // Same once-only guard as for ListView, using the same tag key.
    if (listView.getTag(R.id.binded) == null) {
      listView.setTag(R.id.binded, true);
      listView.setAdapter(new BindingRecyclerViewAdapter(listView.getContext(), itemBinder, bindableItems));
    }
  }
}
