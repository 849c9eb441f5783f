/*
 * Feeds a ListView from a BindableItems source, inflating each row through data binding with the
 * layout and variable the ItemBinder picks for its position. The constructor registers the adapter
 * as an observer, so it stays registered on the items. getView either inflates a new binding or
 * reuses the one stored for a recycled row. It then sets the item as the binding variable and runs
 * the binder's custom step.
 */
package de.selveria.azubiwelt.ui.extension.binding.multipleitems.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.extension.binding.multipleitems.BindableItems;

import java.util.concurrent.ConcurrentHashMap;

/**
 * List view adapter; any change event refreshes the whole list, since the base adapter has no
 * range notifications.
 */
public class BindingAdapter extends BaseAdapter implements BindableItems.Observer {

  /**
   * Maps each inflated row root to its binding, so a recycled convertView can find its binding
   * again. Entries are added here and never removed.
   */
  private ConcurrentHashMap<View, ViewDataBinding> bindingMap = new ConcurrentHashMap<>();

  private BindableItems items;

  private Context context;

  private ItemBinder itemBinder;

  public BindingAdapter(Context context, ItemBinder itemBinder, BindableItems items) {
    this.context = context;
    this.itemBinder = itemBinder;
    this.items = items;
    items.addObserver(this);
  }

  @Override
  public int getCount() {
    return items.getCount();
  }

  @Override
  public Object getItem(int position) {
    return items.getItem(position);
  }

  @Override
  public long getItemId(int position) {
    return items.getItemId(position);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view;
    ViewDataBinding binding;
    int layoutRes = itemBinder.getLayoutRes(position, items.getItem(position));
    // A recycled view keeps the layout it was inflated with, so it is reused only when that is
    // the layout for the new position.
    if (convertView == null || !Integer.valueOf(layoutRes).equals(convertView.getTag(R.id.layout_res))) {
      binding = DataBindingUtil.inflate(
          LayoutInflater.from(context),
          layoutRes,
          parent,
          false
      );
      view = binding.getRoot();
      view.setTag(R.id.layout_res, layoutRes);
      // Without this entry, the reuse branch would find no binding for this view.
      bindingMap.put(view, binding);
    }
    else {
      view = convertView;
      binding = bindingMap.get(convertView);
    }
    Object item = getItem(position);
    binding.setVariable(
        itemBinder.getBindingVariable(position, item),
        item
    );
    // This runs after setVariable, so custom code can override what the layout bound.
    itemBinder.doCustomBinding(binding, position, items.getItem(position));
    return view;
  }

  @Override
  public void dataSetChanged() {
    notifyDataSetChanged();
  }

  @Override
  public void itemRangeChanged(int positionStart, int itemCount) {
    notifyDataSetChanged();
  }

  @Override
  public void itemRangeInserted(int positionStart, int itemCount) {
    notifyDataSetChanged();
  }

  @Override
  public void itemRangeRemoved(int positionStart, int itemCount) {
    notifyDataSetChanged();
  }
}
