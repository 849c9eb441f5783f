/*
 * Shows a single picture: it reads the URL from the PARAMETER_BILDURL argument and hands it to the
 * inflated data-binding layout. Arguments holding that key must be set before the view is created,
 * as BildPagerAdapter does.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.databinding.EntdeckenBerufdetailsBilderFragmentBinding;

import javax.annotation.Nullable;

public class BildFragment extends Fragment {

    /**
     * Bundle key for the picture URL, which BildPagerAdapter writes and this fragment reads.
     */
    public final static String PARAMETER_BILDURL = "PARAMETER_BILDURL";

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		EntdeckenBerufdetailsBilderFragmentBinding binding = DataBindingUtil.inflate(
				inflater, R.layout.entdecken_berufdetails_bilder_fragment, container, false);
		binding.setImageUrl(getArguments().getString(PARAMETER_BILDURL));
		return binding.getRoot();
	}

}
