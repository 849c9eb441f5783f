package de.selveria.azubiwelt.storage.database.letztberufsuche;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import java.util.Set;

/**
 * A binding for {@link LetztBerufSucheManager LetztBerufSucheManager} to allow the dagger injection framework to
 * construct instances of LetztBerufSucheManager as they are requested across the application.
 */
public final class LetztBerufSucheManager$$InjectAdapter extends Binding<LetztBerufSucheManager> {

    // Binding reference for the constructor parameter
    private Binding<DatabaseManager> databaseManager;
    // Supertype binding references
    private Binding<LetztBerufSucheBaseManager> supertype;

    /**
     *  Constructor for the injection adapter. Passes Binding information to the superclass.
     */
    public LetztBerufSucheManager$$InjectAdapter() {
        // The keys must equal the fully qualified class name, and true marks the binding as a
        // singleton. Renaming or moving the class means updating these strings and the ones in
        // attach.
        super("de.selveria.azubiwelt.storage.database.letztberufsuche.LetztBerufSucheManager", "members/de.selveria.azubiwelt.storage.database.letztberufsuche.LetztBerufSucheManager", true, LetztBerufSucheManager.class);
    }

    /**
     *  Retrieve bindings for the constructor parameter and the supertype.
     *
     * @param linker The linker that connects all the bindings for the dependencies to each other.
     */
    @Override
    public void attach(Linker linker) {
        // Get constructor parameter binding
        databaseManager = (Binding<DatabaseManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.DatabaseManager", LetztBerufSucheManager.class, getClass().getClassLoader());
        // Get supertypes binding
        supertype = (Binding<LetztBerufSucheBaseManager>) linker.requestBinding("members/de.selveria.azubiwelt.storage.database.letztberufsuche.LetztBerufSucheBaseManager", LetztBerufSucheManager.class, getClass().getClassLoader(), false, true);
    }

    /**
     *  Retrieve known dependencies of the requested binding.
     *
     * @param getBindings The dependencies to fulfill the requested binding.
     * @param injectMemberBindings All the {@link Binding bindings} requiring member injection
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMemberBindings) {
        // DatabaseManager is needed to construct the instance. The supertype binding only injects
        // members afterwards.
        getBindings.add(databaseManager);
        injectMemberBindings.add(supertype);
    }

    /**
     * Construct a new instance of the LetztBerufSucheManager, fulfilling all the dependencies.
     */
    @Override
    public LetztBerufSucheManager get() {
        // Construction comes first because member injection can only run on an existing object.
        LetztBerufSucheManager result = new LetztBerufSucheManager(databaseManager.get());
        injectMembers(result);
        return result;
    }

    /**
     * Fulfill any member injection requests of the provided instance.
     */
    @Override
    public void injectMembers(LetztBerufSucheManager object) {
        // Delegates so that members declared on LetztBerufSucheBaseManager are injected too. That
        // binding is requested without requiring injections, so it may inject nothing.
        supertype.injectMembers(object);
    }

}
