/*
 * Lazily creates one shared repository that owns an ApiService built by RestClient. It exposes the
 * OTP check as LiveData: the request runs on a new RxJava thread, and its outcome is posted with
 * postValue because the callbacks run off the main thread.
 */
package com.norviria.app.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norviria.app.Utils.Constants;
import com.norviria.app.model.SignInRequest;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.Resource;
import com.norviria.app.rest.RestClient;

import rx.schedulers.Schedulers;

/** Sign-in calls for LoginRegistrationViewModel; one instance for the application. */
public class LoginRegisterRepo {

    private static LoginRegisterRepo instance;
    private final ApiService apiService;

    private LoginRegisterRepo(Application application) {
        apiService = new RestClient(application).getApiService();
    }

    /**
     * Synchronized so that two threads calling this at the same moment cannot both build an
     * instance. The Application passed on later calls is ignored.
     */
    public static synchronized LoginRegisterRepo getInstance(Application application) {
        if (instance == null) {
            instance = new LoginRegisterRepo(application);
        }
        return instance;
    }

    /** Checks a one-time password off the main thread; the answer or the server's error arrives in the LiveData. */
    public LiveData<Resource> checkOtpWithPostCall(SignInRequest request) {
        // Created with no value, so observers see nothing until the success or error Resource is
        // posted.
        MutableLiveData<Resource> result = new MutableLiveData<>();
        // Subscribing is what sends the request; the Observable from Retrofit does nothing before
        // this.
        apiService.checkOtpWithPostCall(request)
                .subscribeOn(Schedulers.newThread())
                .subscribe(response -> result.postValue(Resource.success(response)),
                        throwable -> result.postValue(Resource.error(Constants.getErrorMessage(throwable))));
        // Returned before the request finishes; the result always arrives later through the
        // LiveData.
        return result;
    }
}
