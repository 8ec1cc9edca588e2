package com.norviria.app.viewModel;

import androidx.lifecycle.ViewModel;

/** The view model SplashScreenActivity obtains from ViewModelProviders; it holds nothing of its own yet. */
public class HomePageViewModel extends ViewModel {
}
