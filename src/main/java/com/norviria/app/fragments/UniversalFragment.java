package com.norviria.app.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norviria.app.Utils.PreferenceHandler;

/**
 * Base of the screens whose content comes in the app language (PreferenceHandler.getLang). When such a screen
 * resumes after the language was changed, languageChanged() lets it load its content again.
 */
public class UniversalFragment extends Fragment {

    /** The language the content was last loaded in. */
    private String mLanguage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLanguage = PreferenceHandler.getLang(requireContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        String language = PreferenceHandler.getLang(requireContext());
        if (!language.equals(mLanguage)) {
            mLanguage = language;
            languageChanged();
        }
    }

    /**
     * Called when the app language changed since the content was loaded; screens that show text from the
     * server load it again.
     */
    protected void languageChanged() {
    }
}
