/*
 * Dagger binding that fills in BewertungManager's injected members. attach looks up the
 * ProfilManager binding by key through the Linker, and getDependencies reports it as a
 * members-injection dependency. injectMembers then writes the resolved instance into the
 * profilManager field. attach must run before injectMembers, because the binding field is null
 * until then.
 */
package de.selveria.azubiwelt.ui.azubiwelt;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.storage.database.profil.ProfilManager;

import java.util.Set;

public final class BewertungManager$$InjectAdapter extends Binding<BewertungManager> {
  private Binding<ProfilManager> profilManager;

  public BewertungManager$$InjectAdapter() {
    super(null, "members/de.selveria.azubiwelt.ui.azubiwelt.BewertungManager", false, BewertungManager.class);
  }

  @Override public void attach(Linker linker) {
    profilManager = (Binding<ProfilManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.profil.ProfilManager", BewertungManager.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(profilManager);
  }

  @Override public void injectMembers(BewertungManager object) {
    object.profilManager = profilManager.get();
  }
}
