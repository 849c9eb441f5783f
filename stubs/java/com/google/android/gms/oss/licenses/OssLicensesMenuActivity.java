/*
 * Stand-in for com.google.android.gms.oss.licenses.OssLicensesMenuActivity (play-services-oss-
 * licenses, not served here): a plain screen showing its title. Declared in the app's manifest.
 */
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public final class OssLicensesMenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open-Source-Lizenzen");
        TextView title = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        title.setTextSize(20);
        title.setText(getTitle());
        setContentView(title);
    }
}
