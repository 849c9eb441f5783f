/*
 * Turns Android layout resource ids and root-view tags into binding objects for this module's
 * data-bound layouts. A static SparseIntArray maps each R.layout id to a dense internal number
 * from 1 to 67. getDataBinder uses that number to pick one of two switch methods, which check the
 * root view's tag string and construct the matching BindingImpl. Two holder classes, loaded on
 * first use, serve the reverse lookups: tag string to R.layout id, and binding-variable id to its
 * name. Unknown ids give 0 or null, while a known layout whose root has a missing or mismatched
 * tag throws.
 */
package de.selveria.azubiwelt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.databinding.ActivityKarteSucheBindingImpl;
import de.selveria.azubiwelt.databinding.ActivityLetztenSuchenBindingImpl;
import de.selveria.azubiwelt.databinding.ActivityMaintenanceBindingImpl;
import de.selveria.azubiwelt.databinding.ActivityPdfPreviewBindingImpl;
import de.selveria.azubiwelt.databinding.BerufdetailsActivityBindingImpl;
import de.selveria.azubiwelt.databinding.BerufeActivityBindingImpl;
import de.selveria.azubiwelt.databinding.BerufeItemBindingImpl;
import de.selveria.azubiwelt.databinding.BerufeSucheDialogBindingImpl;
import de.selveria.azubiwelt.databinding.BerufsfelderEbene1ActivityBindingImpl;
import de.selveria.azubiwelt.databinding.BerufsfelderEbene1ItemBindingImpl;
import de.selveria.azubiwelt.databinding.BerufsfelderEbene2ActivityBindingImpl;
import de.selveria.azubiwelt.databinding.BerufsfelderEbene2ItemBindingImpl;
import de.selveria.azubiwelt.databinding.BerufsfelderHeaderBindingImpl;
import de.selveria.azubiwelt.databinding.CitySelectionActivityBindingImpl;
import de.selveria.azubiwelt.databinding.DatenschutzActivityBindingImpl;
import de.selveria.azubiwelt.databinding.EmailSenderActivityBindingImpl;
import de.selveria.azubiwelt.databinding.EntdeckenBerufdetailsBilderFragmentBindingImpl;
import de.selveria.azubiwelt.databinding.EntdeckenEinstiegFragmentBindingImpl;
import de.selveria.azubiwelt.databinding.EntdeckenKontaktBindingImpl;
import de.selveria.azubiwelt.databinding.FeedbackActivityBindingImpl;
import de.selveria.azubiwelt.databinding.ImpressumActivityBindingImpl;
import de.selveria.azubiwelt.databinding.IncludeBadgeBindingImpl;
import de.selveria.azubiwelt.databinding.IncludeBlueButtonBindingImpl;
import de.selveria.azubiwelt.databinding.IncludeContactCardBindingImpl;
import de.selveria.azubiwelt.databinding.IncludeErrorMessageBindingImpl;
import de.selveria.azubiwelt.databinding.IncludeExpandableInfoTextBindingImpl;
import de.selveria.azubiwelt.databinding.IncludeFavouriteButtonBindingImpl;
import de.selveria.azubiwelt.databinding.IncludeFavouriteSucheButtonBindingImpl;
import de.selveria.azubiwelt.databinding.IncludeFloatingButtonBindingImpl;
import de.selveria.azubiwelt.databinding.IncludeMeineAzubiWeltButtonBindingImpl;
import de.selveria.azubiwelt.databinding.ListItemAusuebungsortBindingImpl;
import de.selveria.azubiwelt.databinding.ListItemBerufBindingImpl;
import de.selveria.azubiwelt.databinding.ListItemBerufsfeldBindingImpl;
import de.selveria.azubiwelt.databinding.ListItemBsActionBindingImpl;
import de.selveria.azubiwelt.databinding.ListItemBsBerufBindingImpl;
import de.selveria.azubiwelt.databinding.ListItemBsBerufsfeldBindingImpl;
import de.selveria.azubiwelt.databinding.ListItemBsSucheBindingImpl;
import de.selveria.azubiwelt.databinding.ListItemDelimiterBindingImpl;
import de.selveria.azubiwelt.databinding.ListItemErrorBindingImpl;
import de.selveria.azubiwelt.databinding.ListItemInfoBindingImpl;
import de.selveria.azubiwelt.databinding.ListItemKartesucheStelleBindingImpl;
import de.selveria.azubiwelt.databinding.ListItemLetzteSucheBindingImpl;
import de.selveria.azubiwelt.databinding.ListItemLinkBindingImpl;
import de.selveria.azubiwelt.databinding.ListItemStelleBindingImpl;
import de.selveria.azubiwelt.databinding.ListItemStelleMerklisteBindingImpl;
import de.selveria.azubiwelt.databinding.ListItemSucheBindingImpl;
import de.selveria.azubiwelt.databinding.ListviewMessageBindingImpl;
import de.selveria.azubiwelt.databinding.LocationFilterDialogBindingImpl;
import de.selveria.azubiwelt.databinding.MainActivityBindingImpl;
import de.selveria.azubiwelt.databinding.MeinProfilActivityBindingImpl;
import de.selveria.azubiwelt.databinding.MeineAzubiWeltFragmentBindingImpl;
import de.selveria.azubiwelt.databinding.MeineAzubiWeltGesehenMarkierenItemBindingImpl;
import de.selveria.azubiwelt.databinding.MeineAzubiWeltKeineNeueStellenItemBindingImpl;
import de.selveria.azubiwelt.databinding.MeineAzubiWeltKeineSuchenItemBindingImpl;
import de.selveria.azubiwelt.databinding.MeineAzubiWeltKopfBindingImpl;
import de.selveria.azubiwelt.databinding.MeineAzubiWeltStelleItemBindingImpl;
import de.selveria.azubiwelt.databinding.MeineAzubiWeltSuchprofilItemBindingImpl;
import de.selveria.azubiwelt.databinding.MeineAzubiWeltWeitereStellenItemBindingImpl;
import de.selveria.azubiwelt.databinding.MerklisteActivityBindingImpl;
import de.selveria.azubiwelt.databinding.NavigationHeaderBindingImpl;
import de.selveria.azubiwelt.databinding.OnboardingActivityBindingImpl;
import de.selveria.azubiwelt.databinding.OnboardingLastPageItemBindingImpl;
import de.selveria.azubiwelt.databinding.StelleDetailActivityBindingImpl;
import de.selveria.azubiwelt.databinding.SuchergebnisActivityBindingImpl;
import de.selveria.azubiwelt.databinding.ToolbarFarbverlaufPinBindingImpl;
import de.selveria.azubiwelt.databinding.ToolbarShadowBindingImpl;
import de.selveria.azubiwelt.databinding.UmkreisFilterDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper lookup contract. All state is static and filled once by
 * class initializers, so an instance has no fields of its own and every instance answers
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as an unknown layout. Each constant must stay unique and within 1 to
   * 67, the range covered by the cases of the two dispatch methods.
   */
  private static final int LAYOUT_ACTIVITYKARTESUCHE = 1;

  private static final int LAYOUT_ACTIVITYLETZTENSUCHEN = 2;

  private static final int LAYOUT_ACTIVITYMAINTENANCE = 3;

  private static final int LAYOUT_ACTIVITYPDFPREVIEW = 4;

  private static final int LAYOUT_BERUFDETAILSACTIVITY = 5;

  private static final int LAYOUT_BERUFEACTIVITY = 6;

  private static final int LAYOUT_BERUFEITEM = 7;

  private static final int LAYOUT_BERUFESUCHEDIALOG = 8;

  private static final int LAYOUT_BERUFSFELDEREBENE1ACTIVITY = 9;

  private static final int LAYOUT_BERUFSFELDEREBENE1ITEM = 10;

  private static final int LAYOUT_BERUFSFELDEREBENE2ACTIVITY = 11;

  private static final int LAYOUT_BERUFSFELDEREBENE2ITEM = 12;

  private static final int LAYOUT_BERUFSFELDERHEADER = 13;

  private static final int LAYOUT_CITYSELECTIONACTIVITY = 14;

  private static final int LAYOUT_DATENSCHUTZACTIVITY = 15;

  private static final int LAYOUT_EMAILSENDERACTIVITY = 16;

  private static final int LAYOUT_ENTDECKENBERUFDETAILSBILDERFRAGMENT = 17;

  private static final int LAYOUT_ENTDECKENEINSTIEGFRAGMENT = 18;

  private static final int LAYOUT_ENTDECKENKONTAKT = 19;

  private static final int LAYOUT_FEEDBACKACTIVITY = 20;

  private static final int LAYOUT_IMPRESSUMACTIVITY = 21;

  private static final int LAYOUT_INCLUDEBADGE = 22;

  private static final int LAYOUT_INCLUDEBLUEBUTTON = 23;

  private static final int LAYOUT_INCLUDECONTACTCARD = 24;

  private static final int LAYOUT_INCLUDEERRORMESSAGE = 25;

  private static final int LAYOUT_INCLUDEEXPANDABLEINFOTEXT = 26;

  private static final int LAYOUT_INCLUDEFAVOURITEBUTTON = 27;

  private static final int LAYOUT_INCLUDEFAVOURITESUCHEBUTTON = 28;

  private static final int LAYOUT_INCLUDEFLOATINGBUTTON = 29;

  private static final int LAYOUT_INCLUDEMEINEAZUBIWELTBUTTON = 30;

  private static final int LAYOUT_LISTITEMAUSUEBUNGSORT = 31;

  private static final int LAYOUT_LISTITEMBERUF = 32;

  private static final int LAYOUT_LISTITEMBERUFSFELD = 33;

  private static final int LAYOUT_LISTITEMBSACTION = 34;

  private static final int LAYOUT_LISTITEMBSBERUF = 35;

  private static final int LAYOUT_LISTITEMBSBERUFSFELD = 36;

  private static final int LAYOUT_LISTITEMBSSUCHE = 37;

  private static final int LAYOUT_LISTITEMDELIMITER = 38;

  private static final int LAYOUT_LISTITEMERROR = 39;

  private static final int LAYOUT_LISTITEMINFO = 40;

  private static final int LAYOUT_LISTITEMKARTESUCHESTELLE = 41;

  private static final int LAYOUT_LISTITEMLETZTESUCHE = 42;

  private static final int LAYOUT_LISTITEMLINK = 43;

  private static final int LAYOUT_LISTITEMSTELLE = 44;

  private static final int LAYOUT_LISTITEMSTELLEMERKLISTE = 45;

  private static final int LAYOUT_LISTITEMSUCHE = 46;

  private static final int LAYOUT_LISTVIEWMESSAGE = 47;

  private static final int LAYOUT_LOCATIONFILTERDIALOG = 48;

  /**
   * Numerically the next id after 49 is LAYOUT_MEINPROFILACTIVITY = 50, which is declared further
   * down; the next constant declared here jumps to 51.
   */
  private static final int LAYOUT_MAINACTIVITY = 49;

  /**
   * First id handled by internalGetViewDataBinding1, because (51 - 1) / 50 = 1 in getDataBinder's
   * dispatch.
   */
  private static final int LAYOUT_MEINEAZUBIWELTFRAGMENT = 51;

  private static final int LAYOUT_MEINEAZUBIWELTGESEHENMARKIERENITEM = 52;

  private static final int LAYOUT_MEINEAZUBIWELTKEINENEUESTELLENITEM = 53;

  private static final int LAYOUT_MEINEAZUBIWELTKEINESUCHENITEM = 54;

  private static final int LAYOUT_MEINEAZUBIWELTKOPF = 55;

  private static final int LAYOUT_MEINEAZUBIWELTSTELLEITEM = 56;

  private static final int LAYOUT_MEINEAZUBIWELTSUCHPROFILITEM = 57;

  private static final int LAYOUT_MEINEAZUBIWELTWEITERESTELLENITEM = 58;

  /**
   * Declared after the meine_azubi_welt constants but valued 50, which matches the registration
   * order below, where mein_profil comes before meine_. Because (50 - 1) / 50 = 0, this id goes to
   * internalGetViewDataBinding0, where its case sits. Giving it a value above 50 would send it to
   * the second method, which has no case for it.
   */
  private static final int LAYOUT_MEINPROFILACTIVITY = 50;

  private static final int LAYOUT_MERKLISTEACTIVITY = 59;

  private static final int LAYOUT_NAVIGATIONHEADER = 60;

  private static final int LAYOUT_ONBOARDINGACTIVITY = 61;

  private static final int LAYOUT_ONBOARDINGLASTPAGEITEM = 62;

  private static final int LAYOUT_STELLEDETAILACTIVITY = 63;

  private static final int LAYOUT_SUCHERGEBNISACTIVITY = 64;

  private static final int LAYOUT_TOOLBARFARBVERLAUFPIN = 65;

  private static final int LAYOUT_TOOLBARSHADOW = 66;

  /**
   * Highest internal id. (67 - 1) / 50 = 1, so the second method is the last block. An id above
   * 100 would give block 2, and getDataBinder's switch has no case for that, so the call would
   * return null.
   */
  private static final int LAYOUT_UMKREISFILTERDIALOG = 67;

  /**
   * Forward table from R.layout resource ids to the dense internal ids above. SparseIntArray
   * stores int keys and values without boxing. The initial capacity of 67 equals the number of
   * puts in the static block, so the backing arrays do not have to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Runs once, when the class is initialized, before any method can read the table. Each layout
    // is put exactly once; a second put for the same key would overwrite the first. A layout
    // missing from this block makes getDataBinder return null for it even if a switch case for it
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_karte_suche, LAYOUT_ACTIVITYKARTESUCHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_letzten_suchen, LAYOUT_ACTIVITYLETZTENSUCHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_preview, LAYOUT_ACTIVITYPDFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.berufdetails_activity, LAYOUT_BERUFDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.berufe_activity, LAYOUT_BERUFEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.berufe_item, LAYOUT_BERUFEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.berufe_suche_dialog, LAYOUT_BERUFESUCHEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.berufsfelder_ebene1_activity, LAYOUT_BERUFSFELDEREBENE1ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.berufsfelder_ebene1_item, LAYOUT_BERUFSFELDEREBENE1ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.berufsfelder_ebene2_activity, LAYOUT_BERUFSFELDEREBENE2ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.berufsfelder_ebene2_item, LAYOUT_BERUFSFELDEREBENE2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.berufsfelder_header, LAYOUT_BERUFSFELDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_selection_activity, LAYOUT_CITYSELECTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.datenschutz_activity, LAYOUT_DATENSCHUTZACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_sender_activity, LAYOUT_EMAILSENDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.entdecken_berufdetails_bilder_fragment, LAYOUT_ENTDECKENBERUFDETAILSBILDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.entdecken_einstieg_fragment, LAYOUT_ENTDECKENEINSTIEGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.entdecken_kontakt, LAYOUT_ENTDECKENKONTAKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_activity, LAYOUT_FEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.impressum_activity, LAYOUT_IMPRESSUMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_badge, LAYOUT_INCLUDEBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_blue_button, LAYOUT_INCLUDEBLUEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_contact_card, LAYOUT_INCLUDECONTACTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_error_message, LAYOUT_INCLUDEERRORMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_expandable_info_text, LAYOUT_INCLUDEEXPANDABLEINFOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_favourite_button, LAYOUT_INCLUDEFAVOURITEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_favourite_suche_button, LAYOUT_INCLUDEFAVOURITESUCHEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_floating_button, LAYOUT_INCLUDEFLOATINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_meine_azubi_welt_button, LAYOUT_INCLUDEMEINEAZUBIWELTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ausuebungsort, LAYOUT_LISTITEMAUSUEBUNGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_beruf, LAYOUT_LISTITEMBERUF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_berufsfeld, LAYOUT_LISTITEMBERUFSFELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bs_action, LAYOUT_LISTITEMBSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bs_beruf, LAYOUT_LISTITEMBSBERUF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bs_berufsfeld, LAYOUT_LISTITEMBSBERUFSFELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bs_suche, LAYOUT_LISTITEMBSSUCHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_delimiter, LAYOUT_LISTITEMDELIMITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_error, LAYOUT_LISTITEMERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_info, LAYOUT_LISTITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_kartesuche_stelle, LAYOUT_LISTITEMKARTESUCHESTELLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_letzte_suche, LAYOUT_LISTITEMLETZTESUCHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_link, LAYOUT_LISTITEMLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_stelle, LAYOUT_LISTITEMSTELLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_stelle_merkliste, LAYOUT_LISTITEMSTELLEMERKLISTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_suche, LAYOUT_LISTITEMSUCHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_message, LAYOUT_LISTVIEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_filter_dialog, LAYOUT_LOCATIONFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    // mein_profil_activity is registered between main_activity and meine_azubi_welt_fragment with
    // internal id 50, the last id of the first dispatch block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mein_profil_activity, LAYOUT_MEINPROFILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meine_azubi_welt_fragment, LAYOUT_MEINEAZUBIWELTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meine_azubi_welt_gesehen_markieren_item, LAYOUT_MEINEAZUBIWELTGESEHENMARKIERENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meine_azubi_welt_keine_neue_stellen_item, LAYOUT_MEINEAZUBIWELTKEINENEUESTELLENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meine_azubi_welt_keine_suchen_item, LAYOUT_MEINEAZUBIWELTKEINESUCHENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meine_azubi_welt_kopf, LAYOUT_MEINEAZUBIWELTKOPF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meine_azubi_welt_stelle_item, LAYOUT_MEINEAZUBIWELTSTELLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meine_azubi_welt_suchprofil_item, LAYOUT_MEINEAZUBIWELTSUCHPROFILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meine_azubi_welt_weitere_stellen_item, LAYOUT_MEINEAZUBIWELTWEITERESTELLENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merkliste_activity, LAYOUT_MERKLISTEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_header, LAYOUT_NAVIGATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_activity, LAYOUT_ONBOARDINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_last_page_item, LAYOUT_ONBOARDINGLASTPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stelle_detail_activity, LAYOUT_STELLEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suchergebnis_activity, LAYOUT_SUCHERGEBNISACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_farbverlauf_pin, LAYOUT_TOOLBARFARBVERLAUFPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_shadow, LAYOUT_TOOLBARSHADOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.umkreis_filter_dialog, LAYOUT_UMKREISFILTERDIALOG);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case compares the view tag with the exact
   * string for its layout and, on a match, constructs the matching BindingImpl from the component
   * and root view. Any other tag makes the case throw IllegalArgumentException, and an id with no
   * case falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYKARTESUCHE: {
        // Calling equals on the literal, not on tag, means a tag object of another type fails the
        // test instead of throwing ClassCastException. Each layout accepts exactly one tag string,
        // the one ending in _0.
        if ("layout/activity_karte_suche_0".equals(tag)) {
          return new ActivityKarteSucheBindingImpl(component, view);
        }
        // Reached when the id matched but the root view carries a different tag, for example a
        // view inflated from another layout but passed with this layout's id. The message names
        // the expected layout and includes the received tag.
        throw new IllegalArgumentException("The tag for activity_karte_suche is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLETZTENSUCHEN: {
        if ("layout/activity_letzten_suchen_0".equals(tag)) {
          return new ActivityLetztenSuchenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_letzten_suchen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTENANCE: {
        if ("layout/activity_maintenance_0".equals(tag)) {
          return new ActivityMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFPREVIEW: {
        if ("layout/activity_pdf_preview_0".equals(tag)) {
          return new ActivityPdfPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_BERUFDETAILSACTIVITY: {
        if ("layout/berufdetails_activity_0".equals(tag)) {
          return new BerufdetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for berufdetails_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BERUFEACTIVITY: {
        if ("layout/berufe_activity_0".equals(tag)) {
          return new BerufeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for berufe_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BERUFEITEM: {
        if ("layout/berufe_item_0".equals(tag)) {
          return new BerufeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for berufe_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BERUFESUCHEDIALOG: {
        if ("layout/berufe_suche_dialog_0".equals(tag)) {
          return new BerufeSucheDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for berufe_suche_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BERUFSFELDEREBENE1ACTIVITY: {
        if ("layout/berufsfelder_ebene1_activity_0".equals(tag)) {
          return new BerufsfelderEbene1ActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for berufsfelder_ebene1_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BERUFSFELDEREBENE1ITEM: {
        if ("layout/berufsfelder_ebene1_item_0".equals(tag)) {
          return new BerufsfelderEbene1ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for berufsfelder_ebene1_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BERUFSFELDEREBENE2ACTIVITY: {
        if ("layout/berufsfelder_ebene2_activity_0".equals(tag)) {
          return new BerufsfelderEbene2ActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for berufsfelder_ebene2_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BERUFSFELDEREBENE2ITEM: {
        if ("layout/berufsfelder_ebene2_item_0".equals(tag)) {
          return new BerufsfelderEbene2ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for berufsfelder_ebene2_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BERUFSFELDERHEADER: {
        if ("layout/berufsfelder_header_0".equals(tag)) {
          return new BerufsfelderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for berufsfelder_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CITYSELECTIONACTIVITY: {
        if ("layout/city_selection_activity_0".equals(tag)) {
          return new CitySelectionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for city_selection_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DATENSCHUTZACTIVITY: {
        if ("layout/datenschutz_activity_0".equals(tag)) {
          return new DatenschutzActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for datenschutz_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EMAILSENDERACTIVITY: {
        if ("layout/email_sender_activity_0".equals(tag)) {
          return new EmailSenderActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for email_sender_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ENTDECKENBERUFDETAILSBILDERFRAGMENT: {
        if ("layout/entdecken_berufdetails_bilder_fragment_0".equals(tag)) {
          return new EntdeckenBerufdetailsBilderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for entdecken_berufdetails_bilder_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ENTDECKENEINSTIEGFRAGMENT: {
        if ("layout/entdecken_einstieg_fragment_0".equals(tag)) {
          return new EntdeckenEinstiegFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for entdecken_einstieg_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ENTDECKENKONTAKT: {
        if ("layout/entdecken_kontakt_0".equals(tag)) {
          return new EntdeckenKontaktBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for entdecken_kontakt is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKACTIVITY: {
        if ("layout/feedback_activity_0".equals(tag)) {
          return new FeedbackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_IMPRESSUMACTIVITY: {
        if ("layout/impressum_activity_0".equals(tag)) {
          return new ImpressumActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for impressum_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEBADGE: {
        if ("layout/include_badge_0".equals(tag)) {
          return new IncludeBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEBLUEBUTTON: {
        if ("layout/include_blue_button_0".equals(tag)) {
          return new IncludeBlueButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_blue_button is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECONTACTCARD: {
        if ("layout/include_contact_card_0".equals(tag)) {
          return new IncludeContactCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_contact_card is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEERRORMESSAGE: {
        if ("layout/include_error_message_0".equals(tag)) {
          return new IncludeErrorMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_error_message is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEEXPANDABLEINFOTEXT: {
        if ("layout/include_expandable_info_text_0".equals(tag)) {
          return new IncludeExpandableInfoTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_expandable_info_text is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEFAVOURITEBUTTON: {
        if ("layout/include_favourite_button_0".equals(tag)) {
          return new IncludeFavouriteButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_favourite_button is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEFAVOURITESUCHEBUTTON: {
        if ("layout/include_favourite_suche_button_0".equals(tag)) {
          return new IncludeFavouriteSucheButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_favourite_suche_button is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEFLOATINGBUTTON: {
        if ("layout/include_floating_button_0".equals(tag)) {
          return new IncludeFloatingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_floating_button is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMEINEAZUBIWELTBUTTON: {
        if ("layout/include_meine_azubi_welt_button_0".equals(tag)) {
          return new IncludeMeineAzubiWeltButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_meine_azubi_welt_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAUSUEBUNGSORT: {
        if ("layout/list_item_ausuebungsort_0".equals(tag)) {
          return new ListItemAusuebungsortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ausuebungsort is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBERUF: {
        if ("layout/list_item_beruf_0".equals(tag)) {
          return new ListItemBerufBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_beruf is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBERUFSFELD: {
        if ("layout/list_item_berufsfeld_0".equals(tag)) {
          return new ListItemBerufsfeldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_berufsfeld is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBSACTION: {
        if ("layout/list_item_bs_action_0".equals(tag)) {
          return new ListItemBsActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bs_action is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBSBERUF: {
        if ("layout/list_item_bs_beruf_0".equals(tag)) {
          return new ListItemBsBerufBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bs_beruf is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBSBERUFSFELD: {
        if ("layout/list_item_bs_berufsfeld_0".equals(tag)) {
          return new ListItemBsBerufsfeldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bs_berufsfeld is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBSSUCHE: {
        if ("layout/list_item_bs_suche_0".equals(tag)) {
          return new ListItemBsSucheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bs_suche is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELIMITER: {
        if ("layout/list_item_delimiter_0".equals(tag)) {
          return new ListItemDelimiterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delimiter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMERROR: {
        if ("layout/list_item_error_0".equals(tag)) {
          return new ListItemErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINFO: {
        if ("layout/list_item_info_0".equals(tag)) {
          return new ListItemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMKARTESUCHESTELLE: {
        if ("layout/list_item_kartesuche_stelle_0".equals(tag)) {
          return new ListItemKartesucheStelleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_kartesuche_stelle is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLETZTESUCHE: {
        if ("layout/list_item_letzte_suche_0".equals(tag)) {
          return new ListItemLetzteSucheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_letzte_suche is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLINK: {
        if ("layout/list_item_link_0".equals(tag)) {
          return new ListItemLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_link is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTELLE: {
        if ("layout/list_item_stelle_0".equals(tag)) {
          return new ListItemStelleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_stelle is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTELLEMERKLISTE: {
        if ("layout/list_item_stelle_merkliste_0".equals(tag)) {
          return new ListItemStelleMerklisteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_stelle_merkliste is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUCHE: {
        if ("layout/list_item_suche_0".equals(tag)) {
          return new ListItemSucheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_suche is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWMESSAGE: {
        if ("layout/listview_message_0".equals(tag)) {
          return new ListviewMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listview_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONFILTERDIALOG: {
        if ("layout/location_filter_dialog_0".equals(tag)) {
          return new LocationFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_filter_dialog is invalid. Received: " + tag);
      }
      // Internal id 49. Like every case here, it reaches this method because (49 - 1) / 50 = 0.
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      // Case for id 50, placed last in this method because it holds the highest value of the first
      // block, whatever its position among the field declarations.
      case  LAYOUT_MEINPROFILACTIVITY: {
        if ("layout/mein_profil_activity_0".equals(tag)) {
          return new MeinProfilActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mein_profil_activity is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId has no case above. getDataBinder does not route such ids here,
    // since every id from 1 to 50 has a case.
    return null;
  }

  /**
   * Same tag check and construction as internalGetViewDataBinding0, for internal ids 51 to 67.
   * Dividing the ids into blocks of 50 limits each method to at most 50 cases, and getDataBinder
   * computes which block to call.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1 is why this case lives in the second method, not the first.
      case  LAYOUT_MEINEAZUBIWELTFRAGMENT: {
        if ("layout/meine_azubi_welt_fragment_0".equals(tag)) {
          return new MeineAzubiWeltFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meine_azubi_welt_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MEINEAZUBIWELTGESEHENMARKIERENITEM: {
        if ("layout/meine_azubi_welt_gesehen_markieren_item_0".equals(tag)) {
          return new MeineAzubiWeltGesehenMarkierenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meine_azubi_welt_gesehen_markieren_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEINEAZUBIWELTKEINENEUESTELLENITEM: {
        if ("layout/meine_azubi_welt_keine_neue_stellen_item_0".equals(tag)) {
          return new MeineAzubiWeltKeineNeueStellenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meine_azubi_welt_keine_neue_stellen_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEINEAZUBIWELTKEINESUCHENITEM: {
        if ("layout/meine_azubi_welt_keine_suchen_item_0".equals(tag)) {
          return new MeineAzubiWeltKeineSuchenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meine_azubi_welt_keine_suchen_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEINEAZUBIWELTKOPF: {
        if ("layout/meine_azubi_welt_kopf_0".equals(tag)) {
          return new MeineAzubiWeltKopfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meine_azubi_welt_kopf is invalid. Received: " + tag);
      }
      case  LAYOUT_MEINEAZUBIWELTSTELLEITEM: {
        if ("layout/meine_azubi_welt_stelle_item_0".equals(tag)) {
          return new MeineAzubiWeltStelleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meine_azubi_welt_stelle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEINEAZUBIWELTSUCHPROFILITEM: {
        if ("layout/meine_azubi_welt_suchprofil_item_0".equals(tag)) {
          return new MeineAzubiWeltSuchprofilItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meine_azubi_welt_suchprofil_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEINEAZUBIWELTWEITERESTELLENITEM: {
        if ("layout/meine_azubi_welt_weitere_stellen_item_0".equals(tag)) {
          return new MeineAzubiWeltWeitereStellenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meine_azubi_welt_weitere_stellen_item is invalid. Received: " + tag);
      }
      // Id 59 follows 58 directly because mein_profil_activity took id 50 in the first block.
      case  LAYOUT_MERKLISTEACTIVITY: {
        if ("layout/merkliste_activity_0".equals(tag)) {
          return new MerklisteActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merkliste_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONHEADER: {
        if ("layout/navigation_header_0".equals(tag)) {
          return new NavigationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGACTIVITY: {
        if ("layout/onboarding_activity_0".equals(tag)) {
          return new OnboardingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGLASTPAGEITEM: {
        if ("layout/onboarding_last_page_item_0".equals(tag)) {
          return new OnboardingLastPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_last_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STELLEDETAILACTIVITY: {
        if ("layout/stelle_detail_activity_0".equals(tag)) {
          return new StelleDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stelle_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SUCHERGEBNISACTIVITY: {
        if ("layout/suchergebnis_activity_0".equals(tag)) {
          return new SuchergebnisActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for suchergebnis_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARFARBVERLAUFPIN: {
        if ("layout/toolbar_farbverlauf_pin_0".equals(tag)) {
          return new ToolbarFarbverlaufPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_farbverlauf_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSHADOW: {
        if ("layout/toolbar_shadow_0".equals(tag)) {
          return new ToolbarShadowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_shadow is invalid. Received: " + tag);
      }
      // Id 67 closes the range, so this method holds 17 cases, ids 51 to 67.
      case  LAYOUT_UMKREISFILTERDIALOG: {
        if ("layout/umkreis_filter_dialog_0".equals(tag)) {
          return new UmkreisFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for umkreis_filter_dialog is invalid. Received: " + tag);
      }
    }
    // Fallback for an id without a case. With the current constants every id from 51 to 67 is
    // covered, so getDataBinder does not reach this line.
    return null;
  }

  /**
   * Entry point for a single root view. It converts layoutId to an internal id, requires a tag on
   * the view, then delegates to the switch method for that id's block of 50. It returns null when
   * layoutId is not registered in INTERNAL_LAYOUT_ID_LOOKUP, without reading the tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unregistered layoutId, SparseIntArray.get returns its default of 0. Because internal
    // ids start at 1, no registered layout can be mistaken for that default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only from the root view passed in. A null tag fails here with
      // RuntimeException, before any switch runs, so a missing tag and a mismatched tag produce
      // different exception types and messages.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first id starts with 1;
      switch ((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50 give block 0. For example, id 50 gives 49 / 50 = 0; without the subtraction
        // it would give 50 / 50 = 1 and land in the second method, which has no case for it and
        // would return null.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 67 give block 1. For example, 51 gives 50 / 50 = 1 and 67 gives 66 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is unknown to this mapper, and also when the computed block has no
    // case.
    return null;
  }

  /**
   * Overload that takes an array of root views. It returns null for a null or empty array. For a
   * registered layoutId, it checks that the first view carries a tag and throws RuntimeException
   * if not, then returns null for every layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Keeps the views[0] read below from running on an empty array, which would throw
    // ArrayIndexOutOfBoundsException, or on a null array, which would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. An unregistered layoutId gives 0 and skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks. It maps a tag string such as "layout/list_item_stelle_0" to its
   * R.layout id through InnerLayoutIdLookup. A null tag returns 0 without reading the map, and a
   * tag that is not a key also returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, so the result is held as a boxed Integer rather
    // than an int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer into the int return value would throw NullPointerException, so the
    // null case is mapped to 0 explicitly, the same value used for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id in InnerBrLookup. For an id outside 0 to 34,
   * SparseArray.get gives null, which is returned unchanged. For example, 25 gives "model" and 0
   * gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: a single, newly constructed instance of the
   * androidx base-adapters mapper on each call. The list capacity of 1 matches the single element
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs only on the first access to sKeys, which happens only
   * through convertBrIdToString. The 35 names are therefore built lazily and at most once. The
   * JVM's class-initialization lock makes concurrent first callers wait until the block has
   * finished filling the array.
   */
  private static class InnerBrLookup {
    /**
     * The key is the binding-variable id and the value is its name. Ids are dense from 0 to 34, so
     * a capacity of 35 holds every entry without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // After id 0, the names run in alphabetical order and each id maps to exactly one name. Ids
      // 13 and 14 differ only in the spelling of favourite; lookups compare exactly, so they are
      // two separate variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "ausuebungsorteTitle");
      sKeys.put(3, "badgeModel");
      sKeys.put(4, "berufSuche");
      sKeys.put(5, "bewertungModel");
      sKeys.put(6, "blueButtonModel");
      sKeys.put(7, "click");
      sKeys.put(8, "deleteIconModel");
      sKeys.put(9, "deleteModel");
      sKeys.put(10, "emailModel");
      sKeys.put(11, "errModel");
      sKeys.put(12, "errorModel");
      sKeys.put(13, "favoriteButtonModel");
      sKeys.put(14, "favouriteButtonModel");
      sKeys.put(15, "icon");
      sKeys.put(16, "imageUrl");
      sKeys.put(17, "infoModel");
      sKeys.put(18, "infoTextModel");
      sKeys.put(19, "item");
      sKeys.put(20, "itemBinder");
      sKeys.put(21, "itemClick");
      sKeys.put(22, "locationModel");
      sKeys.put(23, "merklisteButton");
      sKeys.put(24, "messageModel");
      sKeys.put(25, "model");
      sKeys.put(26, "pager");
      sKeys.put(27, "phoneModel");
      sKeys.put(28, "progress");
      sKeys.put(29, "shareIconModel");
      sKeys.put(30, "suggestProgress");
      sKeys.put(31, "title");
      sKeys.put(32, "view");
      sKeys.put(33, "websiteModel");
      sKeys.put(34, "weiterClick");
    }
  }

  /**
   * Holder for getLayoutId. It maps each tag string to its R.layout id, the reverse direction of
   * the checks in the switch methods. Like InnerBrLookup, it is filled once on the first access to
   * sKeys, under the JVM's class-initialization lock.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 67 yields a 128-slot table with
     * a resize threshold of 96, so the 67 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each key must equal, character for character, the literal tested in the matching switch
      // case; otherwise getLayoutId and getDataBinder would disagree about a layout. The keys
      // cover the same 67 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_karte_suche_0", R.layout.activity_karte_suche);
      sKeys.put("layout/activity_letzten_suchen_0", R.layout.activity_letzten_suchen);
      sKeys.put("layout/activity_maintenance_0", R.layout.activity_maintenance);
      sKeys.put("layout/activity_pdf_preview_0", R.layout.activity_pdf_preview);
      sKeys.put("layout/berufdetails_activity_0", R.layout.berufdetails_activity);
      sKeys.put("layout/berufe_activity_0", R.layout.berufe_activity);
      sKeys.put("layout/berufe_item_0", R.layout.berufe_item);
      sKeys.put("layout/berufe_suche_dialog_0", R.layout.berufe_suche_dialog);
      sKeys.put("layout/berufsfelder_ebene1_activity_0", R.layout.berufsfelder_ebene1_activity);
      sKeys.put("layout/berufsfelder_ebene1_item_0", R.layout.berufsfelder_ebene1_item);
      sKeys.put("layout/berufsfelder_ebene2_activity_0", R.layout.berufsfelder_ebene2_activity);
      sKeys.put("layout/berufsfelder_ebene2_item_0", R.layout.berufsfelder_ebene2_item);
      sKeys.put("layout/berufsfelder_header_0", R.layout.berufsfelder_header);
      sKeys.put("layout/city_selection_activity_0", R.layout.city_selection_activity);
      sKeys.put("layout/datenschutz_activity_0", R.layout.datenschutz_activity);
      sKeys.put("layout/email_sender_activity_0", R.layout.email_sender_activity);
      sKeys.put("layout/entdecken_berufdetails_bilder_fragment_0", R.layout.entdecken_berufdetails_bilder_fragment);
      sKeys.put("layout/entdecken_einstieg_fragment_0", R.layout.entdecken_einstieg_fragment);
      sKeys.put("layout/entdecken_kontakt_0", R.layout.entdecken_kontakt);
      sKeys.put("layout/feedback_activity_0", R.layout.feedback_activity);
      sKeys.put("layout/impressum_activity_0", R.layout.impressum_activity);
      sKeys.put("layout/include_badge_0", R.layout.include_badge);
      sKeys.put("layout/include_blue_button_0", R.layout.include_blue_button);
      sKeys.put("layout/include_contact_card_0", R.layout.include_contact_card);
      sKeys.put("layout/include_error_message_0", R.layout.include_error_message);
      sKeys.put("layout/include_expandable_info_text_0", R.layout.include_expandable_info_text);
      sKeys.put("layout/include_favourite_button_0", R.layout.include_favourite_button);
      sKeys.put("layout/include_favourite_suche_button_0", R.layout.include_favourite_suche_button);
      sKeys.put("layout/include_floating_button_0", R.layout.include_floating_button);
      sKeys.put("layout/include_meine_azubi_welt_button_0", R.layout.include_meine_azubi_welt_button);
      sKeys.put("layout/list_item_ausuebungsort_0", R.layout.list_item_ausuebungsort);
      sKeys.put("layout/list_item_beruf_0", R.layout.list_item_beruf);
      sKeys.put("layout/list_item_berufsfeld_0", R.layout.list_item_berufsfeld);
      sKeys.put("layout/list_item_bs_action_0", R.layout.list_item_bs_action);
      sKeys.put("layout/list_item_bs_beruf_0", R.layout.list_item_bs_beruf);
      sKeys.put("layout/list_item_bs_berufsfeld_0", R.layout.list_item_bs_berufsfeld);
      sKeys.put("layout/list_item_bs_suche_0", R.layout.list_item_bs_suche);
      sKeys.put("layout/list_item_delimiter_0", R.layout.list_item_delimiter);
      sKeys.put("layout/list_item_error_0", R.layout.list_item_error);
      sKeys.put("layout/list_item_info_0", R.layout.list_item_info);
      sKeys.put("layout/list_item_kartesuche_stelle_0", R.layout.list_item_kartesuche_stelle);
      sKeys.put("layout/list_item_letzte_suche_0", R.layout.list_item_letzte_suche);
      sKeys.put("layout/list_item_link_0", R.layout.list_item_link);
      sKeys.put("layout/list_item_stelle_0", R.layout.list_item_stelle);
      sKeys.put("layout/list_item_stelle_merkliste_0", R.layout.list_item_stelle_merkliste);
      sKeys.put("layout/list_item_suche_0", R.layout.list_item_suche);
      sKeys.put("layout/listview_message_0", R.layout.listview_message);
      sKeys.put("layout/location_filter_dialog_0", R.layout.location_filter_dialog);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      // mein_profil_activity again comes just before the meine_azubi_welt entries. Order of
      // insertion has no effect on HashMap lookups, so only the key text matters here.
      sKeys.put("layout/mein_profil_activity_0", R.layout.mein_profil_activity);
      sKeys.put("layout/meine_azubi_welt_fragment_0", R.layout.meine_azubi_welt_fragment);
      sKeys.put("layout/meine_azubi_welt_gesehen_markieren_item_0", R.layout.meine_azubi_welt_gesehen_markieren_item);
      sKeys.put("layout/meine_azubi_welt_keine_neue_stellen_item_0", R.layout.meine_azubi_welt_keine_neue_stellen_item);
      sKeys.put("layout/meine_azubi_welt_keine_suchen_item_0", R.layout.meine_azubi_welt_keine_suchen_item);
      sKeys.put("layout/meine_azubi_welt_kopf_0", R.layout.meine_azubi_welt_kopf);
      sKeys.put("layout/meine_azubi_welt_stelle_item_0", R.layout.meine_azubi_welt_stelle_item);
      sKeys.put("layout/meine_azubi_welt_suchprofil_item_0", R.layout.meine_azubi_welt_suchprofil_item);
      sKeys.put("layout/meine_azubi_welt_weitere_stellen_item_0", R.layout.meine_azubi_welt_weitere_stellen_item);
      sKeys.put("layout/merkliste_activity_0", R.layout.merkliste_activity);
      sKeys.put("layout/navigation_header_0", R.layout.navigation_header);
      sKeys.put("layout/onboarding_activity_0", R.layout.onboarding_activity);
      sKeys.put("layout/onboarding_last_page_item_0", R.layout.onboarding_last_page_item);
      sKeys.put("layout/stelle_detail_activity_0", R.layout.stelle_detail_activity);
      sKeys.put("layout/suchergebnis_activity_0", R.layout.suchergebnis_activity);
      sKeys.put("layout/toolbar_farbverlauf_pin_0", R.layout.toolbar_farbverlauf_pin);
      sKeys.put("layout/toolbar_shadow_0", R.layout.toolbar_shadow);
      // Last of the 67 entries. A layout added to the forward table and the switch methods also
      // needs an entry here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/umkreis_filter_dialog_0", R.layout.umkreis_filter_dialog);
    }
  }
}
