/*
 * Dagger member-injection binding for EmailSenderActivity. attach looks up the bindings for
 * KontaktService, ProfilManager and the members of AbstractMeineAzubiweltActivity. getDependencies
 * reports all three as needed only for member injection. injectMembers fills the activity's two
 * fields and then lets the supertype binding inject the inherited members. attach must run before
 * get or injectMembers, because the three binding fields stay null until then.
 */
package de.selveria.azubiwelt.ui.lebenslauf.email;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.backend.service.KontaktService;
import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;

import java.util.Set;

public final class EmailSenderActivity$$InjectAdapter extends Binding<EmailSenderActivity> {
    private Binding<KontaktService> kontaktService;
    private Binding<ProfilManager> profilManager;
    private Binding<AbstractMeineAzubiweltActivity> supertype;

    public EmailSenderActivity$$InjectAdapter() {
        // The plain class name is the provide key and the "members/" name is the member-injection
        // key; false makes each get() build a new instance.
        super("de.selveria.azubiwelt.ui.lebenslauf.email.EmailSenderActivity", "members/de.selveria.azubiwelt.ui.lebenslauf.email.EmailSenderActivity", false, EmailSenderActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        kontaktService = (Binding<KontaktService>) linker.requestBinding("de.selveria.azubiwelt.backend.service.KontaktService", EmailSenderActivity.class, getClass().getClassLoader());
        profilManager = (Binding<ProfilManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.profil.ProfilManager", EmailSenderActivity.class, getClass().getClassLoader());
        // The "members/" prefix asks for the supertype's member-injection binding, not a provider
        // of it, so the inherited fields are filled on this same object.
        supertype = (Binding<AbstractMeineAzubiweltActivity>) linker.requestBinding("members/de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity", EmailSenderActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Everything goes into injectMembersBindings and nothing into getBindings, because get()
        // calls a no-argument constructor and only injectMembers needs these bindings.
        injectMembersBindings.add(kontaktService);
        injectMembersBindings.add(profilManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public EmailSenderActivity get() {
        EmailSenderActivity result = new EmailSenderActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(EmailSenderActivity object) {
        object.kontaktService = kontaktService.get();
        object.profilManager = profilManager.get();
        // The activity's own fields are set first; the supertype then fills the fields declared in
        // AbstractMeineAzubiweltActivity.
        supertype.injectMembers(object);
    }

}
