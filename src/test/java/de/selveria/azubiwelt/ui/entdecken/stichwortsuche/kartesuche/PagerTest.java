/*
 * Unit tests of Pager's paging with ten items a page, 1-based items and 0-based page numbers. A
 * handler appends every page and item callback to events as text, so the order of callbacks can be
 * compared as one list.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The paging of the map search: ten places a page, item and page steps, their labels and events. */
@RunWith(RobolectricTestRunner.class)
public class PagerTest {

    /**
     * A new test instance, and so an empty list, for each test method.
     */
    private final List<String> events = new ArrayList<>();

    private Pager pager(int count) {
        Pager pager = new Pager(count);
        pager.setDataChangedHandler(new Pager.DataChangedHandler() {
            @Override
            public void onPageChanged(int oldPage, int newPage) {
                events.add("page " + oldPage + ">" + newPage);
            }

            @Override
            public void onItemChanged(int oldItem, int newItem) {
                events.add("item " + oldItem + ">" + newItem);
            }
        });
        return pager;
    }

    private static String labels(Pager p) {
        // Joins the labels as last page, last item, current, next item, next page; an empty label
        // leaves two bars side by side.
        return p.getLastPageLabel().get() + "|" + p.getLastItemLabel().get() + "|" + p.getCurrentItemLabel().get()
                + "|" + p.getNextItemLabel().get() + "|" + p.getNextPageLabel().get();
    }

    @Test
    public void stepsThroughItemsAndPagesOfTenWithinTheBounds() {
        Pager p = pager(23);
        assertEquals(1, p.getCurrentItem());
        // On item 1 of 23 there is no previous page or item, so the first two labels are empty.
        assertEquals("||1|2|11-20 >", labels(p));
        assertEquals(Arrays.asList(1, 10), Arrays.asList(p.getCurrentPageBegin(), p.getCurrentPageEnd()));
        assertFalse(p.getHasLastItem());

        p.toNextItem();
        // From item 2 the page step goes to 11, the first item of page 1, not to 12.
        p.toNextPage();
        assertEquals(11, p.getCurrentItem());
        assertEquals("< 1-10|10|11|12|21-23 >", labels(p));
        p.toNextPage();
        assertEquals(Arrays.asList(21, 23), Arrays.asList(p.getCurrentPageBegin(), p.getCurrentPageEnd()));
        assertFalse(p.getHasNextPage());
        assertEquals("", p.getNextPageLabel().get());

        // beyond the ends nothing happens
        p.toNextPage();
        // 24 exceeds the count of 23 and 0 is below item 1, so both are ignored and item 21 stays.
        p.toItem(24);
        p.toItem(0);
        assertEquals(21, p.getCurrentItem());

        // one item back crosses into the previous page: a page change, not an item change
        p.toLastItem();
        p.toLastPage();
        p.toItem(3);
        // Item 21 back to 20 crosses into page 1 and reports only a page event; page 1 back to 0
        // lands on item 1; toItem(3) stays on page 0 and reports an item event.
        assertEquals(Arrays.asList("item 1>2", "page 0>1", "page 1>2", "page 2>1", "page 1>0", "item 1>3"), events);
        assertTrue(p.getHasNextItem());
    }

    @Test
    public void noPlacesGiveAnEmptyPagerAndANegativeCountIsRefused() {
        // With no items the current item and page bounds are 0, and stepping fires no callback.
        Pager p = pager(0);
        assertEquals(0, p.getCurrentItem());
        assertEquals(Arrays.asList(0, 0), Arrays.asList(p.getCurrentPageBegin(), p.getCurrentPageEnd()));
        p.toNextItem();
        assertFalse(p.getHasNextPage());
        assertTrue(events.isEmpty());
        // Only a negative count is refused; zero is allowed.
        assertThrows(RuntimeException.class, () -> new Pager(-1));
    }
}
