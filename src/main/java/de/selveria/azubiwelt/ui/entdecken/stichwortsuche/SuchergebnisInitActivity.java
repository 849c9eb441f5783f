/*
 * Builds the search results screen and turns user input into calls on the abstract hooks. A picked
 * suggestion calls doSearch with the Beruf's text and id, while the keyboard search action calls
 * it with the typed text and id 0. The clear button calls clearSearchResult, a tab change calls
 * filterSearchResult with the tab position, and the toolbar entries call showSortDialog and
 * showLetzteSuchen. onCreateInternal creates resultAdapter and, through initToolbar,
 * suggestAdapter; both must exist before onResumeInternal reloads read and Merkliste marks into
 * them. The blue-button callbacks store or delete the search profile through the injected
 * managers, and a newly saved profile also stores the current result's Stellen.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.databinding.SuchergebnisActivityBinding;
import de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBeruf;
import de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBerufManager;
import de.selveria.azubiwelt.storage.database.suchprofil.Suchprofil;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.ui.common.dialog.AlertDialogFragment;
import de.selveria.azubiwelt.ui.common.model.MessageModel;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.adapter.SearchResultsAdapter;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.adapter.SuggestAdapter;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.dialog.LocationFilterDialog;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche.KarteSucheActivity;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.LocationModel;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.SucheBlueButtonModel;
import de.selveria.azubiwelt.util.manager.CustomGelesenmarkiertManager;
import de.selveria.azubiwelt.util.manager.CustomLetztSuchprofilManager;
import de.selveria.azubiwelt.util.manager.CustomMerklisteStelleManager;
import de.selveria.azubiwelt.util.manager.CustomNeueStelleManager;
import de.selveria.azubiwelt.util.manager.CustomSuchprofilManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Base of the search results screen. It builds the screen (search input with suggestions, place
 * and radius, tabs, result list, map button, save-search button) and hands the user's actions to
 * the abstract methods that SuchergebnisActivity implements.
 */
public abstract class SuchergebnisInitActivity extends AbstractMeineAzubiweltActivity implements TextWatcher, SucheBlueButtonModel.Callbacks {

    /**
     * Fragment tags under which the place filter dialog and the search-limit notice are shown.
     */
    private static final String TAG_LOCATION_FILTER = "TAG_LOCATION_FILTER";
    private static final String TAG_MAX_SUCHEN = "TAG_MAX_SUCHEN";

    /**
     * Field-injected; this class does not call doInjections itself, so these must be filled before
     * onResumeInternal or the blue-button callbacks use them.
     */
    @Inject
    CustomSuchprofilManager suchprofilManager;
    @Inject
    CustomLetztSuchprofilManager letztSuchprofilManager;
    @Inject
    CustomNeueStelleManager neueStelleManager;
    @Inject
    CustomGelesenmarkiertManager gelesenmarkiertManager;
    @Inject
    CustomMerklisteStelleManager merklisteStelleManager;
    @Inject
    MerklisteBerufManager merklisteBerufManager;

    protected SuchergebnisActivityBinding binding;
    protected TabLayout tabLayout;
    protected LocationModel locationModel;
    protected MessageModel infoTextModel;
    protected SucheBlueButtonModel blueButtonModel;
    protected SearchResultsAdapter resultAdapter;
    protected SuggestAdapter suggestAdapter;

    /**
     * berufId is the picked suggestion's Taetigkeit id, or 0 for a free-text search from the
     * keyboard action.
     */
    protected abstract void doSearch(String stichwort, long berufId);

    protected abstract void showLetzteSuchen();

    protected abstract void clearSearchResult();

    /**
     * tabPos is the selected tab's index, 0 to 2.
     */
    protected abstract void filterSearchResult(int tabPos);

    protected abstract void sortSearchResult(Sort sort);

    protected abstract void showSortDialog();

    @Override
    protected void onCreateInternal() {
        // The binding must exist before initToolbar, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.suchergebnis_activity);
        initToolbar();

        // Ort und Umkreis
        locationModel = new LocationModel(this);
        binding.setLocationModel(locationModel);
        // The dialog opens with the model's current city and perimeter.
        binding.locationContainer.setOnClickListener(v -> LocationFilterDialog
                .newInstance(locationModel.getCity(), locationModel.getPerimeter())
                .show(getSupportFragmentManager(), TAG_LOCATION_FILTER));

        infoTextModel = new MessageModel(this);
        // A null city and a city with an empty long name both count as no place chosen.
        if (locationModel.getCity() == null || TextUtils.isEmpty(locationModel.getCity().getNameLang())) {
            infoTextModel.info(getInitInfoText());
        } else {
            infoTextModel.info(getInitInfoTextBerufe());
        }
        binding.setInfoTextModel(infoTextModel);

        // Suche speichern; shown with the first result
        blueButtonModel = new SucheBlueButtonModel(this);
        blueButtonModel.setCallbacks(this);
        blueButtonModel.hide();
        binding.setBlueButtonModel(blueButtonModel);

        // Tabs: position = ordinal of TabFilter (ALLES, BERUFE, STELLEN)
        tabLayout = binding.tablayout;
        // All three tabs must exist before resetTagTitel labels them, since TabLayout.getTabAt
        // returns null for an index that is not there.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        resetTagTitel();
        // Adding the first tab already selected it before this listener was attached, so setup
        // causes no filter call; reselecting the current tab also does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                filterSearchResult(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        resultAdapter = new SearchResultsAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(resultAdapter);

        // Kartensuche with the Stellen of the current result
        binding.buttonKartesuche.setVisibility(View.GONE);
        // The adapter's Stellen and their error are read at click time, so the map gets the result
        // as it stands at that moment.
        binding.buttonKartesuche.setOnClickListener(v -> startActivity(
                KarteSucheActivity.getIntent(this, resultAdapter.getStellen(), resultAdapter.getStellenError())));
    }

    /**
     * Toolbar with the search input, its suggestions and the sort and recent-search entries.
     */
    protected void initToolbar() {
        setupToolbar();
        binding.menuSort.setOnClickListener(v -> showSortDialog());
        binding.menuLetztsuche.setOnClickListener(v -> showLetzteSuchen());

        // A picked suggestion searches for that Beruf.
        suggestAdapter = new SuggestAdapter(this);
        // The dropdown is dismissed before the text is set, then the search uses the Beruf's name
        // together with its Taetigkeit id.
        suggestAdapter.setItemClickHandler(beruf -> {
            binding.searchInput.dismissDropDown();
            // Without focus the text change asks for no new suggestions.
            binding.searchInput.clearFocus();
            binding.searchInput.setText(beruf.getBezeichnung());
            doSearch(beruf.getBezeichnung(), beruf.getTaetigkeitId());
        });
        binding.searchInput.setAdapter(suggestAdapter);
        // This activity is the TextWatcher; of its three callbacks, only afterTextChanged does
        // anything, and it only toggles the clear button.
        binding.searchInput.addTextChangedListener(this);
        // Typed text is searched as full text.
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false, so the input handles them as usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchInput.dismissDropDown();
                doSearch(v.getText().toString(), 0);
                return true;
            }
            return false;
        });
        // INVISIBLE rather than GONE keeps the button's space in the layout; afterTextChanged
        // shows it once there is text.
        binding.clearTextButton.setVisibility(View.INVISIBLE);
        binding.clearTextButton.setOnClickListener(v -> {
            // Emptying the text also hides the button through afterTextChanged, and the result is
            // cleared afterwards.
            binding.searchInput.setText("");
            clearSearchResult();
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // For example, deleting the last character leaves an empty Editable and hides the button;
        // typing one character shows it again.
        binding.clearTextButton.setVisibility(TextUtils.isEmpty(editable) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Hint while no place is chosen.
     */
    protected String getInitInfoText() {
        return getString(R.string.suchergebnis_init_info);
    }

    /**
     * Hint once a place is chosen.
     */
    protected String getInitInfoTextBerufe() {
        return getString(R.string.suchergebnis_init_info_berufe);
    }

    /**
     * Tab labels without result counts.
     */
    protected void resetTagTitel() {
        tabLayout.getTabAt(0).setText(R.string.tab_alles);
        tabLayout.getTabAt(1).setText(R.string.tab_berufe);
        tabLayout.getTabAt(2).setText(R.string.tab_stellen);
    }

    /**
     * Read and Merkliste marks can change on other screens, so they are reloaded on every resume.
     */
    @Override
    protected void onResumeInternal() {
        // Each resume replaces the adapter's marks with a fresh read from the managers.
        resultAdapter.setReadReferences(gelesenmarkiertManager.findAllReferences());
        resultAdapter.setMerkStelleRef(merklisteStelleManager.getMerkStellenRef());
        // Only the dkz ids of saved Berufe are collected; the same list goes to both adapters, so
        // results and suggestions mark the same Berufe.
        List<Integer> dkzIds = new ArrayList<>();
        for (MerklisteBeruf merklisteBeruf : merklisteBerufManager.findAll()) {
            dkzIds.add(merklisteBeruf.getDkzid());
        }
        resultAdapter.setMerkBerufe(dkzIds);
        suggestAdapter.setMerkBerufe(dkzIds);
    }

    /**
     * Blue button "Suche speichern"; runs in the button's background task. The found Stellen are
     * stored with the profile, as after the first search.
     */
    @Override
    public void onAdded(Suchprofil suchprofil) {
        // The profile is saved first and then read back, because the stored row's id is needed to
        // attach the Stellen; if the read-back finds nothing, no Stellen are stored.
        suchprofilManager.save(suchprofil);
        Suchprofil savedSuchProfil = suchprofilManager.findBySuchprofil(suchprofil);
        if (savedSuchProfil != null) {
            neueStelleManager.saveStellen(savedSuchProfil.getId(), resultAdapter.getStellen(), gelesenmarkiertManager.findAllReferences());
        }
    }

    /**
     * Blue button "Suche löschen"; runs in the button's background task.
     */
    @Override
    public void onDelete(Suchprofil suchprofil) {
        // The stored row is found by the profile's content; if none exists nothing is deleted, but
        // the id is reset all the same.
        Suchprofil savedSuchProfil = suchprofilManager.findBySuchprofil(suchprofil);
        if (savedSuchProfil != null) {
            suchprofilManager.deleteBySuchprofil(savedSuchProfil.getId());
        }
        // The row is gone, so saving the profile again has to insert it anew.
        suchprofil.setId(0);
    }

    @Override
    public void showMaxSuchenDialog() {
        // The limit SucheBlueButtonModel.MAX_MEINE_SUCHEN is formatted into the message text.
        AlertDialogFragment.newInstance(getString(R.string.hint),
                getString(R.string.blue_button_search_max, SucheBlueButtonModel.MAX_MEINE_SUCHEN),
                getString(R.string.ok), null, true).show(getSupportFragmentManager(), TAG_MAX_SUCHEN);
    }
}
