/*
 * Tracks a 1-based current item among itemCount items, and the zero-based page of itemsPerPage
 * (10) items that holds it. It exposes observable flags and text labels for moving to the previous
 * or next item and page. Every navigation method goes through setItem, which ignores targets that
 * are out of range or unchanged and recomputes every flag and label. It then tells the optional
 * DataChangedHandler about a page change or, within the same page, an item change. Setting the
 * first item in the constructor never reaches the handler, because the old values are still -1.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche;

import androidx.databinding.ObservableBoolean;

import de.selveria.azubiwelt.ui.extension.binding.BindableString;

import lombok.Getter;

public class Pager {

    protected DataChangedHandler dataChangedHandler;

    @Getter
    protected int currentItem = -1;
    @Getter
    protected int currentPage = -1;

    protected ObservableBoolean hasNextPage = new ObservableBoolean(false);
    protected ObservableBoolean hasNextItem = new ObservableBoolean(false);

    protected ObservableBoolean hasLastPage = new ObservableBoolean(false);
    protected ObservableBoolean hasLastItem = new ObservableBoolean(false);

    @Getter
    protected int itemsPerPage = 10;
    @Getter
    protected BindableString nextPageLabel = new BindableString();
    @Getter
    protected BindableString lastPageLabel = new BindableString();
    @Getter
    protected BindableString currentPageLabel = new BindableString();

    @Getter
    protected BindableString lastItemLabel = new BindableString();
    @Getter
    protected BindableString nextItemLabel = new BindableString();
    @Getter
    protected BindableString currentItemLabel = new BindableString();

    @Getter
    protected int itemCount;

    /**
     * With zero items, currentItem and currentPage become 0, all flags stay false and all labels
     * stay empty. A negative count throws.
     */
    public Pager(int itemCount) {
        if (itemCount < 0) {
            throw new RuntimeException("Invalid page number");
        }

        if (itemCount == 0) {
            currentItem = 0;
            currentPage = 0;
            this.itemCount = 0;
        } else {
            this.itemCount = itemCount;
            setItem(1);
        }
    }

    /**
     * Example with itemCount 25 and item 12: index is 11 and the page is 1. The labels become
     * "11", "< 1-10", "13" and "21-25 >". The next page exists because 20 < 25, and pageEnd is
     * capped at 25 since 30 is not below 25. currentPageLabel is "2".
     */
    protected void setItem(int item) {
        if (item <= 0) {
            return;
        }
        if (item > itemCount) {
            return;
        }
        if (currentItem == item) {
            return;
        }
        int oldPage = currentPage;
        int oldItem = currentItem;
        currentItem = item;
        int index = currentItem - 1;
        currentItemLabel.set(currentItem + "");
        currentPage = index / itemsPerPage;
        hasLastItem.set(item > 1);
        lastItemLabel.set(hasLastItem.get() ? (item - 1) + "" : "");
        hasLastPage.set(currentPage > 0);
        lastPageLabel.set(hasLastPage.get() ? "< " + ((currentPage - 1) * itemsPerPage + 1) + "-" + currentPage * itemsPerPage : "");
        hasNextItem.set(item < itemCount);
        nextItemLabel.set(hasNextItem.get() ? (item + 1) + "" : "");
        hasNextPage.set((currentPage + 1) * itemsPerPage < itemCount);
        // Caps the end of the following page at itemCount, so a partly filled last page shows its
        // real end.
        int pageEnd = (currentPage + 2) * itemsPerPage < itemCount ? ((currentPage + 2) * itemsPerPage) : itemCount;
        nextPageLabel.set(hasNextPage.get() ? (((currentPage + 1) * itemsPerPage) + 1) + "-" + pageEnd + " >" : "");
        currentPageLabel.set((currentPage + 1) + "");
        // A page change wins over an item change. A move from item 10 to 11 reports only
        // onPageChanged(0, 1).
        if (oldPage != -1 && oldPage != currentPage && dataChangedHandler != null) {
            dataChangedHandler.onPageChanged(oldPage, currentPage);
        } else if (oldItem != -1 && dataChangedHandler != null) {
            dataChangedHandler.onItemChanged(oldItem, currentItem);
        }
    }

    public void toItem(int item)
    {
        setItem(item);
    }

    /**
     * Here "last" means previous. From item 1 the target 0 is ignored by setItem.
     */
    public void toLastItem() {
        setItem(currentItem - 1);
    }

    public void toNextItem() {
        setItem(currentItem + 1);
    }

    /**
     * Jumps to the first item of the previous page, for example from page 2 to item 11.
     */
    public void toLastPage() {
        if(hasLastPage.get()) {
            setItem((currentPage - 1) * itemsPerPage + 1);
        }
    }

    /**
     * Jumps to the first item of the next page, for example from page 0 to item 11.
     */
    public void toNextPage() {
        if(hasNextPage.get()) {
            setItem(((currentPage + 1) * itemsPerPage) + 1);
        }
    }

    /**
     * The 1-based first item on the current page, capped at itemCount. With 0 items this gives 0.
     */
    public int getCurrentPageBegin() {
        return (currentPage * itemsPerPage + 1) >= itemCount ? itemCount : (currentPage * itemsPerPage + 1);
    }

    /**
     * The 1-based last item on the current page. For example, page 2 with 25 items gives 25 rather
     * than 30.
     */
    public int getCurrentPageEnd() {
        return ((currentPage + 1) * itemsPerPage) > itemCount ? itemCount : ((currentPage + 1) * itemsPerPage);
    }

    public boolean getHasNextPage() {
        return hasNextPage.get();
    }

    public boolean getHasNextItem() {
        return hasNextItem.get();
    }

    public boolean getHasLastPage() {
        return hasLastPage.get();
    }

    public boolean getHasLastItem() {
        return hasLastItem.get();
    }

    public void setDataChangedHandler(DataChangedHandler dataChangedHandler) {
        this.dataChangedHandler = dataChangedHandler;
    }

    public interface DataChangedHandler {
        void onPageChanged(int oldPage, int newPage);

        void onItemChanged(int oldItem, int newItem);
    }
}
