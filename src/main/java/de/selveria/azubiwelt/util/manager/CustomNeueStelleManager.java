/*
 * Stores the job postings found for search profiles, with every count, query and delete filtered
 * on the suchprofilid column. saveStellen turns backend postings into NeueStelle rows tagged with
 * the given profile id.
 */
package de.selveria.azubiwelt.util.manager;

import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.storage.database.DatabaseManager;
import de.selveria.azubiwelt.storage.database.neuestelle.NeueStelle;
import de.selveria.azubiwelt.storage.database.neuestelle.NeueStelleManager;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CustomNeueStelleManager extends NeueStelleManager {

    @Inject
    public CustomNeueStelleManager(DatabaseManager databaseManager){
        super(databaseManager);
    }


    public long countStellen(long suchprofilId){
        return findCountBySelection("suchprofilid = ?",new String[]{Long.toString(suchprofilId)});
    }

    public List<NeueStelle> findAllBySuchprofilId(long suchprofilId){
        // Returns the newest first, by the veroeffentlichung column.
        return findAllBySelection("suchprofilid = ? ",new String[]{Long.toString(suchprofilId)},"veroeffentlichung DESC");
    }

    public void saveStellen(long suchprofilId,List<Ausbildungsstelle> stellenFromBackend,List<String> alreadyRemoved){
        for(Ausbildungsstelle stelle : stellenFromBackend){
            // Postings whose referenznummer appears in alreadyRemoved are skipped, so those
            // references are not written again. The rest are converted through toStelle with the
            // profile id and saved one by one.
            if(!alreadyRemoved.contains(stelle.getReferenznummer())){
                NeueStelle neueStelle= stelle.toStelle(suchprofilId);
                save(neueStelle);
            }
        }
    }


    public void deleteAllBySuchprofildId(long suchprofilId){
        delete("suchprofilid = ?",new String[]{Long.toString(suchprofilId)});
    }
}
