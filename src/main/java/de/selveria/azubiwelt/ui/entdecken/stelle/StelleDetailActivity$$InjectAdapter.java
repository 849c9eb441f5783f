/*
 * Supplies StelleDetailActivity instances and fills their injected fields for Dagger's object
 * graph. attach() resolves one binding per dependency through the Linker. getDependencies()
 * reports those bindings so the graph can link and validate them. get() and injectMembers() then
 * copy a value from each binding into the activity's package-visible fields. The supertype binding
 * carries on with the members that AbstractMeineAzubiweltActivity declares, so attach() has to run
 * before any injection.
 */
package de.selveria.azubiwelt.ui.entdecken.stelle;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.backend.service.AusbildungsstellenService;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.util.manager.CustomGelesenmarkiertManager;
import de.selveria.azubiwelt.util.manager.CustomMerklisteStelleManager;

import java.util.Set;

/**
 * Adapter zur Dependency-Injection in der StelleDetailActivity
 *
 */

public final class StelleDetailActivity$$InjectAdapter extends Binding<StelleDetailActivity> {

    /**
     * Each of these bindings stays null until attach() resolves it, so get() and injectMembers()
     * depend on the Linker having called attach() first.
     */
    private Binding<AusbildungsstellenService> ausbildungsstellenService;
    private Binding<CustomMerklisteStelleManager> customMerklisteStelleManager;
    private Binding<CustomGelesenmarkiertManager> gelesenmarkiertManager;
    /**
     * Requested under the parent's "members/" key, so it is used only to inject the parent's
     * fields, never to create an instance.
     */
    private Binding<AbstractMeineAzubiweltActivity> supertype;

    public StelleDetailActivity$$InjectAdapter() {
        // The first key is the provide key and the second the members-injection key; false marks
        // the binding as not singleton-scoped.
        super("de.selveria.azubiwelt.ui.entdecken.stelle.StelleDetailActivity",
            "members/de.selveria.azubiwelt.ui.entdecken.stelle.StelleDetailActivity",
            false, StelleDetailActivity.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        ausbildungsstellenService = (Binding<AusbildungsstellenService>) linker.requestBinding(
            "de.selveria.azubiwelt.backend.service.AusbildungsstellenService",
            StelleDetailActivity.class,
                getClass().getClassLoader());
        customMerklisteStelleManager = (Binding<CustomMerklisteStelleManager>) linker.requestBinding(
            "de.selveria.azubiwelt.util.manager.CustomMerklisteStelleManager",
                StelleDetailActivity.class, getClass().getClassLoader());
        gelesenmarkiertManager = (Binding<CustomGelesenmarkiertManager>) linker.requestBinding(
            "de.selveria.azubiwelt.util.manager.CustomGelesenmarkiertManager",
                StelleDetailActivity.class,
                getClass().getClassLoader());
        supertype = (Binding<AbstractMeineAzubiweltActivity>) linker.requestBinding(
            "members/de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity",
                StelleDetailActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All four go into the members-injection set and none into the get() set, because the
        // activity is built with its no-argument constructor and only its fields are filled.
        injectMembersBindings.add(ausbildungsstellenService);
        injectMembersBindings.add(customMerklisteStelleManager);
        injectMembersBindings.add(gelesenmarkiertManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public StelleDetailActivity get() {
        // A plain no-argument construction followed by the same field injection used for an
        // existing object.
        StelleDetailActivity result = new StelleDetailActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(StelleDetailActivity object) {
        object.ausbildungsstellenService = ausbildungsstellenService.get();
        object.customMerklisteStelleManager = customMerklisteStelleManager.get();
        object.gelesenmarkiertManager = gelesenmarkiertManager.get();
        // The activity's own fields are set first, then the parent class injects the fields it
        // declares.
        supertype.injectMembers(object);
    }

}
