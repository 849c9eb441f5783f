/*
 * Base for fragments that put their own title and logo into the host activity's support action bar
 * whenever they become the visible page. Both the visibility-hint callback and onResume lead to
 * showTitleAndLogo. The bar is therefore updated when a tab is switched to and again when the
 * activity returns to the foreground, while a hidden tab changes nothing in onResume.
 */
package de.selveria.azubiwelt.ui;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import de.selveria.azubiwelt.AzubiWeltApplication;

/**
 * Basis der Tab-Fragmente des Hauptscreens. Der sichtbare Tab zeigt seinen Titel und sein Logo in
 * der Toolbar der Activity.
 */
public abstract class AbstractMainFragment extends Fragment {

    /**
     * Must not return null, because the value is unboxed when passed to setTitle and setLogo as a
     * resource id.
     */
    protected abstract Integer getTitle();

    protected abstract Integer getLogo();

    /**
     * Injects this fragment through the application graph.
     */
    protected void doInjections() {
        ((AzubiWeltApplication) getActivity().getApplication()).inject(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the fragment is attached; showTitleAndLogo copes, since
        // instanceof is false for a null activity.
        if (isVisibleToUser) {
            showTitleAndLogo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            showTitleAndLogo();
        }
    }

    private void showTitleAndLogo() {
        // A null activity, one that is not an AppCompatActivity, or one without a support action
        // bar leaves the toolbar unchanged.
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayUseLogoEnabled(true);
                actionBar.setLogo(getLogo());
                actionBar.setTitle(getTitle());
            }
        }
    }
}
