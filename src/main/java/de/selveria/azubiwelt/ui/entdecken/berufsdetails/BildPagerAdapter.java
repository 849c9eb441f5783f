/*
 * Feeds a fragment pager with one BildFragment per picture URL, passing each URL to its fragment
 * as an argument under BildFragment's key.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsdetails;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BildPagerAdapter extends FragmentPagerAdapter {

    private List<String> bilderUrls = new ArrayList<>();

    public BildPagerAdapter(FragmentManager fm, List<String> bilderUrls){
        super(fm);
        // Keeps the caller's list itself, so getCount follows any later changes to it.
        this.bilderUrls = bilderUrls;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call; the position must lie between 0 and size minus 1,
        // or List.get throws.
        Fragment bildFragment = new BildFragment();
        Bundle args = new Bundle();
        args.putString(BildFragment.PARAMETER_BILDURL, bilderUrls.get(position));
        bildFragment.setArguments(args);
        return bildFragment;
    }

    @Override
    public int getCount() {
        return bilderUrls.size();
    }
}
