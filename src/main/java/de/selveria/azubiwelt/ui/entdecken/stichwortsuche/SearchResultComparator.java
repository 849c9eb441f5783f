/*
 * Orders search-result list items by the chosen Sort, but only when both items are
 * Ausbildungsstelle objects. Any other pair, or a null sort, compares as equal and keeps its
 * relative place only as far as the calling sort is stable.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche;

import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;

import java.util.Comparator;

public class SearchResultComparator implements Comparator<ListItem> {

	private Sort sort;

	public SearchResultComparator(Sort sort) {
		this.sort = sort;
	}

	@Override
	public int compare(ListItem lhs, ListItem rhs) {
		if (sort != null && lhs instanceof Ausbildungsstelle && rhs instanceof Ausbildungsstelle) {

			Ausbildungsstelle lhsStelle = (Ausbildungsstelle) lhs;
			Ausbildungsstelle rhsStelle = (Ausbildungsstelle) rhs;

			switch (sort) {
			// Postings without a start date come first; ties, including two missing dates, fall
			// back to distance, so with equal dates 2.5 sorts before 4.0.
			case BEGIN_DATE:
				if (lhsStelle.getEintrittstermin() == null && rhsStelle.getEintrittstermin() == null) {
					return Double.compare(lhsStelle.getEntfernungZumArbeitsort(), rhsStelle.getEntfernungZumArbeitsort());
				} else if (lhsStelle.getEintrittstermin() == null) {
					return -1;
				} else if (rhsStelle.getEintrittstermin() == null) {
					return 1;
				} else {
					int result = lhsStelle.getEintrittstermin().compareTo(rhsStelle.getEintrittstermin());
					if (0 == result) {
						return Double.compare(lhsStelle.getEntfernungZumArbeitsort(), rhsStelle.getEntfernungZumArbeitsort());
					}
					return result;
				}

			case DISTANCE:
				return Double.compare(lhsStelle.getEntfernungZumArbeitsort(), rhsStelle.getEntfernungZumArbeitsort());

			// Newest first: negating compareTo turns "left is later" from positive into negative,
			// so the later posting sorts ahead, and postings without a date go last.
			case DATE:
				if (lhsStelle.getVeroeffentlichung() == null && rhsStelle.getVeroeffentlichung() == null) {
					return 0;
				} else if (lhsStelle.getVeroeffentlichung() == null) {
					return 1;
				} else if (rhsStelle.getVeroeffentlichung() == null) {
					return -1;
				} else {
					return lhsStelle.getVeroeffentlichung().compareTo(rhsStelle.getVeroeffentlichung()) * -1;
				}

			}
		}
		return 0;
	}
}
