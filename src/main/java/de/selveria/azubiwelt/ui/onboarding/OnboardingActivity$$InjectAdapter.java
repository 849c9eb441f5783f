/*
 * Dagger binding that builds OnboardingActivity instances and fills their injected fields. attach
 * asks the linker for the bindings of the page factory, the profile manager and the superclass's
 * members. getDependencies reports all three as members-injection dependencies. get and
 * injectMembers then use them, so attach must run first.
 */
package de.selveria.azubiwelt.ui.onboarding;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.ui.onboarding.entity.OnboardingPagesFactory;

import java.util.Set;

public final class OnboardingActivity$$InjectAdapter extends Binding<OnboardingActivity> {
    private Binding<OnboardingPagesFactory> pagesFactory;
    private Binding<ProfilManager> profilManager;
    private Binding<AbstractMeineAzubiweltActivity> supertype;

    public OnboardingActivity$$InjectAdapter() {
        // The first key provides the class and the second, prefixed with members/, identifies its
        // field injection; false marks it as not a singleton.
        super("de.selveria.azubiwelt.ui.onboarding.OnboardingActivity", "members/de.selveria.azubiwelt.ui.onboarding.OnboardingActivity", false, OnboardingActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        pagesFactory = (Binding<OnboardingPagesFactory>) linker.requestBinding("de.selveria.azubiwelt.ui.onboarding.entity.OnboardingPagesFactory", OnboardingActivity.class, getClass().getClassLoader());
        profilManager = (Binding<ProfilManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.profil.ProfilManager", OnboardingActivity.class, getClass().getClassLoader());
        supertype = (Binding<AbstractMeineAzubiweltActivity>) linker.requestBinding("members/de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity", OnboardingActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(pagesFactory);
        injectMembersBindings.add(profilManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public OnboardingActivity get() {
        OnboardingActivity result = new OnboardingActivity();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(OnboardingActivity object) {
        object.pagesFactory = pagesFactory.get();
        object.profilManager = profilManager.get();
        // Delegates to the superclass binding so fields declared in AbstractMeineAzubiweltActivity
        // are injected too, after this class's own two fields.
        supertype.injectMembers(object);
    }
}
