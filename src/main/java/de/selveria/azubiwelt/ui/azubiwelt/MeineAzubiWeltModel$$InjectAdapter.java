/*
 * Supplies the Dagger members-injection binding for MeineAzubiWeltModel. attach looks up bindings
 * for the three manager types by their keys, getDependencies reports them to the graph, and
 * injectMembers copies one resolved instance from each into the model's package-visible fields.
 * attach must run before injectMembers, since the binding fields stay null until then.
 */
package de.selveria.azubiwelt.ui.azubiwelt;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.storage.database.suchprofil.SuchprofilManager;
import de.selveria.azubiwelt.util.manager.CustomNeueStelleManager;

import java.util.Set;

/**
 * Generated adapter based on fields in de.selveria.azubiwelt.ui.azubiwelt.MeineAzubiWeltModel
 */
public final class MeineAzubiWeltModel$$InjectAdapter extends Binding<MeineAzubiWeltModel>
    {

  private Binding<ProfilManager> profilManager;
  private Binding<SuchprofilManager> suchprofilManager;
  private Binding<CustomNeueStelleManager> neueStelleManager;

  @SuppressWarnings("unchecked")
  public MeineAzubiWeltModel$$InjectAdapter() {
    // The provide key is null and only the "members/" key is given, so this binding registers for
    // injecting fields into an existing instance and not for constructing one; it is not a
    // singleton.
    super(null, "members/de.selveria.azubiwelt.ui.azubiwelt.MeineAzubiWeltModel", NOT_SINGLETON,
        MeineAzubiWeltModel.class);
  }
    
  /**
   * {@inheritDoc}
   *
   * @see dagger.internal.Binding#attach(Linker)
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    profilManager = (Binding<ProfilManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.profil.ProfilManager", MeineAzubiWeltModel.class, getClass().getClassLoader());
    suchprofilManager = (Binding<SuchprofilManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.suchprofil.SuchprofilManager", MeineAzubiWeltModel.class, getClass().getClassLoader());
    neueStelleManager = (Binding<CustomNeueStelleManager>) linker.requestBinding("de.selveria.azubiwelt.util.manager.CustomNeueStelleManager", MeineAzubiWeltModel.class, getClass().getClassLoader());
  }  
    
  /**
   * {@inheritDoc}
   *
   * @see dagger.internal.Binding#getDependencies(Set, Set)
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are reported as members-injection dependencies and none as get-bindings, because
    // they are only needed to fill fields.
    injectMembersBindings.add(profilManager);
    injectMembersBindings.add(suchprofilManager);
    injectMembersBindings.add(neueStelleManager);
  }

  /**
   * {@inheritDoc}
   *
   * @see dagger.internal.Binding#injectMembers(Object)
   */
  @Override public void injectMembers(MeineAzubiWeltModel object) {
    // Each field gets the result of one get() call on the binding resolved in attach.
    object.profilManager = profilManager.get();
    object.suchprofilManager = suchprofilManager.get();
    object.neueStelleManager = neueStelleManager.get();
  }

}
