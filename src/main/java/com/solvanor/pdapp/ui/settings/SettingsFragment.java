/*
 * Hosts a settings screen that stays empty, because onCreatePreferences adds no preferences.
 */
package com.solvanor.pdapp.ui.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

public class SettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }
}
