/*
 * Runs the onboarding flow once and otherwise forwards straight to the main screen. A
 * SharedPreferences flag decides this. When the flag is unset it is set immediately, the pages
 * from OnboardingPagesFactory are shown in a ViewPager with a dot indicator, and the name of the
 * first stored Profil is prefilled on the name page. The next button steps through the pages. On
 * the last one it splits the edited name into first and last name, saves the profile if the name
 * changed, and opens MainActivity. reset clears the flag so the flow appears again on the next
 * start.
 */
package de.selveria.azubiwelt.ui.onboarding;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.storage.database.profil.Profil;
import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.ui.MainActivity;
import de.selveria.azubiwelt.ui.common.DrawableManager;
import de.selveria.azubiwelt.ui.onboarding.entity.OnboardingPage;
import de.selveria.azubiwelt.ui.onboarding.entity.OnboardingPagesFactory;
import de.selveria.azubiwelt.util.Commons;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

/**
 * zeigt den Onboarding Activity
 */
public class OnboardingActivity extends AbstractMeineAzubiweltActivity {
    /**
     * Key of the boolean preference that becomes true once the pages have been displayed.
     */
    private static final String PREFERENCE_ONBOARDING_SHOWN = "PREFERENCE_ONBOARDING_SHOWN";

    @Inject
    protected OnboardingPagesFactory pagesFactory;

    @Inject
    protected ProfilManager profilManager;

    @Override protected void onCreateInternal() {
        // Must run before profilManager is used below, since that field is only set by injection.
        doInjections();

        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(PREFERENCE_ONBOARDING_SHOWN, false)) {
            // Passes false as shownOnboarding; true is only passed after the user leaves the last
            // page.
            startMainActivity(false);
        } else {
            DataBindingUtil.setContentView(this, R.layout.onboarding_activity);
            ImageView baLogo = findViewById(R.id.ba_logo);
            baLogo.setImageDrawable(getResources().getDrawable(DrawableManager.getInstance().getBaLogo()));
            // The flag is written as soon as the pages are displayed, so leaving the activity
            // midway still skips onboarding next time; commit writes synchronously.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(PREFERENCE_ONBOARDING_SHOWN, true).commit();

            final Button btnNext = findViewById(R.id.btn_next);

            pagesFactory = new OnboardingPagesFactory();
            List<OnboardingPage> pages = pagesFactory.provideOnboardingPages(this);

            List<Profil> profilList = profilManager.findAll();
            String vorname = "";
            String nachname = "";
            Profil profil = null;
            // Only the first stored profile is used; with none, a fresh Profil is created so the
            // name page can still save into it.
            if (profilList.size() > 0) {
                profil = profilList.get(0);
                vorname = profil.getVorname();
                nachname = profil.getNachname();
            } else {
                profil = new Profil();
            }
            String fullname = vorname + " " + nachname;
            // With both names empty the concatenation is a single space, which is turned into an
            // empty string so the name field starts blank.
            if (fullname.equals(" "))
                fullname = "";
            final OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(this, pages, fullname);
            final ViewPager viewPager = findViewById(R.id.view_pager);
            if (viewPager != null) {
                viewPager.setAdapter(adapter);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                        // Called repeatedly during every swipe, hiding the soft keyboard while the
                        // pages move.
                        Commons.hideKeyboard(OnboardingActivity.this);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (btnNext != null) {
                            // The last page relabels the button with the go-to-app text; every
                            // other page gets the next label.
                            if (position == adapter.getCount() - 1) {
                                btnNext.setText(getString(R.string.btn_goto_app));
                            } else {
                                btnNext.setText(getString(R.string.btn_next));
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

                CircleIndicator circleIndicator = findViewById(R.id.page_indicator);
                if (circleIndicator != null) {
                    circleIndicator.setViewPager(viewPager);
                }

                if (btnNext != null) {
                    // Effectively final copies so the anonymous click listener can capture them.
                    String finalFullname = fullname;
                    Profil finalProfil = profil;
                    btnNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (viewPager.getCurrentItem() == adapter.getCount() - 1) {
                                String changedName = adapter.getChangedName();
                                // The profile is saved only when the text differs from the
                                // prefilled name, so an untouched name causes no write.
                                if (!finalFullname.equals(changedName)) {
                                    // Splitting on single spaces leaves empty pieces for repeated
                                    // spaces; those are dropped after trimming.
                                    String[] name = changedName.split(" ");
                                    List<String> names = new ArrayList<>();
                                    for (String n : name) {
                                        if (!TextUtils.isEmpty(n.trim()))
                                            names.add(n.trim());
                                    }
                                    if (names.size() == 0) {
                                        finalProfil.setVorname("");
                                        finalProfil.setNachname("");
                                    } else if (names.size() == 1) {
                                        finalProfil.setVorname(names.get(0));
                                        finalProfil.setNachname("");
                                    } else if (names.size() == 2) {
                                        finalProfil.setVorname(names.get(0));
                                        finalProfil.setNachname(names.get(1));
                                    } else {
                                        // For three or more words the first is a first name and
                                        // the last a last name. Each middle word goes to the first
                                        // name if it starts uppercase, else to the last name. For
                                        // example, in "Anna Maria von Berg", Maria joins vorname
                                        // to give "Anna Maria", von starts nachname, and Berg is
                                        // appended, giving "von Berg".
                                        String vorname = names.get(0);
                                        String nachname = "";
                                        for (int i = 1; i < names.size() - 1; i++) {
                                            if (Character.isUpperCase(names.get(i).charAt(0))) {
                                                vorname = vorname + " " + names.get(i);
                                            } else
                                                nachname = nachname + " " + names.get(i);
                                        }
                                        nachname = nachname + " " + names.get(names.size() - 1);
                                        finalProfil.setVorname(vorname.trim());
                                        finalProfil.setNachname(nachname.trim());
                                    }
                                    profilManager.save(finalProfil);
                                }
                                startMainActivity(true);
                            } else if (viewPager.getCurrentItem() + 1 >= 0 && viewPager.getCurrentItem() + 1 < adapter.getCount()) {
                                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Finishes this activity so going back from the main screen does not return to onboarding.
     */
    private void startMainActivity(boolean shownOnboarding) {
        Intent intent = MainActivity.getIntent(OnboardingActivity.this, shownOnboarding);
        startActivity(intent);
        finish();
    }

    /**
     * Writes false under the flag so the next onCreateInternal shows the pages again.
     */
    public static void reset(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREFERENCE_ONBOARDING_SHOWN, false).commit();
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, OnboardingActivity.class);
    }
}
