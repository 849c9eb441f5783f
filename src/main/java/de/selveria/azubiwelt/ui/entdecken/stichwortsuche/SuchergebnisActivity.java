/*
 * Runs a keyword search and shows the results as profession, employer or full-text hits, and
 * offers live profession suggestions while the user types. onCreateInternal picks the starting
 * search from intent extras (saved profile, recent profile, query, company name), or else from the
 * last search stored as JSON in the default preferences. That search goes through initSearch into
 * doSearch, which checks the input, stores it as the last search and starts one of three async
 * tasks chosen by berufId. showSearchResult loads items into the adapter, updates the tab counts,
 * may offer to save the first search, and records a recent-search entry. The berufId field is
 * shared state that ties together the type icon, the task choice and the saved profiles.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.AbstractAzubiWeltCallback;
import de.selveria.azubiwelt.backend.error.RequestType;
import de.selveria.azubiwelt.backend.model.Beruf;
import de.selveria.azubiwelt.backend.model.Ort;
import de.selveria.azubiwelt.backend.service.BerufeService;
import de.selveria.azubiwelt.storage.database.letztsuchprofil.LetztSuchprofil;
import de.selveria.azubiwelt.storage.database.suchprofil.Suchprofil;
import de.selveria.azubiwelt.ui.common.adapter.TabFilter;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemError;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemInfo;
import de.selveria.azubiwelt.ui.common.dialog.AlertDialogCallbacks;
import de.selveria.azubiwelt.ui.common.dialog.AlertDialogFragment;
import de.selveria.azubiwelt.ui.common.dialog.bottom_sheet.SelectionListener;
import de.selveria.azubiwelt.ui.common.dialog.bottom_sheet.SingleChoiceBottomSheetDialog;
import de.selveria.azubiwelt.ui.common.progress.HorizontalProgressBarModel;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.asynctask.ArbeitgeberSearchAsyncTask;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.asynctask.BerufSearchAsyncTask;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.asynctask.FullTextSearchAsyncTask;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.dialog.LocationFilterDialog;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche.StellenHolder;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.LastSearch;
import de.selveria.azubiwelt.ui.letztensuchen.LetztenSuchenActivity;
import de.selveria.azubiwelt.util.Commons;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class SuchergebnisActivity extends SuchergebnisInitActivity implements LocationFilterDialog.Callbacks, AlertDialogCallbacks {

    /**
     * Intent extra keys. onCreateInternal checks them in this order, and only the first one
     * present is used: saved profile, recent profile, query, company name.
     */
    private static final String ARG_SUCHPROFIL_ID = "ARG_SUCHPROFIL_ID";
    private static final String ARG_LETZTSUCHPROFIL_ID = "ARG_LETZTSUCHPROFIL_ID";
    private static final String ARG_QUERY = "ARG_QUERY";
    private static final String ARG_BERUF_ID = "ARG_BERUF_ID";
    private static final String ARG_UNTERNEHMEN_NAME = "ARG_UNTERNEHMEN_NAME";
    /**
     * Key in the default preferences for the Gson JSON of a LastSearch. Every doSearch call that
     * passes validation rewrites it.
     */
    private static final String PREF_LAST_SEARCH = "PREF_LAST_SEARCH";
    /**
     * Defaults to true and is set to false after the first search that returned job results, so
     * the save-first-search prompt appears at most once.
     */
    private static final String ERSTE_SUCHE = "ERSTE_SUCHE";
    private static final String TAG_SAVE_FIRST_SEARCH = "SAVE_FIRST_SEARCH";
    private static final String SORT_PREF_KEY = "SORT_PREF_KEY";
    private static final String SCHON_GESUCHT = "SCHON_GESUCHT";
    /**
     * Compared against the trimmed length, so " ab " (trimmed length 2) is rejected and "abc" is
     * accepted.
     */
    private static final long MIN_QUERY_LENGTH = 3;

    /**
     * Debounce delay in milliseconds before profession suggestions are requested.
     */
    private static final long SUGGEST_DELAY = 500;

    /**
     * Replaced on every text change because a cancelled java.util.Timer cannot schedule new tasks.
     */
    private Timer timer = new Timer();
    private Sort sort = Sort.DISTANCE;

    /**
     * 0 means full-text search, -1 means employer search, and any other value is a profession id.
     * It picks the icon, the async task and what goes into the saved profiles.
     */
    private long berufId;

    @Inject
    BerufeService berufeService;

    /**
     * Created in initToolbar and shown or hidden by the suggestion request in afterTextChanged.
     */
    private HorizontalProgressBarModel suggestProgress;

    /**
     * Preference file named after this class; it holds only the chosen sort order.
     */
    private SharedPreferences prefs;

    /**
     * Without extras, onCreateInternal falls back to restoring the last stored search, if there is
     * one.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, SuchergebnisActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent getIntent(Context context, Long suchprofilId) {
        Intent intent = new Intent(context, SuchergebnisActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(ARG_SUCHPROFIL_ID, suchprofilId);
        return intent;
    }

    public static Intent getIntentLetztSuche(Context context, Long letztSuchprofilId) {
        Intent intent = new Intent(context, SuchergebnisActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(ARG_LETZTSUCHPROFIL_ID, letztSuchprofilId);
        return intent;
    }

    /**
     * A berufId of 0 runs a full-text search on the query; any other value runs a profession
     * search, and the query is only shown in the search field.
     */
    public static Intent getIntent(Context context, String query, long berufId) {
        Intent intent = new Intent(context, SuchergebnisActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(ARG_BERUF_ID, berufId);
        intent.putExtra(ARG_QUERY, query);
        return intent;
    }

    /**
     * The company name is searched with berufId -1, which is the employer search.
     */
    public static Intent getIntent(Context context, String unternehmenName) {
        Intent intent = new Intent(context, SuchergebnisActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(ARG_UNTERNEHMEN_NAME, unternehmenName);
        return intent;
    }

    /**
     * Example: 0 shows the search icon, -1 the company icon, and 42 the profession icon.
     */
    private void setBerufId(long berufId) {
        this.berufId = berufId;
        int icon;
        if (berufId == 0) {
            // icon for volltextsuche
            icon = R.drawable.icon_suche;
        } else if (berufId == -1) {
            // icon for arbeitgebersuche
            icon = R.drawable.icon_unternehmen;
        } else {
            icon = R.drawable.icon_beruf;
        }

        this.binding.sucheTypeImageView.setImageResource(icon);
    }

    @Override
    protected void onCreateInternal() {
        super.onCreateInternal();
        doInjections();

        initSortSharedPref();

        if (getIntent().hasExtra(ARG_SUCHPROFIL_ID)) {
            // hasExtra was checked first, so the -1 default does not matter here. If no profile
            // matches the id, no search runs at all.
            long suchprofilId = getIntent().getLongExtra(ARG_SUCHPROFIL_ID, -1);
            Suchprofil suchProfil = suchprofilManager.findByRowId(suchprofilId);
            if (suchProfil != null) {
                locationModel.setCity(new Ort(suchProfil.getOrtId(), suchProfil.getOrtPLZ(), suchProfil.getOrt()));
                locationModel.setPerimeter(suchProfil.getUmkreis());
                initSearch(suchProfil.getStichwort(), suchProfil.getBerufId(), true);
            }
        } else if (getIntent().hasExtra(ARG_LETZTSUCHPROFIL_ID)) {
            long suchprofilId = getIntent().getLongExtra(ARG_LETZTSUCHPROFIL_ID, -1);
            LetztSuchprofil suchProfil = letztSuchprofilManager.findByRowId(suchprofilId);
            if (suchProfil != null) {
                locationModel.setCity(new Ort(suchProfil.getOrtId(), suchProfil.getOrtPLZ(), suchProfil.getOrt()));
                locationModel.setPerimeter(suchProfil.getUmkreis());
                initSearch(suchProfil.getStichwort(), suchProfil.getBerufId(), true);
            }
        } else if (getIntent().hasExtra(ARG_QUERY)) {
            // A missing ARG_BERUF_ID falls back to 0, so only a query gives a full-text search.
            initSearch(getIntent().getStringExtra(ARG_QUERY), getIntent().getLongExtra(ARG_BERUF_ID, 0), true);
        } else if (getIntent().hasExtra(ARG_UNTERNEHMEN_NAME)) {
            initSearch(getIntent().getStringExtra(ARG_UNTERNEHMEN_NAME), -1, true);

        } else {
            // Fallback when no extras are given. Here false keeps the current tab instead of
            // jumping to the job tab.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            String searchString = preferences.getString(PREF_LAST_SEARCH, "");
            if (!TextUtils.isEmpty(searchString)) {
                Gson gson = new Gson();
                LastSearch lastSearch = gson.fromJson(searchString, LastSearch.class);
                // Mended: place and radius are restored before the search (as in the branches
                // above); set after it, doSearch stored the saved filter place as the last search.
                locationModel.setCity(lastSearch.getCity());
                locationModel.setPerimeter(lastSearch.getPerimeter());
                initSearch(lastSearch.getQuery(), lastSearch.getBerufId(), false);
            }
        }

    }

    /**
     * The sort order is stored by its toString value. DISTANCE and DATE are matched exactly, and
     * any other stored value becomes BEGIN_DATE.
     */
    private void initSortSharedPref() {
        prefs = getSharedPreferences(SuchergebnisActivity.class.getName(), MODE_PRIVATE);
        String value = prefs.getString(SORT_PREF_KEY, Sort.DISTANCE.toString());
        if (value.equals(Sort.DISTANCE.toString())) {
            sort = Sort.DISTANCE;
        } else if (value.equals(Sort.DATE.toString())) {
            sort = Sort.DATE;
        } else {
            sort = Sort.BEGIN_DATE;
        }
    }

    private void initSearch(String stichwort, long berufId, boolean openStellenAnzeigeTab) {
        // Tab 2 is the job tab (see showResultNumber). It is selected only for profession or
        // employer searches, and only when the caller asks for it.
        if (berufId != 0 && openStellenAnzeigeTab) {
            TabLayout.Tab tab = this.tabLayout.getTabAt(2);
            if (tab != null) {
                tab.select();
            }
        }
        setBerufId(berufId);
        binding.searchInput.setText(stichwort);
        doSearch(stichwort, berufId);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Must exist before the first text change, because the suggestion timer task calls show
        // and hide on it.
        suggestProgress = new HorizontalProgressBarModel();
        binding.setSuggestProgress(suggestProgress);
    }

    @Override
    public void onLocationChanged(Ort location, int perimeter) {
        locationModel.setCity(location);
        locationModel.setPerimeter(perimeter);
        locationModel.save();

        if (locationModel.getCity() != null) {
            infoTextModel.info(getInitInfoTextBerufe());
        }

        //here do search!
        clearSearchResult();
        doSearch(binding.searchInput.getText().toString(), berufId);
    }


    @Override
    protected void doSearch(String stichwort, long berufId) {

        // Null or too-short input returns silently: nothing is stored, no dialog appears and no
        // task starts.
        if (stichwort == null || stichwort.trim().length() < MIN_QUERY_LENGTH) {
            return;
        }

        if (berufId == 0) {
            // the full text search accepts at most three words
            int wordCount = 0;
            // Splits on single spaces and skips the empty pieces. Example: " koch  in berlin mitte
            // " gives 4 words, so the hint dialog is shown and no search runs.
            for (String word : stichwort.trim().split(" ")) {
                if (!TextUtils.isEmpty(word.trim())) {
                    wordCount++;
                }
            }
            if (wordCount > 3) {
                String numberOfWordMoreInd = getString(R.string.entdecken_suchergebnis_nomore3word);
                AlertDialogFragment.newInstance(getString(R.string.hint),
                        numberOfWordMoreInd,
                        getString(R.string.ok), null, true).show(getSupportFragmentManager(), "more_than_3_words");
                return;
            }
        }

        Commons.hideKeyboard(this);
        // Stored before the task runs, so a search that fails or returns nothing is still restored
        // on the next start without extras.
        LastSearch lastSearch = new LastSearch(stichwort, berufId, locationModel.getCity(), locationModel.getPerimeter());
        Gson gson = new Gson();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferences.edit().putString(PREF_LAST_SEARCH, gson.toJson(lastSearch)).commit();

        // Applied again here because afterTextChanged resets berufId to 0 on every edit; this
        // keeps the requested search type for the task and the icon.
        setBerufId(berufId);

        if (berufId == 0) {
            new FullTextSearchAsyncTask(this, locationModel).execute(stichwort);
        } else if (berufId == -1) {
            new ArbeitgeberSearchAsyncTask(this, locationModel).execute(stichwort);
        } else {
            new BerufSearchAsyncTask(this, locationModel).execute(berufId);
        }
    }

    /**
     * Wraps the message as a single item under the ALLES filter, so it goes through
     * showSearchResult, which also records the search profile and the recent search.
     */
    public void showErrorMessage(String error) {
        List<ListItem> items = new ArrayList<>();
        items.add(new ListItemError(error, TabFilter.ALLES));
        showSearchResult(items);
    }

    public void showSearchResult(List<ListItem> items) {
        if (resultAdapter != null) {
            // The selected tab position is used as a TabFilter ordinal, so new items arrive
            // already filtered for the current tab; an invalid position or missing filter loads
            // them unfiltered. The current sort is then applied again.
            int selectedTabPos = tabLayout.getSelectedTabPosition();
            if (selectedTabPos >= 0 && selectedTabPos < TabFilter.values().length
                    && resultAdapter != null && resultAdapter.getFilter() != null) {
                resultAdapter.setItems(items, TabFilter.values()[selectedTabPos].name());
            } else {
                resultAdapter.setItems(items);
            }
            sortSearchResult(sort);
        }

        binding.buttonKartesuche.setVisibility(View.VISIBLE);


        infoTextModel.hide();

        showResultNumber();

        //save Suchprofil
        final Suchprofil suchprofil = new Suchprofil();
        // Built from the text currently in the search field. An Ausbildung id is added only for
        // profession searches (berufId > 0).
        suchprofil.setStichwort(binding.searchInput.getText().toString());
        suchprofil.setBerufId(berufId);
        if (berufId > 0) {
            suchprofil.setAusbildungId(resultAdapter.getAusbildungsID());
        }
        suchprofil.setDatum(new Date().getTime());
        if (locationModel.getCity() != null) {
            suchprofil.setOrt(locationModel.getCity().getNameLang());
            suchprofil.setOrtId(locationModel.getCity().getId());
            suchprofil.setOrtPLZ(locationModel.getCity().getPlz());
        }
        suchprofil.setUmkreis(locationModel.getPerimeter());

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(SuchergebnisActivity.this);
        boolean ersteSuche = preferences.getBoolean(ERSTE_SUCHE, true);
        boolean etwasStellenGesucht = resultAdapter.getStellen().size() > 0;
        if (etwasStellenGesucht) {
            PreferenceManager.getDefaultSharedPreferences(SuchergebnisActivity.this).edit().putBoolean(SCHON_GESUCHT, true).commit();
        }

        // The prompt appears only if this profile is not saved yet. ERSTE_SUCHE is cleared
        // whenever this branch runs, even if no dialog was shown or the user says no.
        if (ersteSuche && etwasStellenGesucht) {
            Suchprofil suchprofil1 = suchprofilManager.findBySuchprofil(suchprofil);
            if (suchprofil1 == null) {
                AlertDialogFragment f = AlertDialogFragment.newInstance(
                        getString(R.string.entdecken_suchergebnis_erste_suche_title),
                        getString(R.string.entdecken_suchergebnis_erste_suche_text),
                        getString(R.string.yes),
                        getString(R.string.no),
                        false);
                f.setCallbacks(new AlertDialogCallbacks() {
                    @Override
                    public void onPositiveClick(String tag) {
                        // Reloads the profile after saving to get its id, then stores the current
                        // job results under that id together with the read markers.
                        suchprofilManager.save(suchprofil);

                        Suchprofil savedSuchProfil = suchprofilManager.findBySuchprofil(suchprofil);
                        if (savedSuchProfil != null) {
                            neueStelleManager.saveStellen(savedSuchProfil.getId(), resultAdapter.getStellen(), gelesenmarkiertManager.findAllReferences());
                        }
                        // Marks the button as saved once the user confirms. This runs later than
                        // the init below, because the dialog answer arrives asynchronously.
                        blueButtonModel.init(suchprofil, true, suchprofilManager.findCount());
                    }

                    @Override
                    public void onNegativeClick(String tag) {
                        //nothing to do
                    }

                    @Override
                    public void onCanceled(String tag) {
                        //nothing to do
                    }
                });

                f.show(getSupportFragmentManager(), TAG_SAVE_FIRST_SEARCH);
            }

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(SuchergebnisActivity.this).edit();
            editor.putBoolean(ERSTE_SUCHE, false);
            editor.commit();
        }
        // While the first-search dialog is still open, this lookup finds no saved profile, so the
        // button starts as unsaved.
        Suchprofil suchprofil1 = suchprofilManager.findBySuchprofil(suchprofil);
        blueButtonModel.init(suchprofil, suchprofil1 != null, suchprofilManager.findCount());
        blueButtonModel.show();
        //ort is mandatory
        if (!TextUtils.isEmpty(suchprofil.getOrt())) {
            blueButtonModel.setActive(true);
        } else {
            blueButtonModel.setActive(false);
        }


        LetztSuchprofil letztSuchprofil = new LetztSuchprofil();
        letztSuchprofil.setStichwort(suchprofil.getStichwort());
        letztSuchprofil.setBerufId(suchprofil.getBerufId());
        letztSuchprofil.setDatum(suchprofil.getDatum());
        letztSuchprofil.setOrt(suchprofil.getOrt());
        letztSuchprofil.setOrtId(suchprofil.getOrtId());
        letztSuchprofil.setOrtPLZ(suchprofil.getOrtPLZ());
        letztSuchprofil.setUmkreis(suchprofil.getUmkreis());

        letztSuchprofilManager.getTableName();
        // A matching recent search gets its use count raised by one and a new date instead of a
        // second row; a new entry starts at 1.
        LetztSuchprofil savedSuchProfil = letztSuchprofilManager.findBySuchprofil(letztSuchprofil);
        if (savedSuchProfil != null) {
            savedSuchProfil.setUsedTimes(savedSuchProfil.getUsedTimes() + 1);
            savedSuchProfil.setDatum(suchprofil.getDatum());
            letztSuchprofilManager.save(savedSuchProfil);
        } else {
            letztSuchprofil.setUsedTimes(1);
            letztSuchprofilManager.save(letztSuchprofil);
        }

        // Publishes the profile to the StellenHolder singleton so other screens can read the
        // current search.
        StellenHolder.getInstance().setSuchprofil(suchprofil);
    }

    /**
     * A negative count means no number is known, so the tab shows only its title. Example: 5
     * professions gives the Berufe tab title followed by " (5)".
     */
    protected void showResultNumber() {
        int berufeNum = resultAdapter.getBerufCount();
        int stellenNum = resultAdapter.getStellenCount();
        int berufeStellenNum = resultAdapter.getBerufeStellenNum(berufeNum, stellenNum);
        this.tabLayout.getTabAt(0).setText(
                getString(R.string.tab_alles) + ((berufeStellenNum < 0) ? "" : (" (" + berufeStellenNum + ")")));
        this.tabLayout.getTabAt(1).setText(getString(R.string.tab_berufe) + ((berufeNum < 0) ? "" : (" (" + berufeNum + ")")));
        this.tabLayout.getTabAt(2).setText(getString(R.string.tab_stellen) + ((stellenNum < 0) ? "" : (" (" + stellenNum + ")")));
    }

    @Override
    public void showLetzteSuchen() {
        startActivity(LetztenSuchenActivity.getIntent(this));
    }

    @Override
    protected void clearSearchResult() {
        // With no place, or an empty place name, the general hint is shown; otherwise the
        // profession hint is shown.
        if (locationModel.getCity() == null || locationModel.getCity().getNameLang().isEmpty()) {
            infoTextModel.info(getInitInfoText());
        } else {
            infoTextModel.info(getInitInfoTextBerufe());
        }
        blueButtonModel.hide();
        resultAdapter.clearItems();
        infoTextModel.show();
        resetTagTitel();
        binding.buttonKartesuche.setVisibility(View.GONE);
    }

    @Override
    protected void filterSearchResult(int tabPos) {
        // A tab position outside the TabFilter range, or a missing adapter or filter, is ignored.
        if (tabPos >= 0 && tabPos < TabFilter.values().length && resultAdapter != null && resultAdapter.getFilter() != null) {
            resultAdapter.getFilter().filter(TabFilter.values()[tabPos].name());
        }
    }

    @Override
    protected void sortSearchResult(Sort sort) {
        if (resultAdapter != null) {
            resultAdapter.sort(sort);
        }
    }

    @Override
    protected void showSortDialog() {
        Commons.hideKeyboard(this);
        final List<Sort> values = Arrays.asList(Sort.values());
        // Preselects the current sort by its ordinal, or selects nothing if sort is null.
        SingleChoiceBottomSheetDialog<Sort> dialog = new SingleChoiceBottomSheetDialog<>(SuchergebnisActivity.this, getString(R.string.sort_title), values, sort == null ? -1 : sort.ordinal());
        dialog.setSelectionListener(new SelectionListener<Sort>() {
            @Override
            public void onItemClick(Sort item) {
                sort = item;
                // Saved with apply so the choice survives restarts through initSortSharedPref.
                prefs.edit().putString(SORT_PREF_KEY, sort.toString()).apply();
                sortSearchResult(sort);
            }
        });

        dialog.setAehlichBerufListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the current search again with the text in the field and the current
                // berufId.
                doSearch(binding.searchInput.getText().toString(), berufId);
            }
        });

        dialog.show();
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        super.afterTextChanged(editable);
        // Any edit turns the search back into a full-text search until a suggestion or intent sets
        // another type.
        setBerufId(0);

        timer.cancel();
        // A new request is scheduled only while the search field has focus. Example: typing "Bäc"
        // and then "Bäck" within 500 ms cancels the first task, so only "Bäck" is requested.
        if (getCurrentFocus() != null && getCurrentFocus().equals(binding.searchInput)) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread 500 ms after the edit and reads the editable's
                    // content at that time.
                    String query = editable.toString();
                    if (TextUtils.isEmpty(query) || query.trim().length() < MIN_QUERY_LENGTH) {
                        if (locationModel.getCity() == null || locationModel.getCity().getNameLang().isEmpty()) {
                            infoTextModel.info(getInitInfoText());
                        } else {
                            infoTextModel.info(getInitInfoTextBerufe());
                        }
                    } else if (query.trim().length() >= MIN_QUERY_LENGTH) {
                        suggestProgress.show();
                        infoTextModel.clear();
                        // Sends the trimmed query. The response replaces the whole suggestion
                        // list, and an empty or null result shows a single not-found info item
                        // instead.
                        berufeService.sucheBerufe(query.trim()).enqueue(new AbstractAzubiWeltCallback<List<Beruf>>(RequestType.SUCHE, null) {
                            @Override
                            public void onResponse(List<Beruf> berufe) {
                                suggestProgress.hide();
                                List<ListItem> items = new ArrayList<>();
                                if (berufe != null && berufe.size() > 0) {
                                    items.addAll(berufe);
                                    suggestAdapter.setItems(items);
                                } else {
                                    items.add(new ListItemInfo(getString(R.string.error_berufe_list_suche_notfound), null));
                                    suggestAdapter.setItems(items);
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                List<ListItem> items = new ArrayList<>();
                                suggestProgress.hide();
                                // The failure replaces the suggestions with one rendered error
                                // item that has no tab filter.
                                items.add(new ListItemError(errorRenderer.render(error, RequestType.BERUFE_LIST_SUCHE), null));
                                suggestAdapter.setItems(items);
                            }
                        });
                    }
                }
            }, SUGGEST_DELAY);
        }
    }

    @Override
    public void onCanceled(String tag) {

    }

    @Override
    public void onPositiveClick(String tag) {
        // Only the location dialog's positive button acts, by opening the system location
        // settings; positive clicks from dialogs with other tags do nothing.
        if ("TAG_LOCATION_DIALOG".equals(tag)) {
            this.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    @Override
    public void onNegativeClick(String tag) {

    }
}
