/*
 * Checks how new places are stored per saved search: saveStellen files a backend answer under one
 * search id and leaves out the references passed as already read, countStellen and findCount count
 * per search and in total, and refs reads the stored order back. Marking a reference read removes
 * it from every search, and deleting a search removes its places.
 */
package de.selveria.azubiwelt.util.manager;

import static org.junit.Assert.assertEquals;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.storage.database.DatabaseManager;
import de.selveria.azubiwelt.storage.database.neuestelle.NeueStelle;
import de.selveria.azubiwelt.storage.database.suchprofil.Suchprofil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The bookkeeping of new places per saved search, and of the places marked as read. */
@RunWith(RobolectricTestRunner.class)
public class NeueStellenTest {

    private CustomNeueStelleManager neu;
    private CustomGelesenmarkiertManager gelesen;
    private CustomSuchprofilManager suchen;
    private long informatik;
    private long berlin;

    @Before
    public void setUp() {
        // All three managers share this one DatabaseManager, so the searches, places and read
        // marks written through one are seen by the others.
        DatabaseManager db = new DatabaseManager((AzubiWeltApplication) RuntimeEnvironment.getApplication());
        neu = new CustomNeueStelleManager(db);
        gelesen = new CustomGelesenmarkiertManager(db);
        suchen = new CustomSuchprofilManager(db);
        informatik = suche("Informatik");
        berlin = suche("Berlin");
    }

    private long suche(String stichwort) {
        Suchprofil suche = new Suchprofil();
        suche.setStichwort(stichwort);
        suchen.save(suche);
        return suche.getId();
    }

    /** Places as the backend answers a search, published on the given days of December. */
    private static List<Ausbildungsstelle> stellen(Object... refAndDay) {
        List<Ausbildungsstelle> stellen = new ArrayList<>();
        // Arguments come in pairs of reference and day, so stellen("AW-0009", 10, "AW-0013", 11)
        // builds two places; an odd count fails at refAndDay[i + 1], and a day that is not an
        // Integer fails the cast.
        for (int i = 0; i < refAndDay.length; i += 2) {
            Ausbildungsstelle stelle = new Ausbildungsstelle();
            stelle.setReferenznummer((String) refAndDay[i]);
            stelle.setTitel("Stelle " + refAndDay[i]);
            // The deprecated Date constructor counts years from 1900 and months from zero, so
            // month 11 is December and only the day varies; the order assertions rest on these
            // days.
            stelle.setVeroeffentlichung(new Date(126, 11, (Integer) refAndDay[i + 1]));
            stellen.add(stelle);
        }
        return stellen;
    }

    private List<String> refs(long suchprofil) {
        List<String> refs = new ArrayList<>();
        for (NeueStelle stelle : neu.findAllBySuchprofilId(suchprofil)) {
            refs.add(stelle.getReferenznummer());
        }
        return refs;
    }

    @Test
    public void placesAlreadyReadAreLeftOutAndCountedPerSearch() {
        // The last argument lists references already read: AW-0010, of the first, is dropped, so
        // Informatik keeps two of its three places.
        neu.saveStellen(informatik, stellen("AW-0009", 10, "AW-0013", 11, "AW-0010", 1), List.of("AW-0010"));
        neu.saveStellen(berlin, stellen("AW-0013", 11, "AW-0001", 20), List.of("AW-0010"));
        // newest first, the read one left out
        assertEquals(List.of("AW-0013", "AW-0009"), refs(informatik));
        assertEquals(2, neu.countStellen(informatik));
        assertEquals(2, neu.countStellen(berlin));
        // findCount counts over all searches: 2 for Informatik plus 2 for Berlin gives 4, with
        // AW-0013 counted once per search.
        assertEquals(4, neu.findCount());

        // a new answer for one search replaces only that search's places
        neu.deleteAllBySuchprofildId(berlin);
        neu.saveStellen(berlin, stellen("AW-0001", 20), new ArrayList<>());
        assertEquals(List.of("AW-0001"), refs(berlin));
        assertEquals(2, neu.countStellen(informatik));

        // removing a saved search removes its new places
        suchen.deleteBySuchprofil(berlin);
        assertEquals(0, neu.countStellen(berlin));
        // Before the deletion there were 2 Informatik places and 1 Berlin place, 3 in all;
        // removing the Berlin search leaves 2.
        assertEquals(2, neu.findCount());
    }

    @Test
    public void markingReadRemovesThePlaceFromEverySearchOnce() {
        neu.saveStellen(informatik, stellen("AW-0009", 10, "AW-0013", 11), new ArrayList<>());
        neu.saveStellen(berlin, stellen("AW-0013", 11, "AW-0001", 20), new ArrayList<>());

        gelesen.markStelleRead("AW-0013");
        // Marking the same reference twice must leave a single entry, as the findAllReferences
        // assertion checks.
        gelesen.markStelleRead("AW-0013");
        assertEquals(List.of("AW-0009"), refs(informatik));
        assertEquals(List.of("AW-0001"), refs(berlin));
        assertEquals(List.of("AW-0013"), gelesen.findAllReferences());

        // an unknown reference is only remembered
        gelesen.markStelleRead("AW-9999");
        // AW-9999 matched no stored place, so the total stays 2: AW-0009 under Informatik and
        // AW-0001 under Berlin.
        assertEquals(2, neu.findCount());
        assertEquals(Arrays.asList("AW-0013", "AW-9999"), gelesen.findAllReferences());

        // the next answer of the backend leaves the read places out
        neu.deleteAllBySuchprofildId(berlin);
        // AW-0013 and AW-9999 are passed as already read, so of this answer only AW-0001 is
        // stored.
        neu.saveStellen(berlin, stellen("AW-0013", 11, "AW-0001", 20), gelesen.findAllReferences());
        assertEquals(List.of("AW-0001"), refs(berlin));

        // a place without a reference number can be marked as well
        neu.saveStellen(informatik, stellen(null, 5), new ArrayList<>());
        gelesen.markStelleRead(null);
        assertEquals(List.of("AW-0009"), refs(informatik));
    }
}
