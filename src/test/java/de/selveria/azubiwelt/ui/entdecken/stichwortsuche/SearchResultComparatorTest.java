/*
 * Checks SearchResultComparator for each Sort value. Ausbildungsstelle items carry only a title, a
 * begin date, a publication date and a distance; a copy of them is sorted and the order of titles
 * is compared.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche;

import static org.junit.Assert.assertEquals;

import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** The sort orders of the search results: begin date, distance, publication date. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultComparatorTest {

    private static Ausbildungsstelle stelle(String titel, Date beginn, Date veroeffentlicht, double km) {
        Ausbildungsstelle stelle = new Ausbildungsstelle();
        stelle.setTitel(titel);
        stelle.setEintrittstermin(beginn);
        stelle.setVeroeffentlichung(veroeffentlicht);
        stelle.setEntfernungZumArbeitsort(km);
        return stelle;
    }

    /**
     * Every item passed must be an Ausbildungsstelle, or the cast while reading titles fails.
     */
    private static List<String> sorted(Sort sort, ListItem... items) {
        List<ListItem> list = new ArrayList<>(Arrays.asList(items));
        Collections.sort(list, new SearchResultComparator(sort));
        List<String> titles = new ArrayList<>();
        for (ListItem item : list) {
            titles.add(((Ausbildungsstelle) item).getTitel());
        }
        return titles;
    }

    @Test
    public void ordersByBeginDateMissingFirstTiesByDistance() {
        Date early = new Date(1_000_000L);
        Date late = new Date(2_000_000L);
        // Expected: the item without a begin date comes first. The two early items tie on begin
        // date and are ordered by distance, 5 km before 30 km, and the late one comes last.
        assertEquals(Arrays.asList("ohne", "frueh-nah", "frueh-fern", "spaet"),
                sorted(Sort.BEGIN_DATE,
                        stelle("spaet", late, null, 1),
                        stelle("frueh-fern", early, null, 30),
                        stelle("ohne", null, null, 50),
                        stelle("frueh-nah", early, null, 5)));
    }

    @Test
    public void ordersByDistanceAndByNewestPublicationMissingLast() {
        // Distance sorts ascending with fractions kept (0.5, 3, 9.5). Publication sorts newest
        // first, 5 before 1, with the missing date last.
        assertEquals(Arrays.asList("a", "b", "c"),
                sorted(Sort.DISTANCE, stelle("c", null, null, 9.5), stelle("a", null, null, 0.5), stelle("b", null, null, 3)));
        assertEquals(Arrays.asList("neu", "alt", "ohne"),
                sorted(Sort.DATE, stelle("ohne", null, null, 0), stelle("alt", null, new Date(1L), 0),
                        stelle("neu", null, new Date(5L), 0)));
        // A Sort's toString is its German label.
        assertEquals("Entfernung", Sort.DISTANCE.toString());
    }
}
