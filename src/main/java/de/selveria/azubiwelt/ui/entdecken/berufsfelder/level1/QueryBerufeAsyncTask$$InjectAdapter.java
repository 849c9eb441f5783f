package de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.backend.service.BerufeService;
import de.selveria.azubiwelt.backend.service.BerufsfelderService;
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
public final class QueryBerufeAsyncTask$$InjectAdapter extends Binding<QueryBerufeAsyncTask> {
  private Binding<BerufeService> berufeService;

  private Binding<BerufsfelderService> berufsfelderService;

  private Binding<CustomLetztBerufSucheManager> letztBerufSucheManager;

  /**
   * Creates a binding to {@link QueryBerufeAsyncTask}'s members.
   */
  public QueryBerufeAsyncTask$$InjectAdapter() {
    // The null provide key means this task cannot be built from the graph, only have its fields
    // filled. That is why no get() is overridden.
    super(null, "members/de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1.QueryBerufeAsyncTask", false, QueryBerufeAsyncTask.class);
  }

  /**
   * Used internally to link bindings/providers together.
   */
  @Override
  @SuppressWarnings({"unchecked"})
  public void attach(Linker linker) {
    // Requests follow a different order from the activity's adapter. Order has no effect, since
    // each binding fills exactly one field.
    berufsfelderService = (Binding<BerufsfelderService>) linker.requestBinding("de.selveria.azubiwelt.backend.service.BerufsfelderService", QueryBerufeAsyncTask.class, getClass().getClassLoader());
    berufeService = (Binding<BerufeService>) linker.requestBinding("de.selveria.azubiwelt.backend.service.BerufeService", QueryBerufeAsyncTask.class, getClass().getClassLoader());
    letztBerufSucheManager = (Binding<CustomLetztBerufSucheManager>) linker.requestBinding("de.selveria.azubiwelt.util.manager.CustomLetztBerufSucheManager", QueryBerufeAsyncTask.class, getClass().getClassLoader());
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
    // All three are listed so the linker validates and links them before injectMembers reads them.
    injectBindings.add(berufsfelderService);
    injectBindings.add(berufeService);
    injectBindings.add(letztBerufSucheManager);
  }

  /**
   * Injects bindings to {@code object}'s fields.
   *
   * <p>This method is invoked by {@code Linker#initializeBindings}. It may be
   *     invoked before this binding is linked.
   */
  @Override
  public void injectMembers(QueryBerufeAsyncTask object) {
    // No supertype binding is requested, so only these three fields are set. AsyncTask's own state
    // is left alone.
    object.berufsfelderService = (BerufsfelderService) berufsfelderService.get();
    object.berufeService = (BerufeService) berufeService.get();
    object.letztBerufSucheManager = (CustomLetztBerufSucheManager) letztBerufSucheManager.get();
  }
}
