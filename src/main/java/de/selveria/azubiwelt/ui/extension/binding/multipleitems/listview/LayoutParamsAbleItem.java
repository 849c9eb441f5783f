/*
 * Lets an item replace or adjust its row's layout parameters before binding.
 */
package de.selveria.azubiwelt.ui.extension.binding.multipleitems.listview;

import android.view.ViewGroup;

public interface LayoutParamsAbleItem {

  ViewGroup.LayoutParams modifyLayoutParams(ViewGroup.LayoutParams originalLayoutParams);
}
