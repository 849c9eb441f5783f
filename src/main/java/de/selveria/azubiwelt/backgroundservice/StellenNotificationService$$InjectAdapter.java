/*
 * Dagger binding that fills the ProfilManager and CustomNeueStelleManager fields of
 * StellenNotificationService. attach resolves both by class name, getDependencies reports them for
 * linking, and injectMembers copies one instance from each into the object. attach must run first,
 * because the binding fields stay null until then.
 */
package de.selveria.azubiwelt.backgroundservice;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.util.manager.CustomNeueStelleManager;

import java.util.Set;

public final class StellenNotificationService$$InjectAdapter extends Binding<StellenNotificationService> {
  private Binding<ProfilManager> profilManager;
  private Binding<CustomNeueStelleManager> neueStelleManager;

  public StellenNotificationService$$InjectAdapter() {
    // A members-only key with no provider key and no singleton flag, so this binding only sets
    // fields on an object built elsewhere.
    super(null, "members/de.selveria.azubiwelt.backgroundservice.StellenNotificationService", false, StellenNotificationService.class);
  }

  @Override
  public void attach(Linker linker) {
    profilManager = (Binding<ProfilManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.profil.ProfilManager", StellenNotificationService.class, getClass().getClassLoader());
    neueStelleManager = (Binding<CustomNeueStelleManager>) linker.requestBinding("de.selveria.azubiwelt.util.manager.CustomNeueStelleManager", StellenNotificationService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(profilManager);
    injectMembersBindings.add(neueStelleManager);
  }

  @Override
  public void injectMembers(StellenNotificationService object) {
    object.profilManager = profilManager.get();
    object.neueStelleManager = neueStelleManager.get();
  }
}
