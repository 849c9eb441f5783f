package de.selveria.azubiwelt.ui.einstellungen;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.backend.service.FeedbackService;
import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;

import java.util.Set;

/**
 * A {@code Binding<FeedbackActivity>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.</li>
 * </ul>
 */
public final class FeedbackActivity$$InjectAdapter extends Binding<FeedbackActivity> {
  /**
   * Holds the bindings for FeedbackActivity's two injected fields and for its superclass's
   * members.
   */
  private Binding<ProfilManager> profilManager;
  private Binding<FeedbackService> feedbackService;
  private Binding<AbstractMeineAzubiweltActivity> supertype;

  public FeedbackActivity$$InjectAdapter() {
    // The "members/" key marks a members-injection binding; false means instances are not
    // singletons.
    super("de.selveria.azubiwelt.ui.einstellungen.FeedbackActivity", "members/de.selveria.azubiwelt.ui.einstellungen.FeedbackActivity", false, FeedbackActivity.class);
  }

  /**
   * Attach to the linker, requesting dependencies and linking to the supertype. Required.
   */
  @Override
  public void attach(Linker linker) {
    profilManager = (Binding<ProfilManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.profil.ProfilManager", FeedbackActivity.class, getClass().getClassLoader());
    feedbackService = (Binding<FeedbackService>) linker.requestBinding("de.selveria.azubiwelt.backend.service.FeedbackService", FeedbackActivity.class, getClass().getClassLoader());
    // The last two flags allow linking even when the superclass has no injectable fields of its
    // own.
    supertype = (Binding<AbstractMeineAzubiweltActivity>) linker.requestBinding("members/de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity", FeedbackActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Add bindings to the supplied sets. Required.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are members-injection dependencies; get() needs none of them for construction.
    injectMembersBindings.add(profilManager);
    injectMembersBindings.add(feedbackService);
    injectMembersBindings.add(supertype);
  }

  /**
   * Create the {@code FeedbackActivity} and inject its members. Required.
   */
  @Override
  public FeedbackActivity get() {
    FeedbackActivity result = new FeedbackActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Inject members to a supplied {@code FeedbackActivity} instance. Required.
   */
  @Override
  public void injectMembers(FeedbackActivity object) {
    // Sets this class's fields first, then injects the superclass's members.
    object.profilManager = profilManager.get();
    object.feedbackService = feedbackService.get();
    supertype.injectMembers(object);
  }

}
