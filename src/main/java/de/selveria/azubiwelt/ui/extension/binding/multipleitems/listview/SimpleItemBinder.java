/*
 * An ItemBinder for lists whose rows all look alike: every position gets the same layout and
 * binding variable whatever the item, and no custom binding step runs.
 */
package de.selveria.azubiwelt.ui.extension.binding.multipleitems.listview;

import androidx.databinding.ViewDataBinding;

public class SimpleItemBinder implements ItemBinder<Object>{

  private final int layoutId;
  private final int bindingVariable;

  public SimpleItemBinder(int layoutId, int bindingVariable) {
    this.layoutId = layoutId;
    this.bindingVariable = bindingVariable;
  }

  @Override
  public int getLayoutRes(int position, Object object) {
    return layoutId;
  }

  @Override
  public int getBindingVariable(int position,Object object) {
    return bindingVariable;
  }

  @Override
  public void doCustomBinding(ViewDataBinding binding, int position, Object object) {
    //do nothing
  }
}
