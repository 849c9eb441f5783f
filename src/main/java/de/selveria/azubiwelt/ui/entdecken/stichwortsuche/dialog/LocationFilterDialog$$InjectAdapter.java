/*
 * Builds and member-injects LocationFilterDialog instances for a Dagger-style object graph. attach
 * resolves three bindings: OrteService, ErrorRenderer, and the member-injection binding of the
 * DialogFragment superclass. getDependencies reports those same bindings to the graph. get
 * constructs a dialog and passes it to injectMembers, which fills both injected fields and then
 * runs the superclass injection. attach must run before get or injectMembers, because the binding
 * fields are null until then.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.dialog;

import androidx.fragment.app.DialogFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.backend.error.ErrorRenderer;
import de.selveria.azubiwelt.backend.service.OrteService;

import java.util.Set;

public final class LocationFilterDialog$$InjectAdapter extends Binding<LocationFilterDialog> {
  private Binding<OrteService> orteService;
  private Binding<ErrorRenderer> errorRenderer;
  private Binding<DialogFragment> supertype;

  public LocationFilterDialog$$InjectAdapter() {
    // The arguments are the provide key, the "members/" key used for field injection, a
    // non-singleton flag, and the class that requires the binding.
    super("de.selveria.azubiwelt.ui.entdecken.stichwortsuche.dialog.LocationFilterDialog", "members/de.selveria.azubiwelt.ui.entdecken.stichwortsuche.dialog.LocationFilterDialog", false, LocationFilterDialog.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    orteService = (Binding<OrteService>) linker.requestBinding("de.selveria.azubiwelt.backend.service.OrteService", LocationFilterDialog.class, getClass().getClassLoader());
    errorRenderer = (Binding<ErrorRenderer>) linker.requestBinding("de.selveria.azubiwelt.backend.error.ErrorRenderer", LocationFilterDialog.class, getClass().getClassLoader());
    // The "members/" key asks for the superclass's field-injection binding rather than a provider
    // of DialogFragment instances.
    supertype = (Binding<DialogFragment>) linker.requestBinding("members/androidx.fragment.app.DialogFragment", LocationFilterDialog.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into injectMembersBindings and none into getBindings, because the no-argument
    // constructor needs no dependencies; everything arrives through field injection.
    injectMembersBindings.add(orteService);
    injectMembersBindings.add(errorRenderer);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LocationFilterDialog get() {
    LocationFilterDialog result = new LocationFilterDialog();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LocationFilterDialog object) {
    object.orteService = orteService.get();
    object.errorRenderer = errorRenderer.get();
    supertype.injectMembers(object);
  }

}
