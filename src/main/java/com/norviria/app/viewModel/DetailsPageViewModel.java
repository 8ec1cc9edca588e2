package com.norviria.app.viewModel;

import androidx.lifecycle.ViewModel;

/** The view model MovieDetailsFragment obtains from ViewModelProviders; it holds nothing of its own yet. */
public class DetailsPageViewModel extends ViewModel {
}
