/*
 * Dagger binding that supplies OnboardingPagesFactory by calling its no-argument constructor, so
 * get() builds a new instance on every call.
 */
package de.selveria.azubiwelt.ui.onboarding.entity;

import dagger.internal.Binding;

/**
 * Dagger-Binding fuer die OnboardingPagesFactory.
 */
public final class OnboardingPagesFactory$$InjectAdapter
    extends Binding<OnboardingPagesFactory> {

    public OnboardingPagesFactory$$InjectAdapter() {
        // The keys are the class name and its members/-prefixed form, and true flags the binding
        // as singleton, matching the class's @Singleton annotation.
        super("de.selveria.azubiwelt.ui.onboarding.entity.OnboardingPagesFactory",
              "members/de.selveria.azubiwelt.ui.onboarding.entity.OnboardingPagesFactory", 
              true,
              OnboardingPagesFactory.class);
    }

    /**
     * Erstellt eine neue Instanz der OnboardingPagesFactory.
     */
    @Override
    public OnboardingPagesFactory get() {
        return new OnboardingPagesFactory();
    }
}
