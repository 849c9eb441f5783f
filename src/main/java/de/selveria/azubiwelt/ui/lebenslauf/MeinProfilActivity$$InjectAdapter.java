package de.selveria.azubiwelt.ui.lebenslauf;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;

import java.util.Set;

/**
 * Injects the members of MeinProfilActivity.
 */
public final class MeinProfilActivity$$InjectAdapter extends Binding<MeinProfilActivity> {
    private Binding<ProfilManager> profilManager;
    private Binding<AbstractMeineAzubiweltActivity> supertype;

    public MeinProfilActivity$$InjectAdapter() {
        super(
            "de.selveria.azubiwelt.ui.lebenslauf.MeinProfilActivity",
            "members/de.selveria.azubiwelt.ui.lebenslauf.MeinProfilActivity",
            false,
            MeinProfilActivity.class
        );
    }

    /**
     * Upon injector creation, this links the members binding to its dependencies.
     *
     * @param linker the linker
     */
    @Override
    public void attach(Linker linker) {
        // The manager is looked up by its fully qualified key. MeinProfilActivity is given as the
        // class that requires it.
        profilManager = (Binding<ProfilManager>) linker.requestBinding(
            "de.selveria.azubiwelt.storage.database.profil.ProfilManager",
            MeinProfilActivity.class,
            getClass().getClassLoader()
        );
        supertype = (
            Binding<AbstractMeineAzubiweltActivity>) linker.requestBinding(
            "members/de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity",
            MeinProfilActivity.class,
            getClass().getClassLoader(),
            false,
            true
        );
    }

    /**
     * Adds this bindings dependencies to the set.
     *
     * @param getBindings    the current collection of bindings.
     * @param injectBindings the collection of members-only bindings.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
        // Both bindings are members-injection dependencies, so they go into injectBindings and not
        // into getBindings.
        injectBindings.add(profilManager);
        injectBindings.add(supertype);
    }

    /**
     * Creates a new activity and injects its members.
     */
    @Override
    public MeinProfilActivity get() {
        // The activity is created with its no-argument constructor and then filled in by
        // injectMembers.
        MeinProfilActivity result = new MeinProfilActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Injects the profil manager and the members of the superclass.
     *
     * @param object the instance whose members are injected.
     */
    @Override
    public void injectMembers(MeinProfilActivity object) {
        // The injected field is set first, then the superclass members are injected through the
        // supertype binding.
        object.profilManager = profilManager.get();
        supertype.injectMembers(object);
    }
}
