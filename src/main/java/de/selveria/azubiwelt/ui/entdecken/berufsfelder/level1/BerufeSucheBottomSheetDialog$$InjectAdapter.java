/*
 * Dagger members-injection binding for BerufeSucheBottomSheetDialog. attach must run first: it
 * asks the Linker for one binding per injected field, each by key string, plus one for the
 * BottomSheetDialog supertype. getDependencies reports all seven as members-injection
 * dependencies. injectMembers then assigns each field from its binding's get() and finally hands
 * the object to the supertype binding. The direct field writes work because the dialog's @Inject
 * fields are package-private and share this package.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.backend.error.ErrorRenderer;
import de.selveria.azubiwelt.backend.service.BerufeService;
import de.selveria.azubiwelt.backend.service.BerufsfelderService;
import de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBerufManager;
import de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeldManager;
import de.selveria.azubiwelt.util.manager.CustomLetztBerufSucheManager;

import java.util.Set;

public final class BerufeSucheBottomSheetDialog$$InjectAdapter extends Binding<BerufeSucheBottomSheetDialog> {
  private Binding<BerufeService> berufeService;
  private Binding<BerufsfelderService> berufsfelderService;
  private Binding<ErrorRenderer> errorRenderer;
  private Binding<CustomLetztBerufSucheManager> letztBerufSucheManager;
  private Binding<MerklisteBerufManager> merklisteBerufManager;
  private Binding<MerklisteBerufsfeldManager> merklisteBerufsfeldManager;
  private Binding<BottomSheetDialog> supertype;

  public BerufeSucheBottomSheetDialog$$InjectAdapter() {
    // The null provide key makes this binding inject members only. The dialog creates itself and
    // then asks for injection, rather than being constructed by Dagger.
    super(null, "members/de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1.BerufeSucheBottomSheetDialog", false, BerufeSucheBottomSheetDialog.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the fully qualified type name and must match a binding the object graph can
    // supply; the dialog class is passed as the requesting class.
    berufeService = (Binding<BerufeService>) linker.requestBinding("de.selveria.azubiwelt.backend.service.BerufeService", BerufeSucheBottomSheetDialog.class, getClass().getClassLoader());
    berufsfelderService = (Binding<BerufsfelderService>) linker.requestBinding("de.selveria.azubiwelt.backend.service.BerufsfelderService", BerufeSucheBottomSheetDialog.class, getClass().getClassLoader());
    errorRenderer = (Binding<ErrorRenderer>) linker.requestBinding("de.selveria.azubiwelt.backend.error.ErrorRenderer", BerufeSucheBottomSheetDialog.class, getClass().getClassLoader());
    letztBerufSucheManager = (Binding<CustomLetztBerufSucheManager>) linker.requestBinding("de.selveria.azubiwelt.util.manager.CustomLetztBerufSucheManager", BerufeSucheBottomSheetDialog.class, getClass().getClassLoader());
    merklisteBerufManager = (Binding<MerklisteBerufManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBerufManager", BerufeSucheBottomSheetDialog.class, getClass().getClassLoader());
    merklisteBerufsfeldManager = (Binding<MerklisteBerufsfeldManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeldManager", BerufeSucheBottomSheetDialog.class, getClass().getClassLoader());
    // The supertype is requested by its members/ key with two extra flags, so BottomSheetDialog's
    // own injectable members, if any, are handled by that binding.
    supertype = (Binding<BottomSheetDialog>) linker.requestBinding("members/com.google.android.material.bottomsheet.BottomSheetDialog", BerufeSucheBottomSheetDialog.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(berufeService);
    injectMembersBindings.add(berufsfelderService);
    injectMembersBindings.add(errorRenderer);
    injectMembersBindings.add(letztBerufSucheManager);
    injectMembersBindings.add(merklisteBerufManager);
    injectMembersBindings.add(merklisteBerufsfeldManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(BerufeSucheBottomSheetDialog object) {
    // Each get() returns whatever instance the linked binding supplies for that type, according to
    // its own scoping.
    object.berufeService = berufeService.get();
    object.berufsfelderService = berufsfelderService.get();
    object.errorRenderer = errorRenderer.get();
    object.letztBerufSucheManager = letztBerufSucheManager.get();
    object.merklisteBerufManager = merklisteBerufManager.get();
    object.merklisteBerufsfeldManager = merklisteBerufsfeldManager.get();
    // The supertype's members are injected after this class's own fields.
    supertype.injectMembers(object);
  }

}
