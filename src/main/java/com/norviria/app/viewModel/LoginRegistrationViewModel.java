/*
 * Exposes OTP verification to the UI. The view model takes the repository singleton for the
 * application and hands each SignInRequest to its POST-based check. It returns the repository's
 * LiveData of Resource unchanged.
 */
package com.norviria.app.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.norviria.app.model.SignInRequest;
import com.norviria.app.repository.LoginRegisterRepo;
import com.norviria.app.rest.Resource;

public class LoginRegistrationViewModel extends AndroidViewModel {
    private LoginRegisterRepo mRepo;
    public LoginRegistrationViewModel(@NonNull Application application) {
        super(application);
        mRepo = LoginRegisterRepo.getInstance(application);
    }

    public LiveData<Resource> doOtpVerification(SignInRequest signInRequest) {
        return  mRepo.checkOtpWithPostCall(signInRequest);
    }
}
