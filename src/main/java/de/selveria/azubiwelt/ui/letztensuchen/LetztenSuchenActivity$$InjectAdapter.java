/*
 * Dagger member-injection binding for LetztenSuchenActivity. attach looks up the binding for
 * CustomLetztSuchprofilManager and the members binding of AbstractMeineAzubiweltActivity.
 * injectMembers sets the manager field and then lets the supertype inject the inherited fields.
 * attach must come first, since both binding fields are null before it.
 */
package de.selveria.azubiwelt.ui.letztensuchen;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.util.manager.CustomLetztSuchprofilManager;

import java.util.Set;

public final class LetztenSuchenActivity$$InjectAdapter extends Binding<LetztenSuchenActivity> {
    private Binding<CustomLetztSuchprofilManager> letztSuchprofilManager;
    private Binding<AbstractMeineAzubiweltActivity> supertype;

    public LetztenSuchenActivity$$InjectAdapter() {
        super("de.selveria.azubiwelt.ui.letztensuchen.LetztenSuchenActivity", "members/de.selveria.azubiwelt.ui.letztensuchen.LetztenSuchenActivity", false, LetztenSuchenActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        letztSuchprofilManager = (Binding<CustomLetztSuchprofilManager>) linker.requestBinding("de.selveria.azubiwelt.util.manager.CustomLetztSuchprofilManager", LetztenSuchenActivity.class, getClass().getClassLoader());
        // The "members/" key gives the supertype's member injector, which fills inherited fields
        // on the same object.
        supertype = (Binding<AbstractMeineAzubiweltActivity>) linker.requestBinding("members/de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity", LetztenSuchenActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both are member-injection dependencies only; the no-argument constructor needs no
        // bindings.
        injectMembersBindings.add(letztSuchprofilManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public LetztenSuchenActivity get() {
        LetztenSuchenActivity result = new LetztenSuchenActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(LetztenSuchenActivity object) {
        // The own field is set before the supertype's fields are injected.
        object.letztSuchprofilManager = letztSuchprofilManager.get();
        supertype.injectMembers(object);
    }

}
