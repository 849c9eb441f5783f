/*
 * String holder for data binding, plus static adapters that show it in text, HTML, image, web and
 * video views. get maps null to an empty string, so the adapters work on "" rather than null. Only
 * bindEditText is two-way: typing in the view flows back into the holder currently kept in the
 * view's tag.
 */
package de.selveria.azubiwelt.ui.extension.binding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.BaseObservable;

import com.squareup.picasso.Picasso;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.common.DrawableManager;
import de.selveria.azubiwelt.util.Objects;
import de.selveria.azubiwelt.util.Strings;

import java.io.IOException;

import timber.log.Timber;

public class BindableString extends BaseObservable {

    String value;

    public String get() {
        if (value == null) {
            return "";
        }
        return value;
    }

    public void set(String newValue) {
        // Notifies only when the text differs by Objects.equals.
        if (!Objects.equals(value, newValue)) {
            value = newValue;
            notifyChange();
        }
    }

    public static void bindEditText(final TextView tv, final BindableString bindMe) {

        // A null holder leaves both the view and its tag untouched.
        if (bindMe == null) return;

        if (tv.getTag(R.id.binded) == null) {
    	    // A null tag means no watcher yet. The watcher reads the tag on every change instead
    	    // of capturing bindMe, so rebinding to another holder redirects input without adding a
    	    // second watcher.
    	    tv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // nothing
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every keystroke is pushed into the bindable the view is bound to now; set()
                    // skips notification when unchanged.
                    ((BindableString) tv.getTag(R.id.binded)).set(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // nothing
                }
    	    });
        }
        // The tag is set after the watcher is attached and before the setText below, so text
        // written here already goes to the new holder.
        tv.setTag(R.id.binded, bindMe);

	    String text = bindMe.get();
        // Skipping an unchanged setText keeps the watcher from firing again and leaves the cursor
        // in place.
        if (!tv.getText().toString().equals(text)) {
            tv.setText(text);
        }
    }

    public static void bindMaxCountHtmlText(TextView tv, BindableString bindMe, int maxCount) {
        Spanned spanned = Html.fromHtml(bindMe.get());
        // Cuts the HTML-rendered text to maxCount characters and appends "..." in every case. For
        // example, 120 characters with maxCount 100 show 100 plus "...", and 40 characters show
        // all 40 plus "...".
        int max = spanned.length() <= maxCount ? spanned.length() : maxCount;
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned, 0, max);
        builder.append("...");

        // toString drops the spans, so only the plain text of the HTML is shown.
        tv.setText(builder.toString());
    }

    public static void bindHtmlText(TextView tv, BindableString bindMe) {
        tv.setText(Html.fromHtml(bindMe.get()));
    }

    public static void bindEditText(ImageView iv, BindableString bindMe) {
        final String text = bindMe.get();
        if (text.startsWith("asset://")) {
            try {
                Drawable drawable = Drawable.createFromStream(iv.getContext().getAssets().open(text.substring(8)), null);
                iv.setImageDrawable(drawable);
            } catch (IOException e) {
                Timber.e(e, "Image Asset konnte nicht ge\u00f6ffnet werden!");
            }
        } else if (text != null && !text.equals("")) {
            Picasso.get().load(text)
            .error(DrawableManager.getInstance().getPlaceholderBA())
            .placeholder(DrawableManager.getInstance().getPlaceholderBA())
            .into(iv);
        }
    }

    /**
     * XML Binding
     */
    public static void bindEditText(ImageView iv, String s) {
        // A null string, like an empty one, leaves the image unchanged.
        if (s != null && s.startsWith("asset://")) {
            try {
                Drawable drawable = Drawable.createFromStream(iv.getContext().getAssets().open(s.substring(8)), null);
                iv.setImageDrawable(drawable);
            } catch (IOException e) {
                Timber.e(e, "Image Asset konnte nicht ge\u00f6ffnet werden!");
            }
        } else if(s!= null && !s.equals("")){
            Picasso.get().load(s)
            .error(DrawableManager.getInstance().getPlaceholderBA())
            .placeholder(DrawableManager.getInstance().getPlaceholderBA())
            .into(iv);
        }
    }

    public static void bindWebView(WebView webView, BindableString bindMe) {
        // The value is passed as raw HTML with UTF-8 encoding, not as a data URL, so "#" and "%"
        // in it stay text.
        webView.loadDataWithBaseURL(null, bindMe.get(), "text/html", "UTF-8", null);
    }

    public static void bindVideoView(VideoView videoView, BindableString uriString) {
        // Nothing is set for a null holder or empty text, so the previous video stays.
        if (uriString != null && Strings.isNotEmpty(uriString.get())) {
            videoView.setVideoURI(Uri.parse(uriString.get()));
        }
    }

    public static String convertBindableToString(BindableString bindMe) {
        // A null holder yields an empty string.
        return bindMe == null ? "" : bindMe.get();
    }
}
