/*
 * Shows a full-height bottom sheet for searching jobs. Text of at least three characters after
 * trimming schedules a QueryBerufeAsyncTask after 200 ms; its results or error come back through
 * the TaskResultHandler callbacks and replace the suggestion list. Shorter text instead shows up
 * to five matching past searches plus a delete-history action, or a hint. The keyboard search
 * action opens BerufeActivity with the text and records it as a past search, counting repeats.
 * Tapping a suggestion routes by its type to a detail, level-2 field or job list screen, or
 * completes the input from a past search.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.error.ErrorRenderer;
import de.selveria.azubiwelt.backend.error.RequestType;
import de.selveria.azubiwelt.backend.model.Beruf;
import de.selveria.azubiwelt.backend.model.Berufsfeld;
import de.selveria.azubiwelt.backend.service.BerufeService;
import de.selveria.azubiwelt.backend.service.BerufsfelderService;
import de.selveria.azubiwelt.storage.database.letztberufsuche.LetztBerufSuche;
import de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBeruf;
import de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBerufManager;
import de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeld;
import de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeldManager;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemAction;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemError;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemInfo;
import de.selveria.azubiwelt.ui.entdecken.berufsdetails.BerufsDetailActivity;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe.BerufeActivity;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.level2.BerufsfelderEbene2Activity;
import de.selveria.azubiwelt.util.manager.CustomLetztBerufSucheManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class BerufeSucheBottomSheetDialog extends BottomSheetDialog implements TextView.OnEditorActionListener, TextWatcher, QueryBerufeAsyncTask.TaskResultHandler {

    /**
     * Upper limit on how many past searches initSuggestBerufAdapter lists.
     */
    private static int MAX_LETZT_BERUF_SUCHE_NUMBER = 5;
    /**
     * Compared with the trimmed length, so " ab " counts as 2 characters and is too short.
     */
    private static final long MIN_QUERY_LENGTH = 3l;
    private static final long SUGGEST_DELAY = 200L;
    protected SuggestBerufRVAdapter suggestBerufAdapter;
    /**
     * A cancelled Timer cannot schedule again, so afterTextChanged creates a new one each time it
     * reschedules.
     */
    private Timer timer = new Timer();
    /**
     * The running query, kept so that newer input can cancel it; it is assigned on the timer's
     * thread.
     */
    QueryBerufeAsyncTask task;
    View dialogView;
    EditText berufSearchInput;
    ImageView clearTextButton;
    ProgressBar progressBar;
    View parentView;

    @Inject
    CustomLetztBerufSucheManager letztBerufSucheManager;

    @Inject
    BerufeService berufeService;
    @Inject
    BerufsfelderService berufsfelderService;
    @Inject
    MerklisteBerufManager merklisteBerufManager;
    @Inject
    MerklisteBerufsfeldManager merklisteBerufsfeldManager;
    @Inject
    ErrorRenderer errorRenderer;

    public BerufeSucheBottomSheetDialog(Context context) {
        super(context);
        // Injected first, so the managers and services are set before onCreate and the listeners
        // use them.
        AzubiWeltApplication.getApplication().inject(this);

        dialogView = getLayoutInflater().inflate(R.layout.berufe_suche_dialog, null);
        RecyclerView listView = dialogView.findViewById(R.id.beruf_suche_suggetion_list);

        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        suggestBerufAdapter = new SuggestBerufRVAdapter(getContext());
        listView.setAdapter(suggestBerufAdapter);

        clearTextButton = (ImageView) dialogView.findViewById(R.id.clear_text_button);
        // Hidden until text is entered; onTextChanged and afterTextChanged make it visible.
        clearTextButton.setVisibility(View.GONE);
        clearTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText("") also fires the TextWatcher, which cancels any pending query and
                // shows past searches again.
                berufSearchInput.setText("");
                clearTextButton.setVisibility(View.INVISIBLE);
            }
        });

        berufSearchInput = (EditText) dialogView.findViewById(R.id.beruf_search_input);
        berufSearchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        berufSearchInput.setOnEditorActionListener(this);
        berufSearchInput.addTextChangedListener(this);

        suggestBerufAdapter.setItemClickHandler(new SuggestBerufRVAdapter.ItemClickHandler() {
            @Override
            public void onClick(ListItem item) {
                onItemClick(item);
            }
        });

        setContentView(dialogView);
        // The parent exists only after setContentView has attached dialogView; onStart gets the
        // BottomSheetBehavior from it.
        parentView = (View) dialogView.getParent();
        progressBar = (ProgressBar) dialogView.findViewById(R.id.suchen_progressBar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // show the bottom sheet full height and expanded
        View bottomSheet = findViewById(R.id.design_bottom_sheet);
        bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parentView);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        berufSearchInput.requestFocus();
        // Fills the list before any typing: past searches found for an empty input, or otherwise
        // the three-character hint.
        initSuggestBerufAdapter("");
    }

    /**
     * Dispatches on the runtime type of the clicked entry; null and unknown types do nothing.
     */
    public void onItemClick(ListItem item) {
        if (item == null)
            return;
        if (item instanceof Beruf) {
            Beruf beruf = (Beruf) item;
            Intent intent = BerufsDetailActivity.getIntent(getContext(), beruf.getTaetigkeitId(), null, beruf.getBezeichnung());
            getContext().startActivity(intent);
        } else if (item instanceof Berufsfeld) {
            Berufsfeld berufsfeld = (Berufsfeld) item;
            // Level-1 fields open the level-2 list by code; any other field opens the job list by
            // id, together with its parent code.
            if (berufsfeld.isEbene1()) {
                Intent intent = BerufsfelderEbene2Activity.getIntent(getContext(), berufsfeld.getCode(), berufsfeld.getBezeichnung());
                getContext().startActivity(intent);
            } else {
                //goto Berufe
                Intent intent = BerufeActivity.getIntent(getContext(), berufsfeld.getId(), berufsfeld.getBezeichnung(), berufsfeld.getParentCode());
                getContext().startActivity(intent);
            }

        } else if (item instanceof LetztBerufSuche) {
            LetztBerufSuche letztBerufSuche = (LetztBerufSuche) item;
            String originalText = berufSearchInput.getText().toString();

            // Appends only the part of the stored keyword that goes beyond the current input, so
            // the cursor stays at the end. Mended: replaceFirst took the input as a case-sensitive
            // regular expression, while findByInput matches by LIKE, so "el" and "Elektro" gave
            // "elElektro"; now the prefix is matched ignoring case, as LIKE does.
            String stichwort = letztBerufSuche.getStichwort();
            String textToAdd = stichwort.regionMatches(true, 0, originalText, 0, originalText.length())
                    ? stichwort.substring(originalText.length()) : stichwort;
            berufSearchInput.append(textToAdd);
        } else if (item instanceof ListItemAction) {
            //delete letzt Suche
            letztBerufSucheManager.deleteAll();
            // Rebuilds the list for the current text so the deleted entries disappear right away.
            initSuggestBerufAdapter(berufSearchInput.getText().toString());
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the search action starts a search, but true is returned for every action, so other
        // editor actions are consumed without effect.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            doSearch(textView.getText().toString());
        }
        return true;
    }

    protected void doSearch(String text) {
        // For example, "Ko " trims to 2 characters and is ignored, with no navigation and nothing
        // stored.
        if (text == null || text.trim().length() < MIN_QUERY_LENGTH)
            return;
        // The text is passed on and stored as typed, without trimming.
        Intent intent = BerufeActivity.getIntent(getContext(), text);
        getContext().startActivity(intent);

        // This record is saved only when the keyword is new; for an existing keyword only its date
        // is reused.
        LetztBerufSuche search = new LetztBerufSuche();
        search.setStichwort(text);
        search.setDatum(new Date().getTime());
        search.setUsedTimes(1);

        //update or insert
        LetztBerufSuche existLetztSuch = letztBerufSucheManager.findByStichword(text);
        // For a repeated keyword the count goes up by one, for example from 3 to 4, and the date
        // is refreshed.
        if (existLetztSuch != null) {
            existLetztSuch.setUsedTimes(existLetztSuch.getUsedTimes() + 1);
            existLetztSuch.setDatum(search.getDatum());
            letztBerufSucheManager.update(existLetztSuch);
        } else {
            letztBerufSucheManager.save(search);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
        // Clears the list on every edit, so old suggestions vanish until afterTextChanged refills
        // them or the query returns.
        suggestBerufAdapter.clearItems();

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // Empty text leaves the button alone; afterTextChanged hides it in that case.
        if (TextUtils.isEmpty(s))
            return;
        if (clearTextButton.getVisibility() == View.GONE) {
            clearTextButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        final String queryString = berufSearchInput.getText().toString();
        // INVISIBLE keeps the button's layout space. Once it is INVISIBLE, the GONE check in
        // onTextChanged no longer matches, and only this branch shows the button again.
        if (queryString.length() > 0 && clearTextButton != null) {
            clearTextButton.setVisibility(View.VISIBLE);
        } else if (clearTextButton != null) {
            clearTextButton.setVisibility(View.INVISIBLE);
        }

        // For short text, the pending timer and any running task are stopped so that no query
        // starts or continues; the local past-search list is shown instead.
        if (TextUtils.isEmpty(queryString) || queryString.trim().length() < MIN_QUERY_LENGTH) {
            timer.cancel();
            if (task != null) {
                task.cancel(true);
                task = null;
            }
            progressBar.setVisibility(View.GONE);
            initSuggestBerufAdapter(queryString);
            return;
        }

        // Debounce: each edit cancels the previous timer and task, so only text left unchanged for
        // 200 ms is queried. For example, typing "Elek" quickly starts one query for "Elek".
        timer.cancel();
        if (task != null) {
            task.cancel(true);
            task = null;
        }
        progressBar.setVisibility(View.GONE);

        // start the query after a short delay
        timer = new Timer();
        // Stays visible through the delay and the query; onSuccess, onError and onCancelled hide
        // it again.
        progressBar.setVisibility(View.VISIBLE);
        timer.schedule(new TimerTask() {
            public void run() {
                // Runs on the timer's thread; the task gets this dialog as its result handler
                // before execute and receives the trimmed text.
                task = new QueryBerufeAsyncTask(getContext());
                task.taskResultHandler = BerufeSucheBottomSheetDialog.this;
                task.execute(queryString.trim());
            }
        }, SUGGEST_DELAY);

    }

    @Override
    public void onError(Throwable throwable) {
        // Replaces the whole list with a single error entry whose message errorRenderer builds for
        // the dialog's request type.
        List<ListItem> errors = new ArrayList<>();
        progressBar.setVisibility(View.GONE);
        String errorMessage = errorRenderer.render(throwable, RequestType.BERUFE_LIST_SUCHE_DIALOG);

        ListItemError error = new ListItemError(errorMessage, null);
        errors.add(error);
        suggestBerufAdapter.setItems(errors);
    }

    @Override
    public void onSuccess(List<ListItem> items) {
        progressBar.setVisibility(View.GONE);
        suggestBerufAdapter.setItems(items);
    }

    /**
     * Only the progress bar changes; the list stays as beforeTextChanged left it.
     */
    @Override
    public void onCancelled() {
        progressBar.setVisibility(View.GONE);
    }

    private void initSuggestBerufAdapter(String queryString) {
        // For example, 8 matches give the first 5 plus the delete action, 6 rows in all; 3 matches
        // give 3 rows plus the action.
        List<? extends ListItem> letzBerufListSuche = letztBerufSucheManager.findByInput(queryString);
        List<ListItem> itemList = new ArrayList<>();
        if (letzBerufListSuche != null && letzBerufListSuche.size() != 0) {
            int size = letzBerufListSuche.size() < MAX_LETZT_BERUF_SUCHE_NUMBER ? letzBerufListSuche.size() : MAX_LETZT_BERUF_SUCHE_NUMBER;
            for (int i = 0; i < size; i++)
                itemList.add(letzBerufListSuche.get(i));

            ListItemAction deleteAction = new ListItemAction(getContext().getString(R.string.delete_history));
            itemList.add(deleteAction);
            suggestBerufAdapter.setItems(itemList);
        } else {
            // A null or empty result shows only the hint to type three characters.
            itemList.add(new ListItemInfo(getContext().getString(R.string.beruf_suche_3_zeichen), null));
            suggestBerufAdapter.setItems(itemList);
        }
    }

    /**
     * Collects the remembered job ids (dkzid) and job field ids and passes each list to the
     * suggestion adapter, which replaces its own copy.
     */
    protected void initMerklisten(){
        List<MerklisteBeruf> merkBerufe = merklisteBerufManager.findAll();
        List<Integer> gemerkteBerufe = new ArrayList<>();
        for(MerklisteBeruf merklisteBeruf:merkBerufe)
            gemerkteBerufe.add(merklisteBeruf.getDkzid());
        suggestBerufAdapter.setMerkBerufe(gemerkteBerufe);

        List<MerklisteBerufsfeld> merkBerufsfelder = merklisteBerufsfeldManager.findAll();
        List<Integer> gemerkteBerufsfelder = new ArrayList<>();
        for(MerklisteBerufsfeld merklisteBerufsfeld: merkBerufsfelder){
            gemerkteBerufsfelder.add(merklisteBerufsfeld.getBerufsfeldid());
        }
        suggestBerufAdapter.setMerkBerufsfeld(gemerkteBerufsfelder);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reloads both remembered lists on every focus change, whether focus is gained or lost, so
        // the adapter follows changes made while another screen had focus.
        initMerklisten();
    }
}
