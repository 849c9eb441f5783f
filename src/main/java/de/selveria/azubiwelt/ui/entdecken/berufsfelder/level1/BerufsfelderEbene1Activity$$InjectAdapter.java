package de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.backend.error.ErrorRenderer;
import de.selveria.azubiwelt.backend.service.BerufeService;
import de.selveria.azubiwelt.backend.service.BerufsfelderService;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.util.manager.CustomLetztBerufSucheManager;

import java.util.Set;

/**
 * A binding is a collaboration between providers and a configuration that informs
 * how objects are provided. Bindings may be linked or unlinked.
 * <ul>
 * <li>A <strong>linked</strong> binding is one that has dependencies.
 * <li>An <strong>unlinked</strong> binding is a placeholder to allow dependency graph validation
 * prior to calling {@code Linker#requestBinding}.
 * </ul>
 * <p>
 * In addition to its linked state, a binding may has optional scoped and library flags.
 * A <strong>scoped</strong> binding caches its value so that the same instance is returned
 * for one binding instance.
 * A <strong>library</strong> binding is defined from Modules' parameters.
 * <p>
 * Two unlinked bindings for the same key should be equivalent, so unlinked bindings do not have
 * a hashCode/equals implementation. Once a binding is linked, it should be stored in a cache
 * and the same linked binding should be returned from all calls to {@code Linker#requestBinding}.
 */
public final class BerufsfelderEbene1Activity$$InjectAdapter extends Binding<BerufsfelderEbene1Activity> {
  private Binding<BerufeService> berufeService;

  private Binding<BerufsfelderService> berufsfelderService;

  private Binding<ErrorRenderer> errorRenderer;

  private Binding<CustomLetztBerufSucheManager> letztBerufSucheManager;

  /**
   * Supertypes of the injectable class.
   */
  private Binding<AbstractMeineAzubiweltActivity> supertype;

  /**
   * Creates a binding to {@link BerufsfelderEbene1Activity}'s members.
   */
  public BerufsfelderEbene1Activity$$InjectAdapter() {
    // The first key provides the activity itself and the second injects its members. false marks
    // the binding as unscoped, so every get() builds a new instance.
    super("de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1.BerufsfelderEbene1Activity", "members/de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1.BerufsfelderEbene1Activity", false, BerufsfelderEbene1Activity.class);
  }

  /**
   * Used internally to link bindings/providers together.
   */
  @Override
  @SuppressWarnings({"unchecked"})
  public void attach(Linker linker) {
    // Keys are the fully qualified type names. They must match the field types in the activity, or
    // linking this binding fails.
    berufeService = (Binding<BerufeService>) linker.requestBinding("de.selveria.azubiwelt.backend.service.BerufeService", BerufsfelderEbene1Activity.class, getClass().getClassLoader());
    berufsfelderService = (Binding<BerufsfelderService>) linker.requestBinding("de.selveria.azubiwelt.backend.service.BerufsfelderService", BerufsfelderEbene1Activity.class, getClass().getClassLoader());
    errorRenderer = (Binding<ErrorRenderer>) linker.requestBinding("de.selveria.azubiwelt.backend.error.ErrorRenderer", BerufsfelderEbene1Activity.class, getClass().getClassLoader());
    letztBerufSucheManager = (Binding<CustomLetztBerufSucheManager>) linker.requestBinding("de.selveria.azubiwelt.util.manager.CustomLetztBerufSucheManager", BerufsfelderEbene1Activity.class, getClass().getClassLoader());
    // The members key asks for field injection of the superclass. false lets the superclass have
    // no injectable fields, and true marks the request as a library binding.
    supertype = (Binding<AbstractMeineAzubiweltActivity>) linker.requestBinding("members/de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity", BerufsfelderEbene1Activity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally. For each type supported by the binding (T, plus any supertypes that
   *     it extends), adds this binding to {@code getBindings}. Adds this binding's
   *     dependencies to {@code injectBindings}. An injectable class has no need for
   *     bindings to other types beyond its supertypes.
   *
   *     <p>This method is invoked by {@code Linker#initializeBindings}. It may be
   *     invoked before this binding is linked.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
    // Every binding requested in attach is listed so the linker validates and links it before
    // injectMembers runs. getBindings is left untouched.
    injectBindings.add(berufeService);
    injectBindings.add(berufsfelderService);
    injectBindings.add(errorRenderer);
    injectBindings.add(letztBerufSucheManager);
    injectBindings.add(supertype);
  }

  /**
   * Returns the fully-injected instance.
   *
   * <p>This method is invoked by {@code Linker#initializeBindings}. It may be
   *     invoked before this binding is linked.
   */
  @Override
  public BerufsfelderEbene1Activity get() {
    // Uses the no-argument constructor and then fills the fields. Activities that Android creates
    // itself get only injectMembers.
    BerufsfelderEbene1Activity result = new BerufsfelderEbene1Activity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects bindings to {@code object}'s fields.
   *
   * <p>This method is invoked by {@code Linker#initializeBindings}. It may be
   *     invoked before this binding is linked.
   */
  @Override
  public void injectMembers(BerufsfelderEbene1Activity object) {
    // Each get() resolves the value from the linked graph at injection time.
    object.berufeService = (BerufeService) berufeService.get();
    object.berufsfelderService = (BerufsfelderService) berufsfelderService.get();
    object.errorRenderer = (ErrorRenderer) errorRenderer.get();
    object.letztBerufSucheManager = (CustomLetztBerufSucheManager) letztBerufSucheManager.get();
    // Superclass members are filled after this class's four fields.
    supertype.injectMembers(object);
  }
}
