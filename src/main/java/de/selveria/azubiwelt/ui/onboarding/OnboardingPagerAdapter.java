/*
 * ViewPager adapter that inflates one view per onboarding page and tracks the name typed on the
 * name page. Pages are copied into an internal list at construction. instantiateItem fills in
 * icon, title and text. For position 3 it uses the last-page layout and an editable field
 * prefilled with the given full name. A TextWatcher keeps changedName equal to the field's
 * content, and OnboardingActivity reads it through getChangedName when finishing.
 */
package de.selveria.azubiwelt.ui.onboarding;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.onboarding.entity.OnboardingPage;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter fuer das {@link androidx.viewpager.widget.ViewPager} im Onboarding, wird im {@link OnboardingActivity} benutzt
 */
public class OnboardingPagerAdapter extends PagerAdapter {
    private List<OnboardingPage> mPages = new ArrayList<>();
    private LayoutInflater mInflater;
    private String fullname = "";
    /**
     * Starts equal to fullname, so getChangedName returns the prefilled name unchanged when the
     * field is never edited.
     */
    private String changedName = "";

    public OnboardingPagerAdapter(Context context, List<OnboardingPage> pages, String fullname) {
        mInflater = LayoutInflater.from(context);
        mPages.clear();
        mPages.addAll(pages);
        this.fullname = fullname;
        this.changedName = fullname;
    }

    public String getChangedName() {
        return changedName;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        OnboardingPage pageViewData = getItem(position);

        ViewGroup layout;
        // Position 3, the fourth page, uses the last-page layout with the name field; any other
        // position uses the regular page layout.
        if (position != 3)
            layout = (ViewGroup) mInflater.inflate(R.layout.onboarding_page_item, collection, false);
        else
            layout = (ViewGroup) mInflater.inflate(R.layout.onboarding_last_page_item, collection, false);

        // getItem returns null for positions outside the list, leaving the inflated layout
        // unfilled.
        if (pageViewData != null) {
            ImageView icon = (ImageView) layout.findViewById(R.id.onboarding_page_icon);
            icon.setImageResource(pageViewData.getIcon());

            TextView title = (TextView) layout.findViewById(R.id.onboarding_page_title);
            title.setText(pageViewData.getTitle());

            final TextView text = layout.findViewById(R.id.onboarding_page_text);
            if (position != 3)
                text.setText(pageViewData.getText());
            else {
                // On the name page the page text becomes the hint and the prefilled name becomes
                // the actual content.
                text.setHint(pageViewData.getText());
                text.setText(fullname);
                text.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Updated after each edit, so the stored value follows the field's current
                        // text.
                        changedName = text.getText().toString();
                    }
                });
            }
        }
        // The view is both added to the container and returned as the key, which isViewFromObject
        // compares by identity and destroyItem removes again.
        collection.addView(layout);

        return layout;
    }

    private OnboardingPage getItem(int i) {
        if (mPages != null && i >= 0 && i < mPages.size()) {
            return mPages.get(i);
        }
        return null;
    }

    @Override
    public int getCount() {
        return mPages != null ? mPages.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
