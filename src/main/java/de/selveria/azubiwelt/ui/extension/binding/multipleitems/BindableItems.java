/*
 * Read-only, position-indexed access to a set of items, plus observers that the source tells about
 * whole-set changes and about changed, inserted or removed position ranges.
 */
package de.selveria.azubiwelt.ui.extension.binding.multipleitems;

public interface BindableItems<T> {

  int getCount();

  T getItem(int position);

  long getItemId(int position);

  void addObserver(Observer observer);

  void removeObserver(Observer observer);

  void triggerChange();

  @SuppressWarnings("EmptyMethod")
  interface Observer {

    void dataSetChanged();

    void itemRangeChanged(int positionStart, int itemCount);

    void itemRangeInserted(int positionStart, int itemCount);

    void itemRangeRemoved(int positionStart, int itemCount);
  }
}
