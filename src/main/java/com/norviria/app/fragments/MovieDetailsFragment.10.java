package com.norviria.app.fragments;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;
import com.norviria.app.Analytics.Analytics;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.OnBoardingActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;
import com.norviria.app.databinding.MovieDetailsBinding;
import com.norviria.app.model.AccessControl;
import com.norviria.app.model.PlaybackEvents;
import com.norviria.app.model.Preview;
import com.norviria.app.model.ShowDetailsResponse;
import com.norviria.app.model.TvodPlans;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.DrmOfflineEventListener;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService;
import com.squareup.picasso.Picasso;

// Movie details screen: popup dialogs, playback start helpers, access-control checks
// and analytics hooks.
public class MovieDetailsFragment extends UniversalFragment implements SwipeRefreshLayout.OnRefreshListener , DownloadService.DownloadProgressListener, DrmOfflineEventListener {
    public static final String TAG = MovieDetailsFragment.class.getSimpleName();
    private MovieDetailsBinding binding;
    private FragmentTransaction transaction;
    private ShowDetailsResponse currentItem;
    private String adaptiveURL;

    private CastContext mCastContext;
    private CastStateListener mCastStateListener;

    public int CAST_CONNECTED;
    public boolean IS_PREVIEW_PLAYED;
    private boolean IS_PREVIEW_PLAYING;
    public boolean IS_FOR_LOGIN;
    private boolean currentVideoDownloaded;

    private long previewStartTime, previewEndTime;
    private String newSource;
    private String tray_name;
    private PlaybackEvents playbackEvents;
    private String quality;
    private DownloadDbScheme mDbScheme;
    private String subtitles;
    private long CUR_PROGRESS_TIME;
    private boolean IS_SUBSCRIBED = false;
    private boolean PARKING_STATUS = false;
    public SubscribeBottomSheetDialog bottomSheetFragment;
    private String USER_STATE;
    private static boolean IS_MEDIA_ACTIVE_SENT = false;
    private static CountDownTimer analyticsCountdown;
    private Analytics mAnalyticsEvent;
    private boolean IS_EXT_PREV_URL;
    private boolean isAccessFree;
    private boolean isReturningFromOtherFragment;
    private String content_value;
    private boolean isAccessLoginReq;



    private void setWidthHeight(RelativeLayout relativeLayout) {
        ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
        int width = Constants.getDeviceWidth(relativeLayout.getContext());
        // Height follows a 16:9 frame for the full device width. Multiplying before dividing keeps
        // precision: a width of 1080 gives 9720 / 16 = 607 after integer division.
        int height = (width * 9 / 16);
        params.height = height;
        params.width = width;
        relativeLayout.setLayoutParams(params);
    }

    private void continueplaying() {
        // Downloaded content plays from the locally selected quality URL and skips the user-state
        // and analytics calls. If mDbScheme is null, nothing plays.
        if(currentVideoDownloaded){
            binding.image.setVisibility(View.GONE);
            if(mDbScheme!=null){
                setupPlayContent(mDbScheme.getSelectedQualityUrl());
            }
        } else {
            getUserStatesPlayBack();
            sendFirstPlayAnalyticsEvent();
        }
    }

    private void showLoginPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View view = layoutInflater.inflate(R.layout.new_login_popup, null);
        final AlertDialog alertDialog = builder.create();
        RelativeLayout signIn = (RelativeLayout) view.findViewById(R.id.sign_in_popup);
        RelativeLayout cancel = (RelativeLayout) view.findViewById(R.id.cancel_popup);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (getActivity() != null) {
                    Intent paymentIntent = new Intent(getActivity(), OnBoardingActivity.class);
                    paymentIntent.putExtra("from", MovieDetailsFragment.TAG);
                    paymentIntent.putExtra("moviedetails", "fromMoviedetails");
                    paymentIntent.putExtra("isLoggedIn", true);
                    // Request code 100 is shared with goToLoginPage, so both logins return through
                    // the same result code.
                    startActivityForResult(paymentIntent, 100);
                }
            }
        });
        alertDialog.setView(view);
        // Back and outside taps are ignored, so only the two buttons close the dialog.
        alertDialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Starts from the window's current attributes, so only width and height are overridden.
        layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.getWindow().setAttributes(layoutParams);
        // Dims the screen behind the dialog to 80%.
        alertDialog.getWindow().setDimAmount(0.8F);
        alertDialog.show();

    }

    private void showRentalPopup(final TvodPlans tvodplans) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View view = layoutInflater.inflate(R.layout.new_rent_popup, null);
        final AlertDialog alertDialog = builder.create();
        MyTextView moviename = (MyTextView) view.findViewById(R.id.title);
        RelativeLayout rent = (RelativeLayout) view.findViewById(R.id.rent_popup);
        GradientTextView rentaction = (GradientTextView) view.findViewById(R.id.btn_rent);
        MyTextView sub_title = (MyTextView) view.findViewById(R.id.sub_title);
           // The rent description is optional and is shown only when present. The title and the
           // region price must be non-null, because toString() is called on both.
           if(currentItem.getData().getRent_description()!=null)
              sub_title.setText(currentItem.getData().getRent_description());
        RelativeLayout cancel = (RelativeLayout) view.findViewById(R.id.cancel_popup);
        moviename.setText("Rent " + currentItem.getData().getTitle().toString());
        // Builds the button text with the rupee sign, e.g. a price of 49 gives "PAY ₹ 49/-".
        rentaction.setText("PAY \u20b9 "+tvodplans.getRegion_prices().getPrice().toString()+"/-");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        rent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Pauses playback before leaving for the plans screen.
                pauseThePlayer(false);
                subscribe(tvodplans);
            }
        });
        alertDialog.setView(view);
        alertDialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.getWindow().setAttributes(layoutParams);
        alertDialog.getWindow().setDimAmount(0.8F);
        alertDialog.show();

    }

    private void showAgeRestrictPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // Reuses the login popup layout and its button ids, with the texts replaced by the age
        // notice.
        View view = layoutInflater.inflate(R.layout.new_login_popup, null);
        final AlertDialog alertDialog = builder.create();
        RelativeLayout iAgree = (RelativeLayout) view.findViewById(R.id.sign_in_popup);
        RelativeLayout cancel = (RelativeLayout) view.findViewById(R.id.cancel_popup);
        MyTextView title = (MyTextView) view.findViewById(R.id.title);
        MyTextView sub_title = (MyTextView) view.findViewById(R.id.sub_title);
        GradientTextView iAgreeText = (GradientTextView) view.findViewById(R.id.btn_signin);
        title.setText("You must be 18+ to view \nA- rated content");
        sub_title.setText("The content may include alcohol use, \nfoul language, sexual content, \nsmoking, substance use, violence");
        iAgreeText.setText("I'm 18 years or older");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        iAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Agreeing reruns the full access check instead of calling play() directly, so
                // login and subscription rules still apply.
                checkAccessControl();
            }
        });
        alertDialog.setView(view);
        alertDialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(layoutParams);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.getWindow().setDimAmount(0.8F);

        alertDialog.show();
    }

    /**
     * Reads the user's analytics details when playback first starts from the movie details page.
     */
    private void sendFirstPlayAnalyticsEvent() {
        // Preferences need an attached activity, so the method returns silently when the fragment
        // is detached.
        if(getActivity()==null){
            return;
        }
        try {
            String analyticsUserId = PreferenceHandler.getAnalyticsUserId(getActivity());
            String ageBracket = PreferenceHandler.getUserAge(getActivity());
            String duration = PreferenceHandler.getUserPeriod(getActivity());
            String planName = PreferenceHandler.getPackName(getActivity());
            String planType = PreferenceHandler.getUserPlanType(getActivity());
            String gender = PreferenceHandler.getUserGender(getActivity());

            String playUrlType = currentItem.getData().getPlayUrlType();
            if(!TextUtils.isEmpty(playUrlType)){
                playUrlType.equalsIgnoreCase("youtube");
            }
        } catch (Exception e) {
        }
    }


    private void play() {
        String playUrlType = currentItem.getData().getPlayUrlType();
        binding.freeTag.setVisibility(View.GONE);
        binding.premiumTag.setVisibility(View.GONE);
        // isPlayerActive() decides between building a new player and resuming the existing one.
        if (!InstaPlayView.isPlayerActive()) {
            if (!TextUtils.isEmpty(adaptiveURL)) {
                setupPlayContent(adaptiveURL);
                binding.playIcon.setVisibility(View.GONE);
                binding.image.setVisibility(View.GONE);
                binding.commingSoonImage.setVisibility(View.GONE);
            } else {
                Helper.showToast(getActivity(),"Unable to Play! , Please try after some time",R.drawable.ic_error_icon);
            }
        } else {

            // Player already set up: resume from the saved position
            if (!TextUtils.isEmpty(adaptiveURL)) {
                // Resumes from the last saved position instead of restarting the stream.
                binding.instaplay.seekTo(CUR_PROGRESS_TIME);
                binding.instaplay.play();
                binding.playIcon.setVisibility(View.GONE);
                binding.image.setVisibility(View.GONE);
                binding.commingSoonImage.setVisibility(View.GONE);

            } else {
                Helper.showToast(getActivity(),"Unable to Play! , Please try after some time",R.drawable.ic_error_icon);
            }
        }
        // Audio content shows the 16:9 banner thumbnail over the player area. Failures here are
        // caught, so a missing view does not stop playback.
        if (currentItem.getData().getMediaType()!=null && currentItem.getData().getMediaType().equalsIgnoreCase("audio")) {
            try {

                ImageView audioPlayerImg = (ImageView)binding.instaplay.getInstaViewRef().findViewById(R.id.audioplayerbgimage);
                Picasso.get()
                        .load(ThumnailFetcher.fetchAppropriateThumbnail(currentItem.getData().getThumbnails(), "t_16_9_banner"))
                        .placeholder(R.drawable.placeholder_16x9)
                        .into(audioPlayerImg);
                audioPlayerImg.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // The player's inner view may not exist yet when nothing has been set up, so the
                // hide is skipped.
                if(binding.instaplay.getInstaViewRef()!=null) {
                    ImageView audioPlayerImg = (ImageView)binding.instaplay.getInstaViewRef().findViewById(R.id.audioplayerbgimage);
                    audioPlayerImg.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The skip-preview button is hidden on every resume, whatever state it was left in.
        binding.skipPreview.setVisibility(View.GONE);
        if (mCastContext != null) {
            mCastContext.addCastStateListener(mCastStateListener);
        }

        if(PreferenceHandler.isLoggedIn(getContext())){
            // The GDPR dialog appears only for logged-in users whose calling code is not "IN" and
            // whose GDPR flag is set.
            if(!PreferenceHandler.getCallingCode2(getContext()).equalsIgnoreCase("IN")){
                if(PreferenceHandler.getGDPRflag(getContext())){

                    GDPRFragment mGDPRFragment=new GDPRFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("email_id", "msg");
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    mGDPRFragment.setArguments(bundle);
                    mGDPRFragment.show(ft, "dialog");

                }

            }
        }

        // Details are refreshed when coming back to this screen, except when the Me page is the
        // current fragment.
        if (isReturningFromOtherFragment) {
            Fragment currentFragment = Helper.getCurrentFragment(getActivity());
            if (currentFragment != null) {
                if (!(currentFragment instanceof MePageFragment)) {
                    getDetails();
                }
            } else {
                getDetails();
            }
        }
    }

    public InstaPlayView getPlayerInfo() {
        // Returns null when the fragment is detached or the binding has no player.
        if (getActivity() != null && binding.instaplay != null) {
            return binding.instaplay;
        } else return null;
    }


    private void showLoginPopUp(boolean login) {
        // Guards against stacking a second sheet while one is already showing.
        if (bottomSheetFragment != null && bottomSheetFragment.getDialog() != null && bottomSheetFragment.getDialog().isShowing()) {
            return;
        }


        // The sheet is opened in portrait, and the orientation is then returned to the sensor.
        Helper.setToPortAndResetToSensorOrientation(getActivity());
        bottomSheetFragment = new SubscribeBottomSheetDialog();
        bottomSheetFragment.updateStatus(login);
        final Bundle bundle = new Bundle();
        bundle.putBoolean("ACCESS_CONTROL_IS_LOGIN_REG",isAccessLoginReq);
        bottomSheetFragment.setArguments(bundle);
        bottomSheetFragment.show(getActivity().getSupportFragmentManager(), "BottomSheetDialogFragment");
        bottomSheetFragment.setBottomSheetClickListener(new SubscribeBottomSheetDialog.BottomSheetClickListener() {
            @Override
            public void onLoginClicked() {
                goToLoginPage();
            }

            @Override
            public void onSubscribeClick() {
                pauseThePlayer(false);
                PreferenceHandler.isLoggedIn(getActivity());
                PlansFragment plansFragment = new PlansFragment();
                // The same bundle already passed to the bottom sheet is reused. PlansFragment
                // therefore receives ACCESS_CONTROL_IS_LOGIN_REG as well as fromwhere.
                bundle.putString("fromwhere", MovieDetailsFragment.TAG);
                plansFragment.setArguments(bundle);
                Helper.addFragmentForDetailsScreen(getActivity(), plansFragment, SubscriptionWebViewFragment.TAG);
            }

            @Override
            public void onCancelClick() {
                if (bottomSheetFragment != null) {
                    bottomSheetFragment.dismiss();
                }
            }

            @Override
            public void onClickLogin() {
                goToLoginPage();
            }
        });
        Fragment currentFragment = Helper.getCurrentFragment(getActivity());
        // If the no-internet screen is on top, the sheet is dismissed immediately after being
        // shown.
        if (currentFragment instanceof InternetUpdateFragment) {
            bottomSheetFragment.dismiss();
        }

    }





    private void goToLoginPage() {
        Intent intent = new Intent(getContext(), OnBoardingActivity.class);
        intent.putExtra("from", MovieDetailsFragment.TAG);

        startActivityForResult(intent, 100);
    }

    private void checkAccessControl(){
        // Preview state is reset on every access check, so a later play() never inherits a
        // half-run preview.
        IS_PREVIEW_PLAYING = false;
        IS_PREVIEW_PLAYED = false;
        IS_FOR_LOGIN = false;
        binding.skipPreview.setVisibility(View.GONE);
        // Does nothing until the details response has loaded. Past this point getAccessControl()
        // must be non-null.
        if(currentItem!=null && currentItem.getData()!=null){
        AccessControl accessControl= currentItem.getData().getAccessControl();
        isAccessLoginReq = accessControl.getLoginRequired();
        Log.d(TAG, "checkAccessControl: "+isAccessLoginReq);
        isAccessFree = accessControl.getIsFree();
        // content_value is sent as the content type in the playback end event.
        if(isAccessFree){
            content_value="avod";
        } else {
            content_value="svod";
        }
         // Access decision when login is required. A guest gets the login popup. A logged-in user
         // plays free content directly. For paid content a subscriber plays, an externally
         // logged-in user gets the external subscription popup, a parked account gets the
         // pending-status popup, and anyone else gets the subscribe bottom sheet.
         if(isAccessLoginReq){
             if(PreferenceHandler.isLoggedIn(getActivity())) {
                  if(!isAccessFree){
                      if(IS_SUBSCRIBED){
                          play();
                      } else if(PreferenceHandler.getExternalLoggedIn(getActivity())){
                          showExternalSubscriptionPopup(getActivity());
                      } else {
                          if (PARKING_STATUS) {
                              showPendingStatusPopup();
                          } else {
                              showLoginPopUp(true);
                          }
                      }
                  }else {
                      play();
                  }
             } else {
                 showLoginPopup();
             }
         } else {
             // Without the login requirement the same paid-content ladder applies, minus the
             // external-login branch.
             if(!isAccessFree){
                 if(IS_SUBSCRIBED){
                     play();
                 }else if(PARKING_STATUS){
                     showPendingStatusPopup();
                 } else {
                     showLoginPopUp(true);
                 }

             } else {
                 play();
             }
         }

        }

    }
    public void showPendingStatusPopup(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View view = layoutInflater.inflate(R.layout.pending_status_popup, null);
        final AlertDialog alertDialog = builder.create();
        MyTextView title = (MyTextView) view.findViewById(R.id.title);
        RelativeLayout ok = (RelativeLayout) view.findViewById(R.id.okay_pop);
        GradientTextView btnText = (GradientTextView) view.findViewById(R.id.btn_okay);
        RelativeLayout cancel = (RelativeLayout) view.findViewById(R.id.cancel_popup);
        MyTextView sub_title = (MyTextView) view.findViewById(R.id.sub_title);

        btnText.setText("Okay");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
        // Both buttons only dismiss the popup; neither changes the account state.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setView(view);
        alertDialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.getWindow().setAttributes(layoutParams);
        alertDialog.getWindow().setDimAmount(0.8F);
        alertDialog.show();

    }


    private void subscribe(TvodPlans tvodplans) {

        PlansFragment planFrag = new PlansFragment();
        Helper.addFragmentForDetailsScreen(getActivity(), planFrag, SubscriptionWebViewFragment.TAG);
    }

    private void playPreviewContent(Preview preview) {
        if (preview != null) {
            if (!TextUtils.isEmpty(preview.getPreviewUrl())) {
                // An external preview URL takes precedence over a start/end window on the main
                // stream.
                IS_EXT_PREV_URL = true;
                IS_PREVIEW_PLAYING = true;
                setupExternalPlayContent(preview.getPreviewUrl());
            } else {
                if (preview.isPreviewAvailable() && !TextUtils.isEmpty(preview.getPreviewStart()) && !TextUtils.isEmpty(preview.getPreviewStart())) {
                    previewStartTime = Constants.parseTimeToMillis(preview.getPreviewStart());
                    previewEndTime = Constants.parseTimeToMillis(preview.getPreviewEnd());
                    // parseTimeToMillis results below zero are rejected. The window must also be
                    // non-empty, with end strictly after start.
                    if (previewStartTime > -1 && previewEndTime > -1 && previewEndTime > previewStartTime) {
                        if (!TextUtils.isEmpty(adaptiveURL)) {
                            setupPlayContent(adaptiveURL);
                        }
                        binding.image.setVisibility(View.VISIBLE);
                        binding.commingSoonImage.setVisibility(View.GONE);

                    } else {
                        // Any invalid preview clears both flags, so the screen is not left in
                        // preview or login-for-preview mode.
                        IS_PREVIEW_PLAYING = false;
                        IS_FOR_LOGIN = false;
                    }
                } else {
                    IS_PREVIEW_PLAYING = false;
                    IS_FOR_LOGIN = false;
                }
            }
        } else {
            IS_PREVIEW_PLAYING = false;
            IS_FOR_LOGIN = false;

        }
    }


    private void hitPlaybackEndEvent(){
        if(getActivity()!=null) {
            // Position is reported in whole seconds, e.g. 125400 ms becomes 125. The first genre
            // is read by index, so the genre list must not be empty.
            playbackEvents = new PlaybackEvents((int) (binding.instaplay.getCurrentPosition() / 1000), "end", newSource,
                    tray_name, currentItem.getData().getTitle(), "NA", "NA",
                    (String) currentItem.getData().getGenres().get(0), currentItem.getData().getLanguage(), subtitles,
                    CAST_CONNECTED, quality, "online", currentItem.getData().getTheme(), content_value, currentItem.getData().getContentId(), Constants.CONTENT_PROVIDER_VALUE,
                    PreferenceHandler.getUserId(getActivity()),  Helper.getDeviceType(), Constants.USER_SOURCE);
            mAnalyticsEvent.playBackEvents(playbackEvents);
        }
    }

    private void playBackCompletion(long millisInFuture, long interval) {
        // The timer is static and shared across instances. Cancelling first guarantees at most one
        // countdown runs at a time.
        if (analyticsCountdown != null) {
            analyticsCountdown.cancel();
            analyticsCountdown = null;
        }
        analyticsCountdown = new CountDownTimer(millisInFuture, interval) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                Log.d(TAG, "!run: Method: finish()");
            }
        }.start();
    }

    private void updateUserState(){
        if(getActivity()!=null) {
            // Subscription is checked before login, so a subscribed user is never reported as
            // logged-in-only. The state strings are kept exactly as written.
            if (PreferenceHandler.getIsSubscribed(getActivity())) {
                USER_STATE = "subscribed";
            } else if (PreferenceHandler.isLoggedIn(getActivity())) {
                USER_STATE = "Non_sbscribed";
            } else USER_STATE = "anonymous";
        }
    }



    private void startActiveMediaTimer(long interval, long milliSecond) {
        // Once the flag is set, no further delayed check is ever posted.
        if (IS_MEDIA_ACTIVE_SENT)
            return;
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.instaplay != null && binding.instaplay.isPlaying()) {
                    // The static flag is set only if the player is still playing when the delay
                    // expires. It is shared by every instance, so once it is set the event path is
                    // skipped for the rest of the process.
                    IS_MEDIA_ACTIVE_SENT = true;
                }

            }
        }, milliSecond);

    }


}
