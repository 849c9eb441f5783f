/*
 * Builds the fixed sequence of four onboarding pages, each pairing an icon resource id with a
 * title and body text read from string resources through the supplied Context.
 */
package de.selveria.azubiwelt.ui.onboarding.entity;

import android.content.Context;

import de.selveria.azubiwelt.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stellt die Onboarding-Seiten bereit.
 */
@Singleton
public class OnboardingPagesFactory {

    @Inject
    public OnboardingPagesFactory() {
    }

    /**
     * Returns a fresh ArrayList on each call, so callers may reorder or trim it without affecting
     * later calls; list order is display order, page1 through page4.
     */
    public List<OnboardingPage> provideOnboardingPages(Context context) {
        List<OnboardingPage> onboardingPages = new ArrayList<>();
        // Only the texts are resolved here, through context.getString, so they follow the passed
        // Context's configuration, such as its locale.
        onboardingPages.add(new OnboardingPage(R.drawable.icon_onboarding_entdecken,
                context.getString(R.string.onboarding_page1_title),
                context.getString(R.string.onboarding_page1_text)));
        onboardingPages.add(new OnboardingPage(R.drawable.icon_onboarding_glocke,
                context.getString(R.string.onboarding_page2_title),
                context.getString(R.string.onboarding_page2_text)));
        onboardingPages.add(new OnboardingPage(R.drawable.icon_onboarding_kontakt_neu,
                context.getString(R.string.onboarding_page3_title),
                context.getString(R.string.onboarding_page3_text)));
        onboardingPages.add(new OnboardingPage(R.drawable.icon_onboarding_meine_azubi_welt,
                context.getString(R.string.onboarding_page4_title),
                context.getString(R.string.onboarding_page4_text)));
        return onboardingPages;
    }
}
