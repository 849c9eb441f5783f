/*
 * Dagger binding that builds MerklisteBerufManager. attach resolves the bindings for
 * DatabaseManager and for the members of MerklisteBerufBaseManager. get then calls the constructor
 * with the resolved DatabaseManager and injects the members. attach must run during linking before
 * get or injectMembers, because both use the fields it sets. getDependencies reports the same two
 * bindings so the graph can check them.
 */
package de.selveria.azubiwelt.storage.database.merklisteberuf;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import java.util.Set;

@SuppressWarnings("ALL")
public final class MerklisteBerufManager$$InjectAdapter extends Binding<MerklisteBerufManager> {
    private Binding<DatabaseManager> databaseManager;
    private Binding<MerklisteBerufBaseManager> supertype;


    public MerklisteBerufManager$$InjectAdapter() {
        super("de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBerufManager", "members/de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBerufManager",
              true, MerklisteBerufManager.class);
    }


    @Override
    public void attach(Linker linker) {
        databaseManager = (Binding<DatabaseManager>) linker.requestBinding(
                "de.selveria.azubiwelt.storage.database.DatabaseManager", MerklisteBerufManager.class, getClass()
                .getClassLoader());
        // Uses the members key of the base class rather than its provide key, because only field
        // injection into the base is needed here.
        supertype = (Binding<MerklisteBerufBaseManager>) linker.requestBinding(
                "members/de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBerufBaseManager",
                MerklisteBerufManager.class, getClass().getClassLoader(),
                false, true);
    }


    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembers) {
        getBindings.add(databaseManager);
        injectMembers.add(supertype);
    }


    @Override
    public MerklisteBerufManager get() {
        MerklisteBerufManager result = new MerklisteBerufManager(databaseManager.get());
        // The constructor runs first, then base-class members are injected into the finished
        // object.
        injectMembers(result);
        return result;
    }


    @Override
    public void injectMembers(MerklisteBerufManager object) {
        supertype.injectMembers(object);
    }
}
