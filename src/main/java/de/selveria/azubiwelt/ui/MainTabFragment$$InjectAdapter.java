/*
 * Lets Dagger's object graph create a MainTabFragment and fill its injected field. In attach, the
 * linker resolves two bindings: one for CustomSuchprofilManager and one for the members of the
 * Fragment supertype. getDependencies reports both as members-injection dependencies, and get and
 * injectMembers then use them. attach must run before get or injectMembers, because both binding
 * fields stay null until then.
 */
package de.selveria.azubiwelt.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.util.manager.CustomSuchprofilManager;

import java.util.Set;

/**
 * A dagger-generated class that injects dependencies into
 * the fields of {@link MainTabFragment}.
 *
 */
public final class MainTabFragment$$InjectAdapter extends Binding<MainTabFragment> {
  private Binding<CustomSuchprofilManager> suchprofilManager;
  private Binding<Fragment> supertype;

  public MainTabFragment$$InjectAdapter() {
    // The first key provides MainTabFragment and the members key injects it; false marks the
    // binding as not a singleton, so each get builds a new fragment.
    super("de.selveria.azubiwelt.ui.MainTabFragment", "members/de.selveria.azubiwelt.ui.MainTabFragment", false, de.selveria.azubiwelt.ui.MainTabFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    suchprofilManager = (Binding<CustomSuchprofilManager>) linker.requestBinding("de.selveria.azubiwelt.util.manager.CustomSuchprofilManager", de.selveria.azubiwelt.ui.MainTabFragment.class, getClass().getClassLoader());
    // The trailing false lets the Fragment supertype have no injectable members of its own, so the
    // request does not fail for a plain library class.
    supertype = (Binding<Fragment>) linker.requestBinding("members/androidx.fragment.app.Fragment", de.selveria.azubiwelt.ui.MainTabFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(suchprofilManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public de.selveria.azubiwelt.ui.MainTabFragment get() {
    de.selveria.azubiwelt.ui.MainTabFragment result = new de.selveria.azubiwelt.ui.MainTabFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(de.selveria.azubiwelt.ui.MainTabFragment object) {
    // Sets the package-private field directly, then hands the same object to the supertype
    // binding.
    object.suchprofilManager = suchprofilManager.get();
    supertype.injectMembers(object);
  }

}
