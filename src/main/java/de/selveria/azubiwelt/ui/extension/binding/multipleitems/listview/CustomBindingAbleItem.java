package de.selveria.azubiwelt.ui.extension.binding.multipleitems.listview;

import androidx.databinding.ViewDataBinding;

/**
 * @deprecated please use {@link ItemBinder#doCustomBinding(ViewDataBinding, int, Object)}
 */
@Deprecated public interface CustomBindingAbleItem {

  /**
   * Called with the row binding after the item variable is set.
   */
  void doCustomBinding(ViewDataBinding binding);
}
