/*
 * Feeds a RecyclerView with a mixed list of rows: delimiters, info and error texts, links, Beruf,
 * Berufsfeld, Ausbildungsstelle and saved-search entries. Subclasses tune it through protected
 * hooks. Callers pass items to setItems; the adapter keeps them in originalItems and displays
 * items, which holds either the same entries or a subset published by the filter. getItemViewType
 * maps each item's class to a TYPE constant, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the item back to fill it. One shared deleteMode flag is bound into every
 * deletable row and also blocks that row's navigation clicks.
 */
package de.selveria.azubiwelt.ui.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.backend.model.Beruf;
import de.selveria.azubiwelt.backend.model.Berufsfeld;
import de.selveria.azubiwelt.databinding.ListItemBerufBinding;
import de.selveria.azubiwelt.databinding.ListItemBerufsfeldBinding;
import de.selveria.azubiwelt.databinding.ListItemDelimiterBinding;
import de.selveria.azubiwelt.databinding.ListItemErrorBinding;
import de.selveria.azubiwelt.databinding.ListItemInfoBinding;
import de.selveria.azubiwelt.databinding.ListItemLinkBinding;
import de.selveria.azubiwelt.databinding.ListItemStelleBinding;
import de.selveria.azubiwelt.databinding.ListItemSucheBinding;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.adapter.listitem.BerufViewHolder;
import de.selveria.azubiwelt.ui.common.adapter.listitem.BerufsfeldViewHolder;
import de.selveria.azubiwelt.ui.common.adapter.listitem.DelimiterViewHolder;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ErrorViewHolder;
import de.selveria.azubiwelt.ui.common.adapter.listitem.InfoViewHolder;
import de.selveria.azubiwelt.ui.common.adapter.listitem.LinkViewHolder;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemDelimiter;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemError;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemInfo;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemLink;
import de.selveria.azubiwelt.ui.common.adapter.listitem.StelleViewHolder;
import de.selveria.azubiwelt.ui.common.model.CommonSucheProfilVModel;
import de.selveria.azubiwelt.ui.entdecken.berufsdetails.BerufsDetailActivity;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe.BerufeActivity;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1.BerufsfelderEbene1IconMapper;
import de.selveria.azubiwelt.ui.entdecken.stelle.StelleDetailActivity;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity;
import de.selveria.azubiwelt.ui.merkliste.MerklisteActivity;
import de.selveria.azubiwelt.ui.suchen.adapter.SucheViewHolder;
import de.selveria.azubiwelt.ui.suchen.model.BadgeModel;
import de.selveria.azubiwelt.util.manager.CustomNeueStelleManager;

import java.util.ArrayList;
import java.util.List;

public class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

	/**
	 * View type codes; getItemViewType returns the same numbers as literals, so both places must
	 * change together.
	 */
	protected static final int TYPE_DELIMITER = 0;
	protected static final int TYPE_INFO = 1;
	protected static final int TYPE_BERUF = 2;
	protected static final int TYPE_STELLE = 3;
	protected static final int TYPE_BERUFSFELD = 4;
	protected static final int TYPE_ERROR = 5;
	protected static final int TYPE_LINK = 6;
	protected static final int TYPE_SUCHE = 7;

	protected Context context;
	/**
	 * One ObservableBoolean is bound into every Beruf, Stelle, Berufsfeld and Suche binding, so
	 * setting it updates them all; click handlers also read it to suppress navigation while
	 * deleting.
	 */
	protected ObservableBoolean deleteMode = new ObservableBoolean(false);
	/**
	 * Unfiltered source list, while items holds what is displayed. Both are refilled in place and
	 * never reassigned, and this very instance is handed to the filter.
	 */
	protected List<ListItem> originalItems = new ArrayList<ListItem>();
	protected List<ListItem> items = new ArrayList<ListItem>();

	/**
	 * getTaetigkeitId values of saved Beruf entries, checked by setBerufGemerkt on every bind.
	 */
	private List<Integer> merkBerufe = new ArrayList<>();

	/**
	 * Optional; while null, saved-search badges show a count of 0.
	 */
	protected CustomNeueStelleManager stelleManager;
	protected Filter filter;

	public BaseListAdapter(final Context context) {
		this.context = context;

		// The filter is built over originalItems; when it publishes, items is replaced wholesale
		// and the whole list refreshes.
		filter = new BaseListFilter(originalItems) {
			@Override
			protected void publishResults(final List<ListItem> filteredList) {
				BaseListAdapter.this.items.clear();
				BaseListAdapter.this.items.addAll(filteredList);
				notifyDataSetChanged();
			}
		};
	}

	/**
	 * Copies the given list into both lists, bypassing the filter; later changes to the caller's
	 * list do not reach the adapter.
	 */
	public void setItems(final List<ListItem> items) {
		this.originalItems.clear();
		this.originalItems.addAll(items);
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	/**
	 * items is not touched here; it changes only when the filter calls publishResults for the
	 * given constraint.
	 */
	public void setItems(final List<ListItem> items, final CharSequence filter) {
		this.originalItems.clear();
		this.originalItems.addAll(items);
		this.filter.filter(filter);
		notifyDataSetChanged();
	}

	public void setDeleteMode(final boolean deleteMode) {
		this.deleteMode.set(deleteMode);
		notifyDataSetChanged();
	}

	/**
	 * Empties both lists, so a later filter run also starts from nothing.
	 */
	public void clearItems() {
		this.originalItems.clear();
		this.items.clear();
		notifyDataSetChanged();
	}

	@Nullable
	public ListItem getItem(final int position) {
		if(position >= 0 && position < items.size()) {
			return items.get(position);
		} else {
			return null;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
		final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

		if(viewType == TYPE_DELIMITER) {
			final ListItemDelimiterBinding binding = ListItemDelimiterBinding.inflate(layoutInflater, parent, false);
			return new DelimiterViewHolder(binding.getRoot());
		} else if(viewType == TYPE_BERUF) {
			final ListItemBerufBinding binding = ListItemBerufBinding.inflate(layoutInflater, parent, false);
			binding.setDeleteModel(deleteMode);
			// The listener reads binding.getItem() at click time, so it deletes whatever item the
			// recycled holder shows then; it requires context to be a MerklisteActivity.
			binding.imgDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					((MerklisteActivity)context).doDelete(binding.getItem());
				}
			});

			return new BerufViewHolder(binding.getRoot());
		} else if(viewType == TYPE_STELLE) {
			final ListItemStelleBinding binding = ListItemStelleBinding.inflate(layoutInflater, parent, false);
			binding.setDeleteModel(deleteMode);
			binding.imgDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					((MerklisteActivity)context).doDelete(binding.getItem());
				}
			});

			return new StelleViewHolder(binding.getRoot());
		} else if(viewType == TYPE_INFO) {

			final ListItemInfoBinding binding = ListItemInfoBinding.inflate(layoutInflater, parent, false);
			return new InfoViewHolder(binding.getRoot());

		} else if(viewType == TYPE_BERUFSFELD) {
			final ListItemBerufsfeldBinding binding = ListItemBerufsfeldBinding.inflate(layoutInflater, parent, false);
			binding.setDeleteModel(deleteMode);
			binding.imgDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					((MerklisteActivity) context).doDelete(binding.getItem());
				}
			});

			return new BerufsfeldViewHolder(binding.getRoot());

		} else if(viewType == TYPE_ERROR) {
			final ListItemErrorBinding binding = ListItemErrorBinding.inflate(layoutInflater, parent, false);
			return new ErrorViewHolder(binding.getRoot());
		} else if(viewType == TYPE_LINK) {
			final ListItemLinkBinding binding = ListItemLinkBinding.inflate(layoutInflater, parent, false);
			return new LinkViewHolder(binding.getRoot());
		} else if(viewType == TYPE_SUCHE) {
			final ListItemSucheBinding binding = ListItemSucheBinding.inflate(layoutInflater, parent, false);
			binding.setDeleteModel(deleteMode);
			binding.imgDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					((MerklisteActivity) context).doDelete(binding.getItem());
				}
			});
			return new SucheViewHolder(binding.getRoot());
		} else {
			throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
		}
	}

	@Override
	public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
		if(viewHolder instanceof DelimiterViewHolder) {
			((DelimiterViewHolder)viewHolder).getBinding().setItem((ListItemDelimiter)items.get(position));
		} else if(viewHolder instanceof BerufViewHolder) {

			final BerufViewHolder holder = (BerufViewHolder)viewHolder;
			final Beruf beruf = (Beruf)items.get(position);
			// Sets the Beruf's favourite flag before binding so the row shows its saved state.
			setBerufGemerkt(beruf);
			holder.getBinding().setItem(beruf);
			holder.getBinding().setClick(new ClickHandler() {
				@Override
				public void onClick(final View view) {
					// Opens details only outside delete mode; the flag is read at click time, not
					// at bind time.
					if(!deleteMode.get()) {
						final Intent intent = BerufsDetailActivity.getIntent(context, beruf.getTaetigkeitId(), null, beruf.getBezeichnung());
						context.startActivity(intent);
					}
				}
			});

		} else if(viewHolder instanceof StelleViewHolder) {

			final Ausbildungsstelle stelle = (Ausbildungsstelle)items.get(position);
			StelleViewHolder holder = (StelleViewHolder)viewHolder;
			isStelleGemerkt(stelle);
			holder.getBinding().setItem(stelle);
			// Bold marks new positions; with the default isStelleNew every title is bold.
			holder.getBinding().title.setTypeface(null, isStelleNew(stelle) ? Typeface.BOLD : Typeface.NORMAL);
			holder.getBinding().setClick(new ClickHandler() {
				@Override
				public void onClick(final View view) {
					if(!deleteMode.get()) {
						final Intent intent = StelleDetailActivity.getIntent(context, stelle.getReferenznummer());
						context.startActivity(intent);
					}
				}
			});

		} else if(viewHolder instanceof SucheViewHolder) {

			final SucheViewHolder suche = (SucheViewHolder)viewHolder;
			// Both the click and the badge use suchprofil.getId(); the click opens the result list
			// for that saved search.
			final CommonSucheProfilVModel suchprofil = (CommonSucheProfilVModel) items.get(position);
			suche.getBinding().setItem(suchprofil);
			suche.getBinding().setClick(new ClickHandler() {
				@Override
				public void onClick(final View view) {
					if(!deleteMode.get()) {
						final Intent intent = SuchergebnisActivity.getIntent(context, suchprofil.getId());
						context.startActivity(intent);
					}
				}
			});
			// Positions counted for this saved search by the manager, shown as a badge.
			long count = stelleManager == null ? 0L : stelleManager.countStellen(suchprofil.getId());
			suche.getBinding().setBadgeModel(new BadgeModel(context, count, true));
			suche.getBinding().setItem(suchprofil);

		} else if(viewHolder instanceof InfoViewHolder) {

			final InfoViewHolder holder = (InfoViewHolder)viewHolder;
			final ListItemInfo item = (ListItemInfo)items.get(position);
			holder.getBinding().setItem(item);
			if(item != null) {
				holder.getBinding().itemInfoTextView.setText(item.getText());
			}

		} else if(viewHolder instanceof BerufsfeldViewHolder) {

			final BerufsfeldViewHolder holder = (BerufsfeldViewHolder)viewHolder;
			final Berufsfeld berufsfeld = (Berufsfeld)items.get(position);
			holder.getBinding().setItem(berufsfeld);
			// The icon is chosen from the parent field's code through the level-1 icon mapper, not
			// from this field's own id.
			holder.getBinding().setIcon(ContextCompat.getDrawable(context, BerufsfelderEbene1IconMapper.findImageByCode(berufsfeld.getParentCode(), true)));
			holder.getBinding().setClick(new ClickHandler() {
				@Override
				public void onClick(final View view) {
					if(!deleteMode.get()) {
						final Intent intent = BerufeActivity.getIntent(context, berufsfeld.getId(), berufsfeld.getBezeichnung(), berufsfeld.getParentCode());
						context.startActivity(intent);
					}
				}
			});

		} else if(viewHolder instanceof ErrorViewHolder) {
			final ErrorViewHolder errorViewHolder = (ErrorViewHolder)viewHolder;
			final ListItemError item = (ListItemError)items.get(position);
			errorViewHolder.getBinding().setItem(item);
		} else if(viewHolder instanceof LinkViewHolder) {
			final LinkViewHolder holder = (LinkViewHolder) viewHolder;
			final ListItemLink item = (ListItemLink)items.get(position);
			holder.getBinding().setItem(item);
			if(item != null) {
				holder.getBinding().itemInfoTextView.setText(item.getText());
			}
		}
	}

	@Override
	public int getItemViewType(final int position) {
		// The first matching class wins; for example a ListItemLink yields 6, which
		// onCreateViewHolder turns into a LinkViewHolder.
		if(items.get(position) instanceof ListItemDelimiter) {
			return 0; //DELIMITER
		} else if(items.get(position) instanceof Beruf) {
			return 2; //BERUF
		} else if(items.get(position) instanceof Ausbildungsstelle) {
			return 3; //STELLE
		} else if(items.get(position) instanceof ListItemInfo) {
			return 1; //TYPE_INFO
		} else if(items.get(position) instanceof Berufsfeld) {
			return 4; //TYPE_BERUFSFELD
		} else if(items.get(position) instanceof ListItemError) {
			return 5; //ERROR
		} else if(items.get(position) instanceof ListItemLink) {
			return 6; // Link Item
		} else if(items.get(position) instanceof CommonSucheProfilVModel) {
			return 7; // Suchprofil
		}

		// An item of any other class yields -1, which onCreateViewHolder rejects with a
		// RuntimeException.
		return -1; //unimplemented
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Always the single filter built in the constructor.
	 */
	@Override
	public Filter getFilter() {
		return filter;
	}

	/**
	 * Replaces the saved ids and rebinds every row so each Beruf row recomputes its flag.
	 */
	public void setMerkBerufe(final List<Integer> berufe) {
		merkBerufe.clear();
		merkBerufe.addAll(berufe);
		notifyDataSetChanged();
	}

	/**
	 * Writes the result into the Beruf itself as well as returning it: with merkBerufe [12, 40], a
	 * Beruf whose getTaetigkeitId is 40 gets favourite true.
	 */
	public boolean setBerufGemerkt(final Beruf beruf) {
		boolean merken = merkBerufe.contains(beruf.getTaetigkeitId());
		beruf.setFavourite(merken);
		return merken;
	}

	/**
	 * Hook for subclasses; by default no Stelle counts as saved.
	 */
	protected boolean isStelleGemerkt(final Ausbildungsstelle stelle) {
		return false;
	}

	public boolean isDeleteMode() {
		return this.deleteMode.get();
	}

	/**
	 * Hook for subclasses; by default every Stelle counts as new.
	 */
	protected boolean isStelleNew(final Ausbildungsstelle stelle) {
		return true;
	}
}
