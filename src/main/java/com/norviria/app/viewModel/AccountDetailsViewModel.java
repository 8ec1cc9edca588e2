package com.norviria.app.viewModel;

import androidx.lifecycle.ViewModel;

/** The view model AccountDetailsFragment obtains from ViewModelProviders; it holds nothing of its own yet. */
public class AccountDetailsViewModel extends ViewModel {
}
