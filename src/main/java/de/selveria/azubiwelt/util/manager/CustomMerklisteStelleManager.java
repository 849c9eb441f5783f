/*
 * Manages the bookmark list of training positions in the database, with rows matched by
 * referenznummer. Rows are created from AusbildungsstelleDetail through parse, changed piecewise
 * through ContentValues updates, and read back in one of five sort orders. After each successful
 * save the list is re-read in the order chosen by AzubiWeltPreferences.getMerkStelleSortTyp, and
 * the position column is rewritten to match the list indices; findAllOrderByPosition later sorts
 * by that column. Changes to beworben, vorgestellt and geloescht each write only their own columns
 * and leave position and content as they are.
 */
package de.selveria.azubiwelt.util.manager;

import android.content.ContentValues;
import android.text.TextUtils;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.backend.model.AusbildungsstelleDetail;
import de.selveria.azubiwelt.storage.database.DatabaseManager;
import de.selveria.azubiwelt.storage.database.merklistestelle.MerklisteStelle;
import de.selveria.azubiwelt.storage.database.merklistestelle.MerklisteStelleManager;
import de.selveria.azubiwelt.util.AzubiWeltPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CustomMerklisteStelleManager extends MerklisteStelleManager {

    @Inject
    public CustomMerklisteStelleManager(DatabaseManager databaseManager){
        super(databaseManager);
        // Runs the application's object graph over this instance once the superclass has been set
        // up with the DatabaseManager.
        AzubiWeltApplication.getApplication().inject(this);
    }


    /**
     * Collects the reference numbers of all bookmarked rows, in the order findAll returns them.
     */
    public List<String> getMerkStellenRef(){
        List<MerklisteStelle> list = findAll();
        List<String> reference = new ArrayList<>();
        for(MerklisteStelle stelle : list){
            reference.add(stelle.getReferenznummer());
        }

        return reference;
    }

    public boolean isFavirate(String referenznummer){
        // True when any row matches the reference number; no sort order is passed.
        MerklisteStelle stelle = findBySelection("referenznummer= ?",new String[]{referenznummer},null);
        return stelle!=null;
    }

    /**
     * Removes the rows matching the reference number.
     */
    public void deleteItem(String referenznummer){
        delete("referenznummer= ?",new String[]{referenznummer});
    }


    /**
     * Single-column update used by both renumbering methods; the row's other columns stay
     * untouched.
     */
    public void updatePosition(String referenznummer,int position){
        ContentValues contentValues = new ContentValues();
        contentValues.put("position",position);
        update(contentValues,"referenznummer= ?",new String[]{referenznummer});
    }

    /**
     * Stamps the current time as the added date, which findAllOrderByPosition uses to break ties
     * with the newest first. The row then goes through the overriding save, so positions are
     * renumbered.
     */
    public void insertNewItem(AusbildungsstelleDetail stelle){
        MerklisteStelle merklisteStelle = parse(stelle);
        merklisteStelle.setHinzugefuegtDate(new Date().getTime());
        save(merklisteStelle);
    }

    /**
     * Builds a row from the detail without touching the database; position, beworben and
     * vorgestellt are not set here.
     */
    public MerklisteStelle parse(AusbildungsstelleDetail stelle){
        MerklisteStelle merklisteStelle = new MerklisteStelle();
        merklisteStelle.setTitel(stelle.getTitel());

        // Without an employer, both name and address become empty strings rather than null.
        if (stelle.getArbeitgeber() == null) {
            merklisteStelle.setArbeitgeber("");
            merklisteStelle.setAdresse("");
        }else {
            merklisteStelle.setArbeitgeber(stelle.getArbeitgeber() != null ? stelle.getArbeitgeber().getName(): "");
            // The address is built as postcode and place, with the space only after a present
            // postcode: postcode 12345 and place Musterstadt give "12345 Musterstadt". A missing
            // Adresse object gives an empty string.
            StringBuilder adressseBuilder = new StringBuilder();
            if (stelle.getArbeitgeber().getAdresse() != null) {
                if (stelle.getArbeitgeber().getAdresse().getPlz() != null) {
                    adressseBuilder.append(stelle.getArbeitgeber().getAdresse().getPlz());
                    adressseBuilder.append(" ");
                }
                if (stelle.getArbeitgeber().getAdresse().getOrt() != null) {
                    adressseBuilder.append(stelle.getArbeitgeber().getAdresse().getOrt());
                }
            }
            merklisteStelle.setAdresse(adressseBuilder.toString());
        }

        // Dates are copied only when present, as their getTime() values; absent ones leave the
        // field as MerklisteStelle initialises it.
        if (stelle.getEintrittstermin() != null) {
            merklisteStelle.setEintrittstermin(stelle.getEintrittstermin().getTime());
        }

        merklisteStelle.setReferenznummer(stelle.getReferenznummer());

        if (stelle.getBewerbungszeitraumBis() != null) {
            merklisteStelle.setBewerbungsfrist(stelle.getBewerbungszeitraumBis().getTime());
        }


        // The posting's last-modified date is stored as the published date.
        if (stelle.getLetzteAenderung() != null) {
            merklisteStelle.setVeroeffentlichtDate(stelle.getLetzteAenderung().getTime());
        }
        return merklisteStelle;
    }

    //update stelle
    public void updateFromBackend(Ausbildungsstelle stelle) {

        // A deleted posting only gets geloescht = 1, and its other columns stay as they were.
        // Otherwise the content columns are refreshed from the detail, and nothing happens when no
        // detail came with it.
        ContentValues contentValues = new ContentValues();
        if (stelle.isGeloescht().get()) {
            contentValues.put("geloescht", 1);
            update(contentValues, "referenznummer= ?", new String[]{stelle.getReferenznummer()});
        } else {
            if (stelle.getAusbildungsstelleDetail() == null) {
                return;
            }
            updateStelle(stelle.getAusbildungsstelleDetail());
        }
    }


    public void updateStelle(AusbildungsstelleDetail ausbildungsstelleDetail) {
        // Goes through parse, so a missing employer overwrites arbeitgeber and adresse with empty
        // strings.
        updateStelle(parse(ausbildungsstelleDetail));
    }

    public void updateStelle(MerklisteStelle stelle) {
        // Rewrites the six content columns only; position, the added date and the beworben,
        // vorgestellt and geloescht flags are left alone. Rows are matched by referenznummer, so
        // an unknown number matches no row.
        ContentValues contentValues = new ContentValues();
        contentValues.put("titel", stelle.getTitel());
        contentValues.put("arbeitgeber", stelle.getArbeitgeber());
        contentValues.put("adresse", stelle.getAdresse());
        contentValues.put("eintrittstermin", stelle.getEintrittstermin());
        contentValues.put("bewerbungsfrist", stelle.getBewerbungsfrist());
        contentValues.put("veroeffentlicht_date",stelle.getVeroeffentlichtDate());
        update(contentValues,"referenznummer= ?",new String[]{stelle.getReferenznummer()});

    }

    public void updateStelle(String referenznummer, boolean remote){


        ContentValues contentValues = new ContentValues();
        // remote true stores geloescht = 1, and false stores 0.
        if (remote) {
            contentValues.put("geloescht", 1);
        } else {
            contentValues.put("geloescht", 0);
        }
        update(contentValues, "referenznummer= ?", new String[]{referenznummer});
    }

    public void updateStelleBeworben(boolean beworben, Date beworbenDate, String referenznummer) {


        ContentValues contentValues = new ContentValues();
        // The flag is stored as 1 or 0, and a null date writes NULL to beworben_date instead of
        // keeping the old value.
        contentValues.put("beworben", beworben ? 1 : 0);
        contentValues.put("beworben_date", beworbenDate == null?null:beworbenDate.getTime());
        update(contentValues, "referenznummer= ?", new String[]{referenznummer});
    }

    public void updateStelleVorgestellt(boolean vorgestellt, Date vorgestelltDate, String referenznummer) {


        ContentValues contentValues = new ContentValues();
        // Same pattern as for beworben: 1 or 0, and a null date clears vorgestellt_date.
        contentValues.put("vorgestellt", vorgestellt ? 1 : 0);
        contentValues.put("vorgestellt_date", vorgestelltDate == null?null:vorgestelltDate.getTime());
        update(contentValues, "referenznummer= ?", new String[]{referenznummer});
    }

    @Nonnull
    public List<MerklisteStelle> findAllOrderByBewerbungStatus(){
        List<MerklisteStelle> list = findAll();
        // Higher status comes first, where beworben adds 1 and vorgestellt adds 2. Rows with both
        // (3) therefore come before only vorgestellt (2), only beworben (1) and neither (0).
        Collections.sort(list, new Comparator<MerklisteStelle>() {
            @Override
            public int compare(MerklisteStelle stelle1, MerklisteStelle stelle2) {
                int stelle1Status = getSatusInt(stelle1);
                int stelle2Status = getSatusInt(stelle2);
                if (stelle1Status == stelle2Status) {
                    // Ties within status 1 and 3 sort by the matching date, newest first, with
                    // missing dates last because they count as Long.MIN_VALUE. Status 0 sorts by
                    // lower-cased title. Status 2 falls through to the final compare, which
                    // returns 0, and Collections.sort is stable, so findAll order is kept.
                    switch (stelle1Status) {
                        case 1: //only beworben
                        {
                            int datediff = Long.compare(stelle2.getBeworbenDate() == null ? Long.MIN_VALUE :stelle2.getBeworbenDate(),stelle1.getBeworbenDate() == null ? Long.MIN_VALUE :stelle1.getBeworbenDate());
                            return datediff;
                        }
                        case 3: //beworben and vorgestellt
                        {
                            int datediff = Long.compare(stelle2.getVorgestelltDate() == null ?Long.MIN_VALUE:stelle2.getVorgestelltDate(),stelle1.getVorgestelltDate() == null ? Long.MIN_VALUE : stelle1.getVorgestelltDate());
                            return datediff;
                        }
                        case 0://neither beworben nor vorgestellt
                        {
                            String titel1 = stelle1.getTitel() == null?"":stelle1.getTitel().toLowerCase();
                            String titel2 = stelle2.getTitel() == null?"":stelle2.getTitel().toLowerCase();

                            return titel1.compareTo(titel2);

                        }
                        default: {
                            break;
                        }
                    }
                }
                return Integer.compare(stelle2Status, stelle1Status);
            }

            private int getSatusInt(MerklisteStelle stelle){
                // A null element ranks -1, below every real status.
                if(stelle==null){
                    return -1;
                }
                int status = 0;
                if(stelle.isBeworben() != null && stelle.isBeworben()){
                    status +=1;
                }
                if(stelle.isVorgestellt() != null && stelle.isVorgestellt()){
                    status = status + 2;
                }
                return status;
            }
        });
        return list;
    }

    public List<MerklisteStelle> findAllOrderByTitel(){
        List<MerklisteStelle> list = findAll();
        // Sorts ascending by lower-cased title, with null titles counted as empty so they come
        // first.
        Collections.sort(list, new Comparator<MerklisteStelle>() {
            @Override
            public int compare(MerklisteStelle list1, MerklisteStelle list2) {
                String titel1 = list1.getTitel() == null?"":list1.getTitel().toLowerCase();
                String titel2 = list2.getTitel() == null?"":list2.getTitel().toLowerCase();
                int compare = titel1.compareTo(titel2);
                //wenn gleich, dann ort sortieren
                if(compare==0){
                    // The place is taken as the text after the first six characters. For an
                    // address built by parse with a five-digit postcode, this is the place: "12345
                    // Musterstadt" yields "musterstadt". Addresses shorter than seven characters
                    // count as empty.
                    String adr1 = list1.getAdresse();
                    String adr2 = list2.getAdresse();
                    String citeName1 = (!TextUtils.isEmpty(adr1) && adr1.length()>=7 ? adr1.substring(6).toLowerCase() :"");
                    String citeName2 = (!TextUtils.isEmpty(adr2) && adr2.length()>=7 ? adr2.substring(6).toLowerCase() :"");
                    compare = citeName1.compareTo(citeName2);
                }
                return compare;
            }
        });
        return list;
    }

    public List<MerklisteStelle> findAllOrderByOrt(){
        List<MerklisteStelle> list = findAll();
        Collections.sort(list, new Comparator<MerklisteStelle>() {
            @Override
            public int compare(MerklisteStelle list1, MerklisteStelle list2) {

                String adr1 = list1.getAdresse();
                String adr2 = list2.getAdresse();
                // Same place extraction as in findAllOrderByTitel, used here as the primary key
                // with the title as tie-breaker.
                String citeName1 = (TextUtils.isEmpty(adr1) || adr1.length()<7 ? "":adr1.substring(6).toLowerCase() );
                String citeName2 = (TextUtils.isEmpty(adr2) || adr2.length()<7  ? "": adr2.substring(6).toLowerCase() );
                int compare = citeName1.compareTo(citeName2);

                //wenn gleich, dann nach stellentitel sortieren
                if(compare==0){
                    String titel1 = list1.getTitel() == null?"":list1.getTitel().toLowerCase();
                    String titel2 = list2.getTitel() == null?"":list2.getTitel().toLowerCase();
                    compare = titel1.compareTo(titel2);
                }
                return compare;
            }
        });
        return list;
    }

    public List<MerklisteStelle> findAllOrderByBegin(){
        List<MerklisteStelle> list = findAll();
        Collections.sort(list, new Comparator<MerklisteStelle>() {
            @Override
            public int compare(MerklisteStelle stelle1, MerklisteStelle stelle2) {
                // Earliest start date comes first; a missing date counts as Long.MIN_VALUE and
                // sorts before every dated row.
                long eintrittsterminDiff = Long.compare(stelle1.getEintrittstermin() ==null? Long.MIN_VALUE:stelle1.getEintrittstermin(),stelle2.getEintrittstermin() == null?Long.MIN_VALUE:stelle2.getEintrittstermin());
                //bei gleichem eintrittstermin nach titel sortieren
                if(eintrittsterminDiff ==0){
                    String titel1 = stelle1.getTitel() == null?"":stelle1.getTitel().toLowerCase();
                    String titel2 = stelle2.getTitel() == null?"":stelle2.getTitel().toLowerCase();

                    eintrittsterminDiff = titel1.compareTo(titel2);
                }
                // The cast loses nothing, because Long.compare gives -1, 0 or 1 and the title
                // comparison is already an int.
                return (int)eintrittsterminDiff;
            }
        });
        return list;
    }

    public List<MerklisteStelle> findAllOrderByPosition(){
        List<MerklisteStelle> list = findAll();
        Collections.sort(list, new Comparator<MerklisteStelle>() {
            @Override
            public int compare(MerklisteStelle stelle1, MerklisteStelle stelle2) {
                // Sorts ascending by stored position, with null counted as 0, so unnumbered rows
                // sit alongside position 0.
                int positionprogrammatic = Integer.compare(stelle1.getPosition() ==null? 0 :stelle1.getPosition(),stelle2.getPosition() ==null? 0 :stelle2.getPosition());

                if (positionprogrammatic==0){
                    //nach hinzugefuegtdate sortieren
                    long stelle1Hinzugefuegt = stelle1.getHinzugefuegtDate() == null? 0:stelle1.getHinzugefuegtDate();
                    long stelle2Hinzugefuegt = stelle2.getHinzugefuegtDate() == null? 0:stelle2.getHinzugefuegtDate();
                    // Equal positions put the most recently added row first; a missing added date
                    // counts as 0 and goes last.
                    long diff = Long.compare(stelle2Hinzugefuegt,stelle1Hinzugefuegt);
                    return (int)diff;

                }
                return positionprogrammatic;
            }
        });
        return list;
    }


    @Override
    public boolean save(MerklisteStelle stelle){
        // On a failed save nothing is renumbered and false is returned.
        boolean saved = super.save(stelle);
        if(!saved){
            return saved;
        }

        List<MerklisteStelle> list = findAll();

        // Preference values 0 to 4 pick position, title, place, start date or application status
        // order; any other value keeps the findAll order.
        switch(AzubiWeltPreferences.getMerkStelleSortTyp()){
            case 0:
                list =findAllOrderByPosition();
                break;
            case 1:
                list =findAllOrderByTitel();
                break;
            case 2:
                list =findAllOrderByOrt();
                break;
            case 3:
                list =findAllOrderByBegin();
                break;
            case 4:
                list=findAllOrderByBewerbungStatus();
                break;
            default:
                break;
        }
        if(list == null){
            return saved;
        }else{
            // Persists the chosen order as positions 0 to n-1, so the new row gets its index in
            // the current sort.
            checkUpdatePositions(list);
        }

        return saved;
    }

    /**
     * Writes index i as the position of the element at i and skips rows that already hold it. For
     * example, stored positions [0, 0, 1] become [0, 1, 2] with two updates. An empty or null list
     * does nothing.
     */
    public void checkUpdatePositions(List<MerklisteStelle> list){
        if(list !=null && list.size()!=0){
            for(int i = 0; i < list.size();i++){
                if(list.get(i).getPosition() == null || list.get(i).getPosition()!=i){
                    updatePosition(list.get(i).getReferenznummer(),i);
                }
            }

        }
    }

    /**
     * Unlike checkUpdatePositions, this writes each element's own position value rather than its
     * list index.
     */
    public void updatePositions(List<MerklisteStelle> list){
        if(list !=null && list.size()!=0){

            for(MerklisteStelle stelle : list){
                updatePosition(stelle.getReferenznummer(),stelle.getPosition());
            }

        }
    }
}
