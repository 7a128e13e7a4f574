/*
 * A single activity that loads a preference hierarchy when it is created; the platform's
 * preference framework does all showing and saving, with no other code here.
 */
package kr.co.jalvotor.testScript;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings: shows res/xml/preferences.xml. Every value is saved to the default shared
 * preferences, where contentScript reads it when a practice screen starts.
 */
public class setting extends PreferenceActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
