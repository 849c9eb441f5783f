/*
 * An ArrayList that tells its BindableItems observers about each add, insert, remove and clear as
 * a position range. It also listens to elements that are java.util.Observable, so a change inside
 * an element arrives at update and goes out as a one-item change at that element's index.
 * Observers are kept in a guarded list and copied to an array before each notification.
 */
package de.selveria.azubiwelt.ui.extension.binding.multipleitems;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Observable;

public class BindableList<T> extends ArrayList<T> implements BindableItems<T>, java.util.Observer {

  @Override
  public int getCount() {
    return size();
  }

  @Override
  public T getItem(int position) {
    return get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position itself is the id, so an item's id shifts when items are inserted or removed
    // before it.
    return position;
  }

  /**
   * Registered listeners, touched only in synchronized methods; addObserver skips an observer that
   * is already present.
   */
  private List<Observer> observers = new ArrayList<>();

  @Override
  public synchronized void addObserver(Observer observer) {
    if (!observers.contains(observer)) {
      observers.add(observer);
    }
  }

  @Override
  public synchronized void removeObserver(Observer observer) {
    observers.remove(observer);
  }

  /**
   * Notification loops iterate this snapshot, so an observer that registers or unregisters during
   * a callback does not disturb the loop in progress.
   */
  private synchronized Object[] getObservers() {
    return observers.toArray();
  }

  @Override
  public boolean add(T object) {
    super.add(object);
    // An Observable element reports its own changes back through update, which turns them into
    // itemRangeChanged.
    if (object instanceof Observable) {
      ((Observable) object).addObserver(this);
    }
    // The new element sits at the end, so appending to a list of 3 reports an insertion at 3 with
    // count 1.
    for (Object observer : getObservers()) {
      ((Observer) observer).itemRangeInserted(size() - 1, 1);
    }
    return true;
  }

  @Override
  public void add(int index, T object) {
    super.add(index, object);

    if (object instanceof Observable) {
      ((Observable) object).addObserver(this);
    }

    for (Object observer : getObservers()) {
      ((Observer) observer).itemRangeInserted(index, 1);
    }
  }

  @Override
  public boolean addAll(Collection<? extends T> collection) {
    int oldSize = size();
    boolean addAllResult = super.addAll(collection);
    if (addAllResult) {
      for (T object : collection) {
        if (object instanceof Observable) {
          ((Observable) object).addObserver(this);
        }
        else {
          break;
        }
      }
      // The range comes from the size change: adding 2 items to a list of 5 reports an insertion
      // at 5 with count 2.
      for (Object observer : getObservers()) {
        ((Observer) observer).itemRangeInserted(oldSize, size() - oldSize);
      }
    }
    return addAllResult;
  }

  @Override
  public boolean addAll(int index, Collection<? extends T> collection) {
    boolean addAllResult = super.addAll(index, collection);
    if (addAllResult) {
      for (T object : collection) {
        if (object instanceof Observable) {
          ((Observable) object).addObserver(this);
        }
        else {
          break;
        }
      }
      // Here the count is the collection's size, and the start is the given index.
      for (Object observer : getObservers()) {
        ((Observer) observer).itemRangeInserted(index, collection.size());
      }
    }
    return addAllResult;
  }

  @Override
  public void clear() {
    // The size is captured before clearing, so the event covers all former positions; for 4 items
    // it reports a removal at 0 with count 4.
    int previousSize = size();
    for (T object : this) {
      if (object instanceof Observable) {
        ((Observable) object).deleteObserver(this);
      }
      else {
        break;
      }
    }
    super.clear();
    // Clearing an empty list sends no event.
    if (previousSize != 0) {
      for (Object observer : getObservers()) {
        ((Observer) observer).itemRangeRemoved(0, previousSize);
      }
    }
  }

  @SuppressWarnings("RedundantIfStatement")
  @Override
  public T remove(int index) {
    T deleted = super.remove(index);
    for (Object observer : getObservers()) {
      ((Observer) observer).itemRangeRemoved(index, 1);
    }
    return deleted;
  }

  @Override
  public boolean remove(Object object) {
    // Removal by value goes through remove(int), so only the first equal element is removed and
    // observers get a single one-item event.
    int index = indexOf(object);
    if (index >= 0) {
      remove(index);
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    // Equal indices remove nothing and report a range of count 0.
    super.removeRange(fromIndex, toIndex);
    for (Object observer : getObservers()) {
      ((Observer) observer).itemRangeRemoved(fromIndex, toIndex - fromIndex);
    }
  }

  @Override
  public void update(Observable observable, Object o) {
    // The index comes from indexOf, so it is that of the first element equal to the notifying
    // object.
    Integer index = indexOf(observable);
    for (Object observer : getObservers()) {
      ((Observer) observer).itemRangeChanged(index, 1);
    }
  }

  @Override
  public void triggerChange() {
    for (Object observer : getObservers()) {
      ((Observer) observer).dataSetChanged();
    }
  }
}
