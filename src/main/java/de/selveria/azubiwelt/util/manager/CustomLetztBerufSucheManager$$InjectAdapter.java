/*
 * Creates CustomLetztBerufSucheManager instances for Dagger. attach looks up the DatabaseManager
 * binding and the superclass members binding. get passes the resolved DatabaseManager to the
 * constructor and then runs injectMembers. injectMembers only forwards to the superclass binding,
 * because this class declares no injected fields. attach must run first, since both binding fields
 * are null before it.
 */
package de.selveria.azubiwelt.util.manager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.storage.database.DatabaseManager;
import de.selveria.azubiwelt.storage.database.letztberufsuche.LetztBerufSucheManager;

import java.util.Set;

/**
 * Static Adapter to support Injection with Dagger
 */
public final class CustomLetztBerufSucheManager$$InjectAdapter extends Binding<CustomLetztBerufSucheManager> {

    private Binding<DatabaseManager> databaseManager;

    private Binding<LetztBerufSucheManager> supertype;
    public CustomLetztBerufSucheManager$$InjectAdapter() {
        // The false flag makes the binding non-singleton, so each get call builds a new manager.
        super(CustomLetztBerufSucheManager.class.getCanonicalName(), "members/"  + CustomLetztBerufSucheManager.class.getCanonicalName(), false, CustomLetztBerufSucheManager.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        databaseManager      = (Binding<DatabaseManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.DatabaseManager", CustomLetztBerufSucheManager.class, getClass().getClassLoader());

        // Requested as a library binding that need not have injections, so a superclass without
        // @Inject members still links.
        supertype =  (Binding<LetztBerufSucheManager>) linker.requestBinding("members/" + LetztBerufSucheManager.class.getCanonicalName(), CustomLetztBerufSucheManager.class, getClass().getClassLoader(), false, true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(databaseManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public CustomLetztBerufSucheManager get() {
        CustomLetztBerufSucheManager result = new CustomLetztBerufSucheManager(databaseManager.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(CustomLetztBerufSucheManager object) {

        supertype.injectMembers(object);
    }
}
