package de.selveria.azubiwelt.ui.extension.binding.multipleitems.listview;

import androidx.databinding.ViewDataBinding;

/**
 * Decides per position and item which layout to inflate and which binding variable receives the
 * item.
 */
public interface ItemBinder<T> {

  /**
   * In the recycler adapter this value is also the view type.
   */
  int getLayoutRes(int position, T t);

  int getBindingVariable(int position, T t);

  /**
   * Executes after the binding of an item was done
   * @param binding The binding created for the layout
   * @param position The position of the item in the list
   * @param t The item object itself
   */
  void doCustomBinding(ViewDataBinding binding, int position, T t);
}
