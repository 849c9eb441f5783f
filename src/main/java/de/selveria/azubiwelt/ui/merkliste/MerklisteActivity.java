/*
 * Shows the user's bookmarked Berufsfelder, Berufe and Ausbildungsstellen and their saved search
 * profiles in one RecyclerView, with three tabs acting as filters, and lets the user delete,
 * reorder, sort, refresh and export them. initItems rebuilds the whole item list from the injected
 * managers on resume and after each change, and hands it to MerklistAdapter together with the
 * selected tab's filter name. setBookmarkVisibility then queries the managers again to decide
 * which of the edit, sort, export and refresh controls are active. Refresh and export both run
 * QueryOrteAsyncTask on a copy of the converted Stellen and write the results back through
 * stellenManager.
 */
package de.selveria.azubiwelt.ui.merkliste;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionManager;

import com.google.android.material.tabs.TabLayout;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.error.ErrorRenderer;
import de.selveria.azubiwelt.backend.error.RequestType;
import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.backend.model.Beruf;
import de.selveria.azubiwelt.backend.model.Berufsfeld;
import de.selveria.azubiwelt.databinding.MerklisteActivityBinding;
import de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBeruf;
import de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBerufManager;
import de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeld;
import de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeldManager;
import de.selveria.azubiwelt.storage.database.merklistestelle.MerklisteStelle;
import de.selveria.azubiwelt.storage.database.suchprofil.Suchprofil;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.ui.MainActivity;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.DrawableManager;
import de.selveria.azubiwelt.ui.common.SimpleSwipDeleteCallback;
import de.selveria.azubiwelt.ui.common.UIUtil;
import de.selveria.azubiwelt.ui.common.adapter.TabFilter;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemDelimiter;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemLink;
import de.selveria.azubiwelt.ui.common.model.CommonSucheProfilVModel;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1.BerufsfelderEbene1Activity;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche.QueryOrteAsyncTask;
import de.selveria.azubiwelt.ui.extension.decoration.DividerItemDecoration;
import de.selveria.azubiwelt.util.AzubiWeltPreferences;
import de.selveria.azubiwelt.util.manager.CustomMerklisteStelleManager;
import de.selveria.azubiwelt.util.manager.CustomNeueStelleManager;
import de.selveria.azubiwelt.util.manager.CustomSuchprofilManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The activity serves as its own tab listener, drag-start listener and pull-to-refresh listener.
 * The injected fields below are null until doInjections runs in onCreateInternal.
 */
public class MerklisteActivity extends AbstractMeineAzubiweltActivity implements TabLayout.OnTabSelectedListener, OnStartDragListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * This is a preference file private to the activity and named after the class; it holds only
     * the index of the last selected tab.
     */
    private SharedPreferences prefs;

    /**
     * These are tab indices in the order the tabs are added in onCreateInternal. onMove, the sort
     * button and onRefresh compare getSelectedTabPosition against them, so the order of the addTab
     * calls and these values must match.
     */
    private static final int BERUFE_TAB = 0;
    private static final int STELLEN_TAB = 1;
    private static final int SUCHEN_TAB = 2;
    private static final String LAST_TAB_PREF_KEY = "ZAPPLastTabUsed";
    /**
     * Base name handed to ItextPdfExporter.generatePDF for the exported file.
     */
    private static final String EXPORTED_FILE_NAME = "AzubiWelt_Gemerkte_Stellenangebote";
    /**
     * MIME type set on both the view intent and the share intent in viewOrSendExported.
     */
    private static final String PDF_DATA_TYPE = "application/pdf";

    /**
     * Injected fields are not private, so that the generated inject adapter in this package can
     * assign them directly.
     */
    @Inject
    MerklisteBerufsfeldManager berufsfelderManager;

    @Inject
    MerklisteBerufManager berufeManager;

    @Inject
    CustomMerklisteStelleManager stellenManager;

    @Inject
    protected CustomNeueStelleManager neueStelleManager;

    @Inject
    protected CustomSuchprofilManager suchprofilManager;

    @Inject
    ErrorRenderer errorRenderer;

    /**
     * Unfiltered list rebuilt by initItems. It holds a delimiter or data entries or an info link
     * per section, each tagged with a TabFilter, and the adapter filters it by the selected tab.
     */
    private List<ListItem> items;

    private MerklistAdapter adapter;
    /**
     * Drag helper for reordering; onStartDrag hands drag starts coming from the adapter to it.
     * Swipe-to-delete uses a separate ItemTouchHelper created in initRecyclerViewSwipe.
     */
    private ItemTouchHelper mItemTouchHelper;
    private MerklisteActivityBinding binding;

    private TabLayout tabLayout;

    @Override
    protected void onCreateInternal() {
        // Must run first, because the adapter created below receives neueStelleManager and
        // stellenManager.
        doInjections();

        prefs = getSharedPreferences(MerklisteActivity.class.getName(), Context.MODE_PRIVATE);
        binding = DataBindingUtil.setContentView(this, R.layout.merkliste_activity);
        super.setupToolbar();

        // Each tab carries its TabFilter as its tag. onTabSelected, initItems and
        // setBookmarkVisibility read the filter back from that tag.
        tabLayout = binding.tablayout;
        if (tabLayout != null) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.tab_berufe)).setTag(TabFilter.BERUFE));
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.tab_stellen)).setTag(TabFilter.STELLEN));
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.tab_suche)).setTag(TabFilter.SUCHE));
            tabLayout.setOnTabSelectedListener(this);
        }

        registerForContextMenu(binding.recyclerView);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DrawableManager.getInstance().getDividerDarkID()));
        adapter = new MerklistAdapter(binding.recyclerView, this, neueStelleManager, this, stellenManager);
        binding.recyclerView.setAdapter(adapter);
        // Hides the floating button while a move lasts longer than 200 ms and restores the
        // controls on release. onInterceptTouchEvent always returns false, so the RecyclerView
        // keeps handling scrolling and clicks itself.
        binding.recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            // Set when this listener hides the button and not cleared afterwards, so every later
            // release runs setBookmarkVisibility again.
            boolean isSetInvisible = false;
            long beginTime;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        beginTime = new Date().getTime();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // For example, with ACTION_DOWN at 1000 ms, a move at 1150 ms gives 150,
                        // which is not above 200, so it falls through to the release branch. A
                        // move at 1250 ms gives 250 and hides the button if it is visible.
                        if (new Date().getTime() - beginTime > 200) {
                            if (binding.floatingButton.floatingButton.getVisibility() == View.VISIBLE) {
                                binding.floatingButton.floatingButton.setVisibility(View.INVISIBLE);
                                isSetInvisible = true;
                            }
                            break;
                        }
                        // short moves are handled like ACTION_UP
                    case MotionEvent.ACTION_UP:
                        if (isSetInvisible) {
                            setBookmarkVisibility();
                        }
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_UP && isSetInvisible) {
                    setBookmarkVisibility();
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

        // Reordering: onMove records that a move happened and resets the stored sort type, and
        // clearView then persists the changed positions when the drag ends.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter) {

            boolean isItemMoved = false;

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                TabFilter selectedTabFilter = (TabFilter) binding.tablayout.getTabAt(binding.tablayout.getSelectedTabPosition()).getTag();
                // Runs at the end of every drag or swipe, whether or not anything moved.
                setBookmarkVisibility();
                // clearView also runs for gestures without a move, and in that case nothing is
                // written.
                if (adapter != null && isItemMoved) {
                    if (selectedTabFilter.equals(TabFilter.STELLEN)) {
                        List<Ausbildungsstelle> stellen = adapter.getStellen();
                        if (stellen.size() > 0) {
                            List<MerklisteStelle> positionsWithChanges = new ArrayList<>();
                            // Only entries whose stored position differs from their list index are
                            // written. For example, dragging C to the top of [A0, B1, C2] gives
                            // [C, A, B], and all three get new positions. Swapping A and B gives
                            // [B, A, C], and only B and A are written.
                            for (int pos = 0; pos < stellen.size(); pos++) {
                                if (stellen.get(pos).getPosition() != pos) {
                                    stellen.get(pos).setPosition(pos);
                                    positionsWithChanges.add(stellen.get(pos).toMerklistStelle());
                                }
                            }
                            if (positionsWithChanges.size() > 0) {
                                stellenManager.updatePositions(positionsWithChanges);
                            }
                        }
                    } else if (selectedTabFilter.equals(TabFilter.SUCHE)) {
                        List<CommonSucheProfilVModel> suchprofile = adapter.getSuchen();
                        if (suchprofile.size() > 0) {
                            List<Suchprofil> positionsWithChanges = new ArrayList<>();
                            for (int pos = 0; pos < suchprofile.size(); pos++) {
                                if (suchprofile.get(pos).getPosition().get() != pos) {
                                    suchprofile.get(pos).setPosition(pos);
                                    positionsWithChanges.add(suchprofile.get(pos).toSuchprofil());
                                }
                            }
                            if (positionsWithChanges.size() > 0) {
                                suchprofilManager.updatePositions(positionsWithChanges);
                            }
                        }
                    }
                    // Reloads from the managers ordered by position, so the adapter matches what
                    // was just stored.
                    initItems();
                    // Reset so that a later clearView without a move writes nothing.
                    isItemMoved = false;
                }
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                boolean result = super.onMove(recyclerView, viewHolder, target);
                // Only a move accepted by the base callback counts as a manual reorder.
                if (result) {
                    int position = binding.tablayout.getSelectedTabPosition();
                    if (position == SUCHEN_TAB) {
                        // Saving 0 marks the list as manually ordered. The sort dialog callbacks
                        // skip re-sorting for 0, and sortDatabaseBewerbung acts only on 4.
                        AzubiWeltPreferences.saveMerkSuchSortTyp(0);
                    } else if (position == STELLEN_TAB) {
                        AzubiWeltPreferences.saveMerkStelleSortTyp(0);
                    }
                    isItemMoved = true;
                }
                return result;
            }
        };
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(binding.recyclerView);
        // Adds a second helper for left swipes that delete entries.
        initRecyclerViewSwipe(binding);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setDistanceToTriggerSync(400);
        // Falls back to the Berufe tab (index 0) when no tab has been saved. Selecting a tab other
        // than the current one calls onTabSelected, which applies the filter and saves the index
        // again.
        int lastSelectedTab = prefs.getInt(LAST_TAB_PREF_KEY, 0);
        tabLayout.getTabAt(lastSelectedTab).select();

        // enableEditBookmark later removes this listener or attaches it again, depending on
        // whether the current tab has entries.
        binding.editBookmark.setOnClickListener(editBookmarkClicked);

        binding.floatingButton.sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes any open Bewerben mode before the dialog opens.
                if (adapter != null) {
                    adapter.closeAllBewerbenMode();
                }

                SortCriteriaDialog sortDialog = new SortCriteriaDialog();

                // A dialog is shown only on the Stellen and Suchen tabs. On the Berufe tab
                // setBookmarkVisibility hides the floating button with GONE.
                if (binding.tablayout.getSelectedTabPosition() == STELLEN_TAB) {
                    sortDialog.setParameter(getResources().getString(R.string.sort_by_merkliste),
                            Arrays.asList(getResources().getStringArray(R.array.stellen_sort_options_array)),
                            AzubiWeltPreferences.getMerkStelleSortTyp());

                    sortDialog.setCriteriaSelected(new SortCriteriaDialog.CriteriaSelected() {
                        @Override
                        public void onCriteriaSelected(int criteria) {
                            // The choice is saved even when it is 0, so the dialog shows it as
                            // preselected next time. Only a nonzero choice re-sorts the stored
                            // order.
                            AzubiWeltPreferences.saveMerkStelleSortTyp(criteria);

                            if (criteria != 0) {
                                sortStellen(criteria);
                            }
                        }
                    });
                    sortDialog.show(getSupportFragmentManager(), "STELLEN_SORTIEREN");

                } else if (binding.tablayout.getSelectedTabPosition() == SUCHEN_TAB) {
                    sortDialog.setParameter(getResources().getString(R.string.sort_by_merkliste),
                            Arrays.asList(getResources().getStringArray(R.array.suchen_sort_options_array)),
                            AzubiWeltPreferences.getMerkSuchSortTyp());

                    sortDialog.setCriteriaSelected(new SortCriteriaDialog.CriteriaSelected() {
                        @Override
                        public void onCriteriaSelected(int criteria) {
                            // The same rule holds as for Stellen: 0 is saved but leaves the
                            // current order unchanged.
                            AzubiWeltPreferences.saveMerkSuchSortTyp(criteria);

                            if (criteria != 0) {
                                sortSuchen(criteria);
                            }
                        }
                    });
                    sortDialog.show(getSupportFragmentManager(), "SUCHEN_SORTIEREN");
                }
            }
        });

        binding.floatingButton.export.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter != null) {
                    adapter.closeAllBewerbenMode();
                }
                export();
            }
        });

        // Loads the logo used by the PDF exporter on AsyncTask's background executor rather than
        // on the UI thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // Load PDF Resources
                ItextPdfExporter.getBALogo(getApplicationContext());
            }
        });
    }

    /**
     * Toggles delete mode on each tap. The icon shows the close symbol while delete mode is on and
     * the edit symbol otherwise, and entering delete mode also closes all Bewerben modes. It is
     * kept as a field so that enableEditBookmark can attach it again.
     */
    View.OnClickListener editBookmarkClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (adapter != null) {
                boolean deleteMode = adapter.isDeleteMode();
                adapter.setDeleteMode(!deleteMode);
                // In delete mode, setBookmarkVisibility hides the floating button on the Stellen
                // and Suchen tabs.
                setBookmarkVisibility();
                if (!adapter.isDeleteMode()) {
                    binding.editBookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_mode_edit_red_24dp));
                } else {
                    adapter.closeAllBewerbenMode();
                    binding.editBookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_red));
                }
            }
        }

    };

    /**
     * Refreshes the bookmarked Stellen from the backend. It proceeds only when at least one Stelle
     * is stored and the Stellen tab is selected; setBookmarkVisibility enables the pull gesture
     * only in that case.
     */
    @Override
    public void onRefresh() {
        List<MerklisteStelle> merklisteStellen = stellenManager.findAll();
        if ((merklisteStellen != null) && (merklisteStellen.size() != 0)) {
            if (binding.tablayout.getSelectedTabPosition() != STELLEN_TAB) {
                return;
            }
            // The spinner is switched on here and switched off in both result handlers.
            binding.swipeRefreshLayout.setRefreshing(true);
            final List<Ausbildungsstelle> stellenFuerTask = new ArrayList<>(convertAusbildungsstelleVMFromDB(merklisteStellen));
            QueryOrteAsyncTask queryOrteTask = new QueryOrteAsyncTask();
            queryOrteTask.taskResultHandler = new QueryOrteAsyncTask.TaskResultHandler() {

                @Override
                public void onQueryOrteSuccess() {
                    // Records when the bookmarked Stellen were last refreshed successfully; export
                    // writes the same key.
                    PreferenceManager.getDefaultSharedPreferences(MerklisteActivity.this).edit().
                            putLong(AzubiWeltPreferences.LAST_MERK_STELLEN_UPDATE_TIME, new Date().getTime()).apply();
                    // Iterates the task's own list, which the task was given as its input and
                    // which holds the backend data after the query.
                    for (Ausbildungsstelle frischeStelle : stellenFuerTask) {
                        // Writes each Stelle back to the database.
                        stellenManager.updateFromBackend(frischeStelle);
                    }
                    // Rebuilds the list from the database so the refreshed data is shown.
                    initItems();
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onQueryOrteError(Throwable err) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // A failed refresh reuses the string for export errors.
                    Toast.makeText(MerklisteActivity.this, getString(R.string.merklist_export_all_error), Toast.LENGTH_SHORT).show();
                }
            };

            // The task and the result handler both work on a copy, so initItems may refill
            // ausbildungsstellenVM while the task runs.
            queryOrteTask.execute(stellenFuerTask);
        }
    }

    /**
     * Re-sorts by Bewerbung status only when sort type 4 is the saved choice; for any other type
     * the stored order is left unchanged.
     */
    public void sortDatabaseBewerbung() {
        if (AzubiWeltPreferences.getMerkStelleSortTyp() == 4) {
            sortStellen(4);
        }
    }

    /**
     * Reads the Stellen in the chosen order, lets stellenManager.checkUpdatePositions store that
     * order, and then reloads by position through initItems. For example, sortTyp 2 uses
     * findAllOrderByOrt. Any value outside 1 to 4 passes an empty list.
     */
    private void sortStellen(int sortTyp) {
        List<MerklisteStelle> stellen = new ArrayList<>();

        switch (sortTyp) {
            case 1:
                stellen = stellenManager.findAllOrderByTitel();
                break;
            case 2:
                stellen = stellenManager.findAllOrderByOrt();
                break;
            case 3:
                stellen = stellenManager.findAllOrderByBegin();
                break;
            case 4:
                stellen = stellenManager.findAllOrderByBewerbungStatus();
                break;
        }

        stellenManager.checkUpdatePositions(stellen);
        initItems();
    }

    /**
     * Works like sortStellen for search profiles, with values 1 to 3 (Stichwort, Ort, Datum). Any
     * other value passes an empty list.
     */
    private void sortSuchen(int sortTyp) {
        List<Suchprofil> suchen = new ArrayList<>();

        switch (sortTyp) {
            case 1:
                suchen = suchprofilManager.findAllOrderByStichwort();
                break;
            case 2:
                suchen = suchprofilManager.findAllOrderByOrt();
                break;
            case 3:
                suchen = suchprofilManager.findAllOrderByDatum();
                break;
        }
        suchprofilManager.checkUpdatePositions(suchen);
        initItems();
    }

    @Override
    protected void onResumeInternal() {
        // Reloads all sections from the managers each time the activity resumes.
        initItems();
    }

    /**
     * Builds the four sections in a fixed order: Berufsfelder, Berufe, Stellen and Suchen. Only
     * the two Berufe sections get delimiter rows. A section with no entries gets a ListItemLink
     * with an HTML hint that opens a screen where the user can add bookmarks.
     */
    private void initItems(){
        items = new ArrayList<>();

        // Resolves the two image names that appear in the HTML hint strings and returns null for
        // any other source.
        Html.ImageGetter imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                int drawableId;
                if ("navigation_entdecken".equals(source)) {
                    drawableId = R.drawable.navigation_entdecken;
                } else if ("herz".equals(source)) {
                    drawableId = R.drawable.icon_favorit;
                } else {
                    return null;
                }

                // Wrapping the drawable lets DrawableCompat tint it, and mutate keeps the tint
                // from changing other users of the same drawable resource.
                Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(getApplicationContext(), drawableId));

                if (drawable != null) {
                    int size = (int) getResources().getDimension(R.dimen.in_text_icon_size);
                    // Html image spans need bounds to get a size. Here they are a square of the
                    // in_text_icon_size dimension.
                    drawable.setBounds(0, 0, size, size);
                    DrawableCompat.setTint(drawable.mutate(), ContextCompat.getColor(getApplicationContext(), DrawableManager.getInstance().getLightMediumGray()));
                }
                return drawable;
            }
        };

        // Berufsfelder

        items.add(new ListItemDelimiter(getString(R.string.list_delimiter_berufsfelder), TabFilter.BERUFE));

        List<MerklisteBerufsfeld> merklisteBerufsfelds = berufsfelderManager.findAll();
        if (merklisteBerufsfelds.size() > 0) {
            for (MerklisteBerufsfeld berufsfeld : merklisteBerufsfelds) {
                items.add(Berufsfeld.parse(berufsfeld));
            }
        } else {
            ListItemLink infoItem = new ListItemLink(Html.fromHtml(getString(R.string.list_item_berufsfelder_info), imgGetter, null), TabFilter.BERUFE);
            // Refers to the activity itself, so the anonymous handler can start the target screen
            // from it.
            final MerklisteActivity fragment = this;
            infoItem.setClickHandler(new ClickHandler() {
                @Override
                public void onClick(View v) {
                    Intent intent = BerufsfelderEbene1Activity.getIntent(getApplicationContext());
                    fragment.startActivity(intent);
                }
            });
            items.add(infoItem);
        }

        // Berufe

        items.add(new ListItemDelimiter(getString(R.string.list_delimiter_berufe), TabFilter.BERUFE));

        List<MerklisteBeruf> merklisteBerufe = berufeManager.findAll();
        if (merklisteBerufe.size() > 0) {
            for (MerklisteBeruf merklisteBeruf : merklisteBerufe) {
                items.add(Beruf.parse(merklisteBeruf));
            }
        } else {
            ListItemLink infoItem = new ListItemLink(Html.fromHtml(getString(R.string.list_item_beruf_info), imgGetter, null), TabFilter.BERUFE);
            final MerklisteActivity fragment = this;
            infoItem.setClickHandler(new ClickHandler() {
                @Override
                public void onClick(View v) {
                    Intent intent = MainActivity.getIntent(getApplicationContext(), true);
                    fragment.startActivity(intent);
                }
            });
            items.add(infoItem);
        }

        // Ausbildungsstellen

        List<MerklisteStelle> merklisteStellen = stellenManager.findAllOrderByPosition();
        // convertAusbildungsstelleVMFromDB refills the shared ausbildungsstellenVM list, and its
        // elements are then added to items.
        if (merklisteStellen.size() > 0) {
            // Update View Model
            ausbildungsstellenVM = convertAusbildungsstelleVMFromDB(merklisteStellen);
            items.addAll(ausbildungsstellenVM);
        } else {
            ListItemLink infoItem = new ListItemLink(Html.fromHtml(getString(R.string.list_item_stelle_info), imgGetter, null), TabFilter.STELLEN);
            final MerklisteActivity fragment = this;
            infoItem.setClickHandler(new ClickHandler() {
                @Override
                public void onClick(View v) {
                    Intent intent = SuchergebnisActivity.getIntent(getApplicationContext());
                    fragment.startActivity(intent);
                }
            });
            items.add(infoItem);
        }

        // Suchen
        List<Suchprofil> suchprofile = suchprofilManager.findAllOrderByPosition();
        if (suchprofile.size() > 0) {
            for (Suchprofil s : suchprofile) {
                items.add(new CommonSucheProfilVModel(s, getApplicationContext()));
            }
        } else {
            ListItemLink infoItem = new ListItemLink(Html.fromHtml(getString(R.string.list_item_suche_info), imgGetter, null), TabFilter.SUCHE);
            final MerklisteActivity fragment = this;
            infoItem.setClickHandler(new ClickHandler() {
                @Override
                public void onClick(View v) {
                    Intent intent = SuchergebnisActivity.getIntent(getApplicationContext());
                    fragment.startActivity(intent);
                }
            });
            items.add(infoItem);
        }


        // Before the adapter exists the list is only built. Once it exists, the list is passed
        // with the current tab's filter name if the adapter supports filtering, and without a
        // filter otherwise.
        if (adapter != null) {
            int position = tabLayout.getSelectedTabPosition();
            TabFilter filter = (TabFilter) tabLayout.getTabAt(position).getTag();

            if (filter != null && adapter != null && adapter.getFilter() != null) {
                adapter.setItems(items, filter.name());
            } else {
                adapter.setItems(items);
            }
            // Updates the controls for the current tab after each rebuild.
            setBookmarkVisibility(filter);
        }
    }

    private void initRecyclerViewSwipe(MerklisteActivityBinding binding) {
        // Allows only left swipes and no drag directions. swipeAllowed limits swiping to data
        // entries, so delimiter rows and hint links cannot be swiped.
        SimpleSwipDeleteCallback swipeHandler = new SimpleSwipDeleteCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean swipeAllowed(int position) {
                boolean swipeAllowed = false;
                if (adapter != null) {
                    ListItem item = adapter.getItem(position);
                    swipeAllowed = (item instanceof Beruf) || (item instanceof Berufsfeld)|| (item instanceof Ausbildungsstelle) ||
                            (item instanceof CommonSucheProfilVModel);
                }
                return swipeAllowed;
            }
            @Override
            public void doOnSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // Deletes the entry at the swiped position; doDelete then rebuilds the list.
                int position = viewHolder.getAdapterPosition();
                ListItem item = adapter.getItem(position);
                doDelete(item);
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeHandler);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    /**
     * Deletes by the key that matches the item type: a Beruf by dkzid through getTaetigkeitId, a
     * Berufsfeld by berufsfeldid, a Stelle by its Referenznummer, and a search profile by its id.
     * Any other non-null item deletes nothing but still rebuilds the list.
     */
    public void doDelete(ListItem item) {
        if (item != null) {
            if (item instanceof Beruf) {
                Beruf b = (Beruf) item;
                // The id is passed as an argument for the ? placeholder, not joined into the
                // clause.
                berufeManager.delete("dkzid= ?", new String[]{String.valueOf(b.getTaetigkeitId())});
            } else if (item instanceof Berufsfeld){
                Berufsfeld brfld = (Berufsfeld) item;
                berufsfelderManager.delete("berufsfeldid= ?", new String[]{String.valueOf(brfld.getId())});
            } else if (item instanceof Ausbildungsstelle) {
                Ausbildungsstelle s = (Ausbildungsstelle) item;
                stellenManager.deleteItem(s.getReferenznummer());
            } else if (item instanceof CommonSucheProfilVModel) {
                CommonSucheProfilVModel sp = (CommonSucheProfilVModel) item;
                if (sp != null) {
                    suchprofilManager.deleteBySuchprofil(sp.getId());
                }
            }
            initItems();
        }

    }

    public static Intent getIntent(Context context) {
        return new Intent(context, MerklisteActivity.class);
    }

    /**
     * Applies the filter by enum name. Leaving the Stellen tab closes the Bewerben modes. The tab
     * index is saved and the controls are updated even before the adapter exists.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TabFilter filter = (TabFilter) tab.getTag();
        if (filter != null && adapter != null && adapter.getFilter() != null) {
            if (filter != TabFilter.STELLEN) {
                adapter.closeAllBewerbenMode();
            }
            adapter.getFilter().filter(filter.name());
        }
        saveLastTab(tab);
        setBookmarkVisibility(filter);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private void saveLastTab(TabLayout.Tab tab) {
        prefs.edit().putInt(LAST_TAB_PREF_KEY, tab.getPosition()).apply();
    }


    /**
     * Reads the filter from the tag of the currently selected tab.
     */
    public void setBookmarkVisibility() {
        setBookmarkVisibility((TabFilter) binding.tablayout.getTabAt(binding.tablayout.getSelectedTabPosition()).getTag());
    }

    /**
     * Sets the controls for a tab. On Berufe, refresh is off and the floating button is gone. On
     * Stellen, edit and refresh are enabled only when Stellen exist, and outside delete mode sort
     * is always shown while export needs entries. On Suche, refresh is off and export is hidden.
     * In delete mode the floating button becomes INVISIBLE, which keeps its layout space.
     */
    private void setBookmarkVisibility(TabFilter filter) {
        // Animates the visibility changes made below inside the floating button's root view.
        TransitionManager.beginDelayedTransition(binding.floatingButton.root);
        switch (filter) {
            case BERUFE:
                binding.swipeRefreshLayout.setEnabled(false);
                List<MerklisteBerufsfeld> merklisteBerufsfelds = berufsfelderManager.findAll();
                List<MerklisteBeruf> merklisteBerufe = berufeManager.findAll();

                // For example, with zero Berufe and two Berufsfelder the edit button is enabled.
                if (merklisteBerufe.size() > 0 || merklisteBerufsfelds.size() > 0) {
                    enableEditBookmark(true);
                } else {
                    enableEditBookmark(false);
                }
                binding.floatingButton.floatingButton.setVisibility(View.GONE);
                break;
            case STELLEN:
                List<MerklisteStelle> merklisteStellen = stellenManager.findAll();

                if (merklisteStellen.size() > 0) {
                    enableEditBookmark(true);
                    binding.swipeRefreshLayout.setEnabled(true);
                } else {
                    enableEditBookmark(false);
                    binding.swipeRefreshLayout.setEnabled(false);
                }

                if (!adapter.isDeleteMode()) {
                    if (merklisteStellen.size() > 0) {
                        binding.floatingButton.sort.setVisibility(View.VISIBLE);
                        binding.floatingButton.export.setVisibility(View.VISIBLE);
                    } else{
                        binding.floatingButton.sort.setVisibility(View.VISIBLE);
                        binding.floatingButton.export.setVisibility(View.GONE);
                    }
                    binding.floatingButton.floatingButton.setVisibility(View.VISIBLE);
                } else {
                    binding.floatingButton.floatingButton.setVisibility(View.INVISIBLE);
                }
                break;
            case SUCHE:
                binding.swipeRefreshLayout.setEnabled(false);
                // Only the number of profiles is needed here, so a count is queried instead of the
                // list.
                long countSuchprofil = suchprofilManager.findCount();
                if (countSuchprofil > 0) {
                    enableEditBookmark(true);
                } else {
                    enableEditBookmark(false);
                }
                if (!adapter.isDeleteMode()) {
                    binding.floatingButton.export.setVisibility(View.GONE);
                    binding.floatingButton.sort.setVisibility(View.VISIBLE);
                    binding.floatingButton.floatingButton.setVisibility(View.VISIBLE);
                } else {
                    binding.floatingButton.floatingButton.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Starts a drag when the adapter reports a touch on an item's drag handle.
        mItemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Shared list that is cleared and refilled by each call to convertAusbildungsstelleVMFromDB.
     * onRefresh and export copy it before handing it to a task, because initItems can refill it at
     * any time.
     */
    List<Ausbildungsstelle> ausbildungsstellenVM = new ArrayList<>();

    /**
     * Returns the shared list in both cases. For null or empty input it is now empty; otherwise it
     * holds one parsed Ausbildungsstelle per database row, in the input order.
     */
    protected List<Ausbildungsstelle> convertAusbildungsstelleVMFromDB(List<MerklisteStelle> merkListeStellenDB) {
        ausbildungsstellenVM.clear();

        if ((merkListeStellenDB == null) || (merkListeStellenDB.size() == 0)) {
            return ausbildungsstellenVM;
        }
        for (int i = 0; i < merkListeStellenDB.size(); ++i) {
            Ausbildungsstelle ausbildungsstelle = Ausbildungsstelle.parse(merkListeStellenDB.get(i));
            ausbildungsstellenVM.add(ausbildungsstelle);
        }
        return ausbildungsstellenVM;
    }

    /**
     * Loads the Stellen in position order and returns without feedback if there are none.
     * Otherwise it shows the progress bar, queries the backend, stores the results and builds a
     * PDF from the copy. From Lollipop on the PDF opens in PdfPreviewActivity; older devices use
     * viewOrSendExported.
     */
    protected void export() {

        List<MerklisteStelle> merkListeStellenDB = stellenManager.findAllOrderByPosition();

        if ((merkListeStellenDB == null) || (merkListeStellenDB.size() == 0)) {
            return;
        }
        binding.progressbar.setVisibility(View.VISIBLE);

        // Copied so that an initItems call during the task cannot change the list being exported.
        final List<Ausbildungsstelle> stellenFuerExport = new ArrayList<>(convertAusbildungsstelleVMFromDB(merkListeStellenDB));
        QueryOrteAsyncTask queryOrteTask = new QueryOrteAsyncTask();
        queryOrteTask.taskResultHandler = new QueryOrteAsyncTask.TaskResultHandler() {

            @Override
            public void onQueryOrteSuccess() {
                PreferenceManager.getDefaultSharedPreferences(MerklisteActivity.this).edit()
                        .putLong(AzubiWeltPreferences.LAST_MERK_STELLEN_UPDATE_TIME, new Date().getTime()).apply();
                for (Ausbildungsstelle frischeStelle : stellenFuerExport) {
                    stellenManager.updateFromBackend(frischeStelle);
                }
                binding.progressbar.setVisibility(View.INVISIBLE);
                if (stellenFuerExport.size() == 0) {
                    return;
                }

                ItextPdfExporter exporter = new ItextPdfExporter();
                // A null Uri means the PDF could not be created, and a toast reports the failure.
                Uri exportedPdf = exporter.generatePDF(getApplicationContext(), stellenFuerExport, EXPORTED_FILE_NAME);

                if (exportedPdf == null) {
                    Toast.makeText(MerklisteActivity.this, getString(R.string.merklist_export_all_error), Toast.LENGTH_SHORT).show();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //show pdf preview
                    Intent pdfPreviewIntent = PdfPreviewActivity.getIntent(MerklisteActivity.this, exportedPdf.getPath());
                    startActivity(pdfPreviewIntent);
                    // Makes the preview slide in from below.
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                } else {
                    // Fallback
                    viewOrSendExported(exportedPdf, PDF_DATA_TYPE);
                }
            }

            @Override
            public void onQueryOrteError(Throwable err) {
                binding.progressbar.setVisibility(View.INVISIBLE);
                // ErrorRenderer turns the failure into a message for the export request type,
                // shown as a long toast.
                Toast.makeText(MerklisteActivity.this, errorRenderer.render(err, RequestType.MERKLISTE_STELLEN_EXPORT), Toast.LENGTH_LONG).show();
            }
        };

        queryOrteTask.execute(stellenFuerExport);
    }

    /**
     * Combines a view intent and a share intent for the same Uri into one chooser through
     * UIUtil.mergeIntents. If no app can handle it, the ActivityNotFoundException is caught and
     * shown as a toast.
     */
    protected void viewOrSendExported(Uri exportedPdf, String dataType){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(exportedPdf, dataType);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(dataType);
        shareIntent.putExtra(Intent.EXTRA_STREAM, exportedPdf);
        Intent chooserIntent = UIUtil.mergeIntents(getApplicationContext(), shareIntent, intent, getResources().getString(R.string.share_headline));
        try {
            startActivity(chooserIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getResources().getString(R.string.merklist_export_no_apps_to_open), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * When enabled, the icon reflects delete mode and the toggle listener is attached again. When
     * disabled, DrawableManager's edit icon is shown and the listener is removed, so taps do
     * nothing.
     */
    private void enableEditBookmark(boolean enabled) {
        if (enabled) {
            if (!adapter.isDeleteMode()) {
                binding.editBookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_mode_edit_red_24dp));
            } else {
                binding.editBookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_red));
            }
            binding.editBookmark.setOnClickListener(editBookmarkClicked);
        } else {
            binding.editBookmark.setImageDrawable(getResources().getDrawable(DrawableManager.getInstance().getEditModeIcon()));
            binding.editBookmark.setOnClickListener(null);
        }
    }
}
