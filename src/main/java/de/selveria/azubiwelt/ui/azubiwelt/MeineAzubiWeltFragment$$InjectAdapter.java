/*
 * Puts MeineAzubiWeltFragment into Dagger's object graph. attach asks the Linker for the bindings
 * of four injected services and for the members binding of AbstractMainFragment. getDependencies
 * reports all five as member-injection dependencies. injectMembers copies each resolved value into
 * the fragment's package-visible fields and then passes the same object to the parent's binding.
 * attach must run before get or injectMembers, because both read the binding fields that attach
 * sets.
 */
package de.selveria.azubiwelt.ui.azubiwelt;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.backend.error.ErrorRenderer;
import de.selveria.azubiwelt.ui.AbstractMainFragment;
import de.selveria.azubiwelt.util.manager.CustomGelesenmarkiertManager;
import de.selveria.azubiwelt.util.manager.CustomNeueStelleManager;
import de.selveria.azubiwelt.util.manager.CustomSuchprofilManager;

import java.util.Set;

/**
 * Dagger Adapter
 */
public final class MeineAzubiWeltFragment$$InjectAdapter extends Binding<MeineAzubiWeltFragment> {
    // Bindings
    private Binding<ErrorRenderer> errorRenderer;
    private Binding<CustomGelesenmarkiertManager> gelesenmarkiertManager;
    private Binding<CustomNeueStelleManager> neueStelleManager;
    private Binding<CustomSuchprofilManager> suchprofilManager;
    /**
     * Members-injection binding of the parent class, so that fields declared in
     * AbstractMainFragment are filled in as well.
     */
    private Binding<AbstractMainFragment> supertype;


    public MeineAzubiWeltFragment$$InjectAdapter() {
        // The first key is the provider key and the second is the members-injection key; the false
        // flag marks the binding as not a singleton, so each get call builds a new fragment.
        super("de.selveria.azubiwelt.ui.azubiwelt.MeineAzubiWeltFragment", "members/de.selveria.azubiwelt.ui.azubiwelt.MeineAzubiWeltFragment", false, MeineAzubiWeltFragment.class);
    }


    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        neueStelleManager = (Binding<CustomNeueStelleManager>) linker.requestBinding("de.selveria.azubiwelt.util.manager.CustomNeueStelleManager", MeineAzubiWeltFragment.class, getClass().getClassLoader());
        gelesenmarkiertManager = (Binding<CustomGelesenmarkiertManager>) linker.requestBinding("de.selveria.azubiwelt.util.manager.CustomGelesenmarkiertManager", MeineAzubiWeltFragment.class, getClass().getClassLoader());
        suchprofilManager = (Binding<CustomSuchprofilManager>) linker.requestBinding("de.selveria.azubiwelt.util.manager.CustomSuchprofilManager", MeineAzubiWeltFragment.class, getClass().getClassLoader());
        errorRenderer = (Binding<ErrorRenderer>) linker.requestBinding("de.selveria.azubiwelt.backend.error.ErrorRenderer", MeineAzubiWeltFragment.class, getClass().getClassLoader());

        // The members/ prefix asks only for injection of AbstractMainFragment's fields, not for
        // constructing one; the extra flags go to the Linker unchanged.
        supertype = (Binding<AbstractMainFragment>)linker.requestBinding("members/de.selveria.azubiwelt.ui.AbstractMainFragment", MeineAzubiWeltFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All five are registered for member injection and none for get, since get creates the
        // fragment with its no-argument constructor and fills fields afterwards.
        injectMembersBindings.add(neueStelleManager);
        injectMembersBindings.add(gelesenmarkiertManager);
        injectMembersBindings.add(suchprofilManager);
        injectMembersBindings.add(errorRenderer);
        injectMembersBindings.add(supertype);
    }

    @Override
    public MeineAzubiWeltFragment get() {
        MeineAzubiWeltFragment result = new MeineAzubiWeltFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(MeineAzubiWeltFragment object) {
        object.neueStelleManager = neueStelleManager.get();
        object.gelesenmarkiertManager = gelesenmarkiertManager.get();
        object.suchprofilManager = suchprofilManager.get();
        object.errorRenderer = errorRenderer.get();
        // Parent-class fields are injected after this class's own fields, on the same instance.
        supertype.injectMembers(object);
    }
}
