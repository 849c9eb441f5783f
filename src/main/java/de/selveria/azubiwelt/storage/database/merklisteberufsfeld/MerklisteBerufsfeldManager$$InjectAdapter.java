/*
 * Dagger binding that builds MerklisteBerufsfeldManager. attach resolves the bindings for
 * DatabaseManager and for the members of MerklisteBerufsfeldBaseManager. get then calls the
 * constructor with the resolved DatabaseManager and injects the members. attach must run during
 * linking before get or injectMembers, because both use the fields it sets. getDependencies
 * reports the same two bindings so the graph can check them.
 */
package de.selveria.azubiwelt.storage.database.merklisteberufsfeld;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import java.util.Set;

@SuppressWarnings("ALL")
public final class MerklisteBerufsfeldManager$$InjectAdapter extends Binding<MerklisteBerufsfeldManager> {
    private Binding<DatabaseManager> databaseManager;
    private Binding<MerklisteBerufsfeldBaseManager> supertype;


    public MerklisteBerufsfeldManager$$InjectAdapter() {
        super("de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeldManager", "members/de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeldManager",
              true, MerklisteBerufsfeldManager.class);
    }


    @Override
    public void attach(Linker linker) {
        databaseManager = (Binding<DatabaseManager>) linker.requestBinding(
                "de.selveria.azubiwelt.storage.database.DatabaseManager", MerklisteBerufsfeldManager.class, getClass()
                .getClassLoader());
        // Uses the members key of the base class rather than its provide key, because only field
        // injection into the base is needed here.
        supertype = (Binding<MerklisteBerufsfeldBaseManager>) linker.requestBinding(
                "members/de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeldBaseManager",
                MerklisteBerufsfeldManager.class, getClass().getClassLoader(),
                false, true);
    }


    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembers) {
        getBindings.add(databaseManager);
        injectMembers.add(supertype);
    }


    @Override
    public MerklisteBerufsfeldManager get() {
        MerklisteBerufsfeldManager result = new MerklisteBerufsfeldManager(databaseManager.get());
        // The constructor runs first, then base-class members are injected into the finished
        // object.
        injectMembers(result);
        return result;
    }


    @Override
    public void injectMembers(MerklisteBerufsfeldManager object) {
        supertype.injectMembers(object);
    }
}
