/*
 * Hosts a two-page ViewPager, with MeineAzubiWeltFragment at position 0 and
 * EntdeckenEinstiegFragment at position 1, and ties it to the TabLayout of the host activity.
 * onAttach injects the fragment and requires the activity to implement MainMenuHolder.
 * onCreateView builds the pager and applies the START_TAB argument. While pages are instantiated,
 * the inner adapter writes each page's fragment-manager tag back into this fragment, and
 * badgeClicked uses the tag for page 0 to reach the live MeineAzubiWeltFragment.
 */
package de.selveria.azubiwelt.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.exception.AzubiWeltException;
import de.selveria.azubiwelt.ui.azubiwelt.MeineAzubiWeltFragment;
import de.selveria.azubiwelt.ui.common.UIUtil;
import de.selveria.azubiwelt.ui.entdecken.EntdeckenEinstiegFragment;
import de.selveria.azubiwelt.util.manager.CustomSuchprofilManager;

import java.util.Locale;

import javax.inject.Inject;

public class MainTabFragment extends Fragment {

	/**
	 * Pager position of the MeineAzubiWelt page, shared by badgeClicked and instantiateItem.
	 */
	public static final int MAIN_AZUBIWELT_TAG = 0;
	public static class StaticTag {
		public static final String MAIN_TAB_FRAGMENT_MEINE_AZUBIWELT_TAG = "MAIN_TAB_FRAGMENT_MEINE_AZUBIWELT_TAG";
		public static final String MAIN_TAB_FRAGMENT_ENTDECKEN_TAG = "MAIN_TAB_FRAGMENT_ENTDECKEN_TAG";
	}

	public interface MainMenuHolder {
		Menu getMainMenu();
	}

	/**
	 * Filled by the adapter's instantiateItem with the tag the child fragment manager gave each
	 * page.
	 */
	private String currentMeineAzubiWeltFragmentTag = "";
	private String currentEntdeckenEinstiegFragmentTag = "";

	private static final String PARAMETER_START_TAB = "START_TAB";

	/**
	 * Set by the application's inject call in onAttach.
	 */
	@Inject CustomSuchprofilManager suchprofilManager;

	private MainFragmentPagerAdapter sectionsPagerAdapter;
	private MainMenuHolder         menuHolder;
	private ViewPager              viewPager;

	public String getCurrentMeineAzubiWeltFragmentTag() {
		return currentMeineAzubiWeltFragmentTag;
	}

	void setCurrentMeineAzubiWeltFragmentTag( String currentMeineAzubiWeltFragmentTag ) {
		this.currentMeineAzubiWeltFragmentTag = currentMeineAzubiWeltFragmentTag;
	}

	public String getCurrentEntdeckenEinstiegFragmentTag() {
		return currentEntdeckenEinstiegFragmentTag;
	}

	void setCurrentEntdeckenEinstiegFragmentTag( String currentEntdeckenEinstiegFragmentTag ) {
		this.currentEntdeckenEinstiegFragmentTag = currentEntdeckenEinstiegFragmentTag;
	}

	/**
	 * Keeps the start tab in the arguments so that onCreateView can apply it when the view is
	 * built.
	 */
	static MainTabFragment newInstance(int startTab) {
		MainTabFragment fragment = new MainTabFragment();

		Bundle bundle = new Bundle();
		bundle.putInt(PARAMETER_START_TAB, startTab);
		fragment.setArguments(bundle);
		return fragment;
	}

	public void badgeClicked() {

		// viewPager exists only after onCreateView, so this must not be called earlier.
		if (viewPager.getCurrentItem() != MAIN_AZUBIWELT_TAG) {
			viewPager.setCurrentItem(MAIN_AZUBIWELT_TAG);
		}

		// Finds page 0 through the tag recorded in instantiateItem; if that page is not there or
		// has another type, nothing is opened.
		Fragment fragment = getChildFragmentManager().findFragmentByTag(getCurrentMeineAzubiWeltFragmentTag());
		if (fragment instanceof MeineAzubiWeltFragment) {
			((MeineAzubiWeltFragment) fragment).openFirstSuche();
		}
	}

	@Override
	public void onAttach( final Context context ) {
		super.onAttach( context );

		((AzubiWeltApplication) getActivity().getApplication()).inject( this );

		try {
			// If the activity lacks the interface, the cast fails and is rethrown as
			// AzubiWeltException naming MainMenuHolder.
			menuHolder = (MainMenuHolder) context;
		} catch( final ClassCastException ex ) {
			throw new AzubiWeltException( context.toString() + " muss das Interface " + MainMenuHolder.class.getSimpleName() + " implementieren", ex );
		}
	}

	@Override
	public View onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState ) {
		super.onCreateView( inflater, container, savedInstanceState );

		final View rootView = inflater.inflate( R.layout.main_tab_fragment, container, false );

		// Uses the child fragment manager, so the page fragments and their tags live where
		// badgeClicked looks them up.
		sectionsPagerAdapter = new MainFragmentPagerAdapter( this, getContext(), getChildFragmentManager() );

		viewPager = rootView.findViewById( R.id.main_tab_pager );
		viewPager.setAdapter( sectionsPagerAdapter );

		// The TabLayout belongs to the activity layout; without it the pager still works, only
		// without tabs.
		final TabLayout tabLayout = getActivity().findViewById( R.id.tablayout );
		if( tabLayout != null ) {
			tabLayout.setupWithViewPager( viewPager );
		}

		if (getArguments() != null) {
			// With START_TAB 1 the Entdecken page is selected; 0 leaves the pager on its first
			// page, which it shows anyway.
			if (getArguments().getInt(PARAMETER_START_TAB) > 0) {
				viewPager.setCurrentItem(getArguments().getInt(PARAMETER_START_TAB));
			}
		}

		return rootView;
	}

	public ViewPager getViewPager() {
		return viewPager;
	}

	private class MainFragmentPagerAdapter extends FragmentPagerAdapter {

		private Context context;
		private MainTabFragment mainTabFragment;

		public MainFragmentPagerAdapter( final MainTabFragment mainTabFragment, final Context context, final FragmentManager fm ) {
			super( fm );
			this.mainTabFragment = mainTabFragment;
			this.context = context;
		}

		@Override
		public Fragment getItem( int position ) {

			// Positions follow getCount's two pages; any other position yields null.
			switch( position ) {
				case 0:
					return new MeineAzubiWeltFragment();
				case 1:
					return new EntdeckenEinstiegFragment();
			}
			return null;
		}

		@Override
		public Object instantiateItem( ViewGroup container, int position ) {
			// The superclass may return a fragment it already holds, so the tag is recorded again
			// on every call, including for re-created pages.
			Fragment instantiatedObject = ( Fragment ) super.instantiateItem(container,position);
			switch( position ) {
				case MAIN_AZUBIWELT_TAG:
					mainTabFragment.setCurrentMeineAzubiWeltFragmentTag( instantiatedObject.getTag() );
					break;
				case 1:
					mainTabFragment.setCurrentEntdeckenEinstiegFragmentTag( instantiatedObject.getTag() );
					break;
			}
			return instantiatedObject;
		}

		@Override
		public CharSequence getPageTitle( int position ) {
			// Titles are upper-cased with the locale from UIUtil rather than the system default.
			final Locale locale = UIUtil.getDefaultLocale();
			switch( position ) {
				case 0:
					return context.getString( R.string.navigation_meine_azubi_welt ).toUpperCase( locale );
				case 1:
					return context.getString( R.string.navigation_entdecken ).toUpperCase( locale );
			}
			return null;
		}

		@Override
		public int getCount() {
			// Must match the cases handled in getItem, instantiateItem and getPageTitle.
			return 2;
		}
	}

} // ende class MainTabFragment
