/*
 * Looks up the bindings for the fragment's ProfilManager field and for the injectable members of
 * its AbstractMainFragment supertype, then uses them to build and fill fragments. attach has to
 * run first, because get and injectMembers both read the bindings it stores. Injecting a fragment
 * sets its own field first and then hands the object on to the supertype's members binding.
 */
package de.selveria.azubiwelt.ui.entdecken;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.ui.AbstractMainFragment;

import java.util.Set;

/**
 * Dagger-generated helper that injects the required dependencies
 * into the fields of an instance of {@link EntdeckenEinstiegFragment}.
 */
public final class EntdeckenEinstiegFragment$$InjectAdapter extends Binding<EntdeckenEinstiegFragment> {

  private Binding<ProfilManager> profilManager;
  private Binding<AbstractMainFragment> supertype;

  public EntdeckenEinstiegFragment$$InjectAdapter() {
    // The fragment is registered under both its plain key and its "members/" key. The false flag
    // marks the binding as not a singleton, so each get builds a new fragment.
    super("de.selveria.azubiwelt.ui.entdecken.EntdeckenEinstiegFragment", "members/de.selveria.azubiwelt.ui.entdecken.EntdeckenEinstiegFragment", false, EntdeckenEinstiegFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    profilManager = (Binding<ProfilManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.profil.ProfilManager", EntdeckenEinstiegFragment.class, getClass().getClassLoader());
    // The trailing flags let the link succeed even if AbstractMainFragment has no injectable
    // members of its own.
    supertype = (Binding<AbstractMainFragment>) linker.requestBinding("members/de.selveria.azubiwelt.ui.AbstractMainFragment", EntdeckenEinstiegFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are reported only as members-injection dependencies, because they fill fields
    // and play no part in construction.
    injectMembersBindings.add(profilManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public EntdeckenEinstiegFragment get() {
    EntdeckenEinstiegFragment result = new EntdeckenEinstiegFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EntdeckenEinstiegFragment object) {
    object.profilManager = profilManager.get();
    // Supertype fields are injected after this class's own field.
    supertype.injectMembers(object);
  }

}
