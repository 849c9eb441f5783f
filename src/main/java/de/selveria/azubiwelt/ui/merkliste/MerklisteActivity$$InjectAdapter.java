/*
 * Injects the dependencies of MerklisteActivity for Dagger's runtime graph. attach resolves one
 * binding per injected field, plus a members binding for AbstractMeineAzubiweltActivity.
 * getDependencies reports all of these bindings to the graph. injectMembers copies each binding's
 * value into the activity and then delegates to the supertype, and get does the same for a newly
 * constructed activity. attach must run before get or injectMembers, because the binding fields
 * are null until then.
 */
package de.selveria.azubiwelt.ui.merkliste;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.backend.error.ErrorRenderer;
import de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBerufManager;
import de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeldManager;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.util.manager.CustomMerklisteStelleManager;
import de.selveria.azubiwelt.util.manager.CustomNeueStelleManager;
import de.selveria.azubiwelt.util.manager.CustomSuchprofilManager;

import java.util.Set;

/**
 * A Dagger injector for {@link MerklisteActivity}.
 *
 * It injects the activity's fields and delegates the injection of its base type to the supertype binding.
 */
public final class MerklisteActivity$$InjectAdapter extends Binding<MerklisteActivity> {
	/**
	 * Each field binding is looked up by the fully qualified name of its type, so moving or
	 * renaming one of these classes means changing its key string in attach.
	 */
	private Binding<MerklisteBerufsfeldManager> berufsfelderManager;
	private Binding<MerklisteBerufManager> berufeManager;
	private Binding<CustomMerklisteStelleManager> stellenManager;
	private Binding<CustomNeueStelleManager> neueStelleManager;
	private Binding<CustomSuchprofilManager> suchprofilManager;
	private Binding<ErrorRenderer> errorRenderer;

	private Binding<AbstractMeineAzubiweltActivity> supertype;

	public MerklisteActivity$$InjectAdapter() {
		// The "members/" prefix on the second key names the members-injection binding of this
		// class, as distinct from its provider key.
		super("de.selveria.azubiwelt.ui.merkliste.MerklisteActivity", "members/de.selveria.azubiwelt.ui.merkliste.MerklisteActivity", false, MerklisteActivity.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		berufsfelderManager = (Binding<MerklisteBerufsfeldManager>)linker.requestBinding("de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeldManager", MerklisteActivity.class, getClass().getClassLoader());
		berufeManager = (Binding<MerklisteBerufManager>)linker.requestBinding("de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBerufManager", MerklisteActivity.class, getClass().getClassLoader());
		stellenManager = (Binding<CustomMerklisteStelleManager>)linker.requestBinding("de.selveria.azubiwelt.util.manager.CustomMerklisteStelleManager", MerklisteActivity.class, getClass().getClassLoader());
		neueStelleManager = (Binding<CustomNeueStelleManager>)linker.requestBinding("de.selveria.azubiwelt.util.manager.CustomNeueStelleManager", MerklisteActivity.class, getClass().getClassLoader());
		suchprofilManager = (Binding<CustomSuchprofilManager>)linker.requestBinding("de.selveria.azubiwelt.util.manager.CustomSuchprofilManager", MerklisteActivity.class, getClass().getClassLoader());
		errorRenderer = (Binding<ErrorRenderer>)linker.requestBinding("de.selveria.azubiwelt.backend.error.ErrorRenderer", MerklisteActivity.class, getClass().getClassLoader());
		// This request uses a "members/" key, so it asks for injection into an existing object
		// rather than for a new instance of the base type.
		supertype = (Binding<AbstractMeineAzubiweltActivity>)linker.requestBinding("members/de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity", MerklisteActivity.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Every binding goes into the members set, because all of them are used while filling
		// fields and none is needed to construct the activity.
		injectMembersBindings.add(berufsfelderManager);
		injectMembersBindings.add(berufeManager);
		injectMembersBindings.add(stellenManager);
		injectMembersBindings.add(neueStelleManager);
		injectMembersBindings.add(suchprofilManager);
		injectMembersBindings.add(errorRenderer);
		injectMembersBindings.add(supertype);
	}

	@Override
	public MerklisteActivity get() {
		MerklisteActivity result = new MerklisteActivity();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(MerklisteActivity object) {
		// Direct assignment works only because these fields in MerklisteActivity are
		// package-private or protected and this adapter is in the same package.
		object.berufsfelderManager = berufsfelderManager.get();
		object.berufeManager = berufeManager.get();
		object.stellenManager = stellenManager.get();
		object.neueStelleManager = neueStelleManager.get();
		object.suchprofilManager = suchprofilManager.get();
		object.errorRenderer = errorRenderer.get();
		// The subclass fields are set first, and the fields of the base type are then filled
		// through its own binding.
		supertype.injectMembers(object);
	}

}
