/*
 * Feeds a RecyclerView from a BindableItems source and passes each range event on as the matching
 * RecyclerView notification, so only affected rows rebind. A position's view type is the layout
 * resource the ItemBinder chooses, and onCreateViewHolder inflates that value directly. Binding
 * first applies any layout parameter changes from the item. It then sets the binding variable and
 * runs the item's deprecated hook, then the binder's custom step.
 */
package de.selveria.azubiwelt.ui.extension.binding.multipleitems.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.ui.extension.binding.multipleitems.BindableItems;

public class BindingRecyclerViewAdapter extends RecyclerView.Adapter<BindingRecyclerViewAdapter.ViewHolder>
    implements BindableItems.Observer {

  public static class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * The binding inflated for this row, kept so onBindViewHolder can set variables on it
     * directly.
     */
    final ViewDataBinding binding;

    public ViewHolder(ViewDataBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  private BindableItems items;

  private Context context;

  private ItemBinder itemBinder;

  public BindingRecyclerViewAdapter(Context context, ItemBinder itemBinder, BindableItems items) {
    this.context = context;
    this.itemBinder = itemBinder;
    this.items = items;
    items.addObserver(this);
  }

  @Override
  public int getItemCount() {
    return items.getCount();
  }

  @Override
  public BindingRecyclerViewAdapter.ViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {

    ViewDataBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        viewType,
        parent,
        false
    );
    return new ViewHolder(binding);
  }

  @Override
  public int getItemViewType(int position) {
    // Using the layout id as the view type lets onCreateViewHolder inflate it directly. Positions
    // share recycled holders only when they use the same layout.
    return itemBinder.getLayoutRes(position, items.getItem(position));
  }

  @Override
  public void onBindViewHolder(BindingRecyclerViewAdapter.ViewHolder holder, final int position) {
    if (items.getItem(position) instanceof LayoutParamsAbleItem) {
      // The item receives the row's current params and may return changed or new ones; they are
      // applied before the variable is bound.
      ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
      layoutParams = ((LayoutParamsAbleItem) items.getItem(position)).modifyLayoutParams(layoutParams);
      holder.itemView.setLayoutParams(layoutParams);
    }
    Object item = items.getItem(position);
    holder.binding.setVariable(
        itemBinder.getBindingVariable(position, item),
        item
    );
    if (items.getItem(position) instanceof CustomBindingAbleItem) {
      ((CustomBindingAbleItem) items.getItem(position)).doCustomBinding(
          holder.binding);
    }
    itemBinder.doCustomBinding(holder.binding, position, items.getItem(position));
  }

  @Override
  public void dataSetChanged() {
    notifyDataSetChanged();
  }

  @Override
  public void itemRangeChanged(int positionStart, int itemCount) {
    // Positions pass through unchanged, so they must match the item positions at the time of the
    // event.
    notifyItemRangeChanged(positionStart, itemCount);
  }

  @Override
  public void itemRangeInserted(int positionStart, int itemCount) {
    notifyItemRangeInserted(positionStart, itemCount);
  }

  @Override
  public void itemRangeRemoved(int positionStart, int itemCount) {
    notifyItemRangeRemoved(positionStart, itemCount);
  }
}
