/*
 * Dagger binding for ErrorRenderer: attach asks the Linker for the Context binding,
 * getDependencies reports it so the graph can check it, and get builds a new ErrorRenderer from
 * the resolved Context. attach must run before get, because context stays null until then.
 */
package de.selveria.azubiwelt.backend.error;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * This code is auto-generated. Do not modify it--your changes will be lost.
 *
 * @see de.selveria.azubiwelt.backend.error.ErrorRenderer
 */
public final class ErrorRenderer$$InjectAdapter extends Binding<ErrorRenderer> {
    private Binding<Context> context;

    public ErrorRenderer$$InjectAdapter() {
        // The true flag marks the binding as a singleton, matching @Singleton on ErrorRenderer.
        super("de.selveria.azubiwelt.backend.error.ErrorRenderer", "members/de.selveria.azubiwelt.backend.error.ErrorRenderer", true, ErrorRenderer.class);
    }

    @Override
    public void attach(Linker linker) {
        context = (Binding<Context>) linker.requestBinding("android.content.Context", ErrorRenderer.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(context);
    }

    @Override
    public ErrorRenderer get() {
        return new ErrorRenderer(context.get());
    }

}
