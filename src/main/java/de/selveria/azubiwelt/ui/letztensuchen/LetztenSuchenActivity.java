/*
 * Screen listing the stored recent searches, newest first, with swipe-to-delete and a delete-all
 * icon. onCreateInternal builds the views, the adapter and the swipe helper. onResumeInternal
 * reloads the list from the manager. After each change, updateEmptyView shows the empty-list info
 * text and enables the delete-all icon only when rows exist. Deletions go to the manager first and
 * are then mirrored in the adapter, or the list is reloaded.
 */
package de.selveria.azubiwelt.ui.letztensuchen;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.error.ErrorModel;
import de.selveria.azubiwelt.databinding.ActivityLetztenSuchenBinding;
import de.selveria.azubiwelt.storage.database.letztsuchprofil.LetztSuchprofil;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.DrawableManager;
import de.selveria.azubiwelt.ui.common.SimpleSwipDeleteCallback;
import de.selveria.azubiwelt.ui.common.dialog.AlertDialogCallbacks;
import de.selveria.azubiwelt.ui.common.dialog.AlertDialogFragment;
import de.selveria.azubiwelt.ui.extension.decoration.DividerItemDecoration;
import de.selveria.azubiwelt.util.manager.CustomLetztSuchprofilManager;

import java.util.List;

import javax.inject.Inject;

public class LetztenSuchenActivity extends AbstractMeineAzubiweltActivity  {

    private LetztenSuchenAdapter adapter;
    @Inject
    protected CustomLetztSuchprofilManager letztSuchprofilManager;
    private ActivityLetztenSuchenBinding binding;
    private ErrorModel infoTextModel;
    private IconModel iconModel;


    @Override
    protected void onResumeInternal() {
        // The "datum desc" clause sorts by date, newest first; the list is reloaded on every
        // resume, so changes made elsewhere appear.
        List<LetztSuchprofil> all = letztSuchprofilManager.findAllOrderBy("datum desc");
        if (adapter != null) {
            adapter.setItems(all);
        }
        updateEmptyView();

    }

    @Override
    protected void onCreateInternal() {
        doInjections();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_letzten_suchen);
        super.setupToolbar();
        infoTextModel = new ErrorModel(getString(R.string.letzte_suchen_leer_info));
        binding.setErrModel(infoTextModel);

        iconModel = new IconModel();
        // This is only the first value taken from the stored count; updateEmptyView later sets it
        // from the adapter's row count.
        iconModel.setIsEnable(letztSuchprofilManager.findCount() > 0);
        iconModel.setOnButtonClick(new ClickHandler() {
            @Override
            public void onClick(View view) {
                showDeleteAllDialog();
            }
        });
        binding.setDeleteIconModel(iconModel);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DrawableManager.getInstance().getDividerDarkID()));

        adapter = new LetztenSuchenAdapter(this);
        recyclerView.setAdapter(adapter);
        initRecyclerViewSwipe();
    }

    private void showDeleteAllDialog() {
        // With no rows there is nothing to delete, so no dialog is shown.
        int count = adapter.getItemCount();
        if (count==0) {
            return;
        }

        final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(getString(R.string.letzte_suchen_delete_all_title), getString(R.string.letzte_suchen_delete_all_text),
                getString(R.string.delete), getString(R.string.cancel), false);
        // The callbacks are set on the dialog itself, since this activity does not implement
        // AlertDialogCallbacks.
        dialogFragment.setCallbacks(new AlertDialogCallbacks() {
            @Override
            public void onPositiveClick(String tag) {
                letztSuchprofilManager.deleteAll();
                // The resume logic is reused here to load the now empty list and to show the info
                // text with the icon turned off.
                onResumeInternal();
            }

            @Override
            public void onNegativeClick(String tag) {

            }

            @Override
            public void onCanceled(String tag) {

            }
        });
        dialogFragment.show(getSupportFragmentManager(), "delete_letze_suchen");

    }

    public static Intent getIntent(Context context) {

        return new Intent(context, LetztenSuchenActivity.class);
    }

    private void initRecyclerViewSwipe() {

        SimpleSwipDeleteCallback swipeCallback = new SimpleSwipDeleteCallback(0, ItemTouchHelper.LEFT) {

            @Override
            public boolean swipeAllowed(int viewHolderAdapterPosition) {
                // Every row may be swiped; there is no per-position exclusion.
                return true;
            }

            @Override
            public void doOnSwiped(RecyclerView.ViewHolder viewHolder, int swipeDirection) {
                // If the holder has no valid position, for example -1, getItem returns null and
                // nothing is deleted.
                int position = viewHolder.getAdapterPosition();
                LetztSuchprofil item = adapter.getItem(position);
                if (item != null) {

                    // The entry is deleted from storage by id and then removed from the adapter,
                    // so no reload is needed.
                    letztSuchprofilManager.delete(item.getId());
                    adapter.removeItem(position);
                    updateEmptyView();

                }

            }
        };

        ItemTouchHelper helper = new ItemTouchHelper(swipeCallback);

        helper.attachToRecyclerView(binding.recyclerView);

    }

    private void updateEmptyView() {
        // For example, swiping away the last row leaves a count of 0, which shows the info text
        // and turns the delete-all icon off.
        int count = adapter.getItemCount();
        if (count == 0) {
            infoTextModel.show();
            iconModel.setIsEnable(false);
        } else {
            infoTextModel.hide();
            iconModel.setIsEnable(true);
        }
    }

}
