/*
 * Shows the subscription plans screen: it fetches a plan catalog from the API, lists its plans in
 * a RecyclerView, tracks the selected plan and passes it on to a payment web view or to the login
 * flow. onCreateView builds the binding and the API service, onViewCreated wires the adapter and
 * the click handlers, and onResume picks which catalog request to run from the login state each
 * time the screen comes back. Item clicks and both catalog responses keep currentPlan and the plan
 * JSON saved through PreferenceHandler in step, and the ids they record are later packed into the
 * payment arguments. The coupon and login dialogs are held in fields so that a second copy is
 * never stacked over one already showing.
 */
package com.norviria.app.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.norviria.app.OnBoardingActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.adapters.PlansAdapter;
import com.norviria.app.databinding.FragmentNorviriaPlansBinding;
import com.norviria.app.model.ApplyCoupon;
import com.norviria.app.model.ApplyResponse;
import com.norviria.app.model.CatalogListItem;
import com.norviria.app.model.DataError;
import com.norviria.app.model.GetPlans;
import com.norviria.app.model.Plan;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Values this fragment hands to later screens travel through Bundle arguments, intent extras or
 * PreferenceHandler, not through constructor parameters.
 */
public class NorviriaPlansFragment extends Fragment {
    /**
     * Created in onCreateView; every view this class touches is reached through it, so it must
     * exist before onViewCreated and onResume run.
     */
    private FragmentNorviriaPlansBinding binding;
    /**
     * Kept so that showApplyCoupon and showLoginPopup can refuse to open a second copy while one
     * is showing; the dismiss helpers set them back to null.
     */
    private AlertDialog applyPopup, loginDialog;
    /**
     * Filled only by a successful applyCoupon response, together with coupon_code_type below;
     * until then both stay empty and go out empty in the payment arguments.
     */
    private String coupon_code = "";
    private String coupon_code_type = "";
    /**
     * Category of the first catalog item in the last plan response, forwarded as the "category"
     * argument.
     */
    private String category = "";
    private PlansAdapter plansAdapter;
    /**
     * Selected plan. It is null until a plan response or an item click sets it, and continueToPay
     * and applyCoupon both read it.
     */
    private Plan currentPlan;
    /**
     * Both are set from the same getContentID value of the first catalog item, so catalog_id and
     * item_id always carry equal strings.
     */
    private String category_pack_id, content_id;
    /**
     * Built in onCreateView, so the requests started from onResume and the coupon dialog can use
     * it.
     */
    private ApiService mApiService;

    /**
     * HTML legal notes for textView6. The &#8226; entity renders as a bullet character and <br/>
     * as a line break once the text goes through Html.fromHtml.
     */
    String text = "&#8226; By proceeding, I confirm that I am over 18 and I agree to the Privacy Policy, Refund Policy, and Terms & Conditions.<br/>" +
            "&#8226; Availability of features depends on your choice of subscription plan. For more information on price, plans, and features, refer to our Support Page. Content on Norviria is subject to availability. Subscription required.<br/>" +
            "&#8226; You can manage your subscription and turn off auto-renewal by going to your Play Store account settings after purchase.<br/>" +
            "&#8226; Any unused portion of a free trial, if offered, will be forfeited when you purchase a subscription, where applicable.";


    public NorviriaPlansFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentNorviriaPlansBinding.inflate(inflater, container, false);
        // Each new view gets a fresh service from the current context. It must be created before
        // any request method runs.
        mApiService = new RestClient(getContext()).getApiService();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter starts empty. It is filled by getAllPlans or getActivePlans from onResume,
        // which the lifecycle runs after this method.
        plansAdapter = new PlansAdapter(requireContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(plansAdapter);

        // A tap makes the plan current, saves it as JSON through PreferenceHandler and shows its
        // price on the pay label. For example, a plan priced 499 gives "Continue to Pay ₹499".
        plansAdapter.setOnItemClickListener(new PlansAdapter.onItemClickListener() {
            @Override
            public void onItemClick(Plan model, int postion) {
                currentPlan = model;
                String newJson = new Gson().toJson(currentPlan);
                PreferenceHandler.setPlan(requireContext(), newJson);
                binding.payTxt.setText("Continue to Pay ₹" + model.getPrice());

            }
        });

        // A logged-out user only gets the login popup. A logged-in user gets
        // SubscriptionWebViewFragment, built with the selected plan, the catalog ids and any
        // coupon state.
        binding.continueToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!PreferenceHandler.isLoggedIn(requireContext())) {
                    showLoginPopup();
                } else {
                    SubscriptionWebViewFragment fragment = new SubscriptionWebViewFragment();
                    Bundle bundle = new Bundle();
                    // The "fromwhere" value is PlansFragment's tag, not a tag of this class.
                    bundle.putString("fromwhere", PlansFragment.TAG);
                    bundle.putBoolean("isLoggedIn", PreferenceHandler.isLoggedIn(requireContext()));
                    // The plan travels both as a Parcelable argument and as freshly saved JSON, so
                    // the argument and the stored preference match the plan at the moment of the
                    // tap.
                    bundle.putParcelable("user plan type", currentPlan);

                    String newjson = new Gson().toJson(currentPlan);

                    PreferenceHandler.setPlan(requireContext(), newjson);
                    // item_id and catalog_id hold the same content id, because both fields were
                    // filled from getContentID.
                    bundle.putString("item_id", content_id);
                    bundle.putString("catalog_id", category_pack_id);
                    bundle.putString("category", category);
                    // Both coupon values are empty strings unless an earlier applyCoupon call
                    // succeeded.
                    bundle.putString("coupon_code", coupon_code);
                    bundle.putString("coupon_code_type", coupon_code_type);
                    fragment.setArguments(bundle);
                    Helper.addFragmentForDetailsScreen(getActivity(), fragment, SubscriptionWebViewFragment.TAG);
                }
            }
        });
        // Turns the bullet markup in text into styled text for display.
        binding.textView6.setText(Html.fromHtml(text));
        // This handler and the refund, terms and contact handlers below differ only in the "typ"
        // argument, which tells TermsOfUserFragment which page to open.
        binding.privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TermsOfUserFragment fragment = new TermsOfUserFragment();
                Bundle bundle = new Bundle();
                bundle.putString("typ", "privacyPolicy");
                fragment.setArguments(bundle);
                Helper.addFragmentForDetailsScreen(getActivity(), fragment, TermsOfUserFragment.TAG);

            }
        });
        binding.refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TermsOfUserFragment fragment = new TermsOfUserFragment();
                Bundle bundle = new Bundle();
                bundle.putString("typ", "refundPolicy");
                fragment.setArguments(bundle);
                Helper.addFragmentForDetailsScreen(getActivity(), fragment, TermsOfUserFragment.TAG);

            }
        });
        binding.terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TermsOfUserFragment fragment = new TermsOfUserFragment();
                Bundle bundle = new Bundle();
                bundle.putString("typ", "termsOfUse");
                fragment.setArguments(bundle);
                Helper.addFragmentForDetailsScreen(getActivity(), fragment, TermsOfUserFragment.TAG);

            }
        });
        binding.contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TermsOfUserFragment fragment = new TermsOfUserFragment();
                Bundle bundle = new Bundle();
                bundle.putString("typ", "contactUs");
                fragment.setArguments(bundle);
                Helper.addFragmentForDetailsScreen(getActivity(), fragment, TermsOfUserFragment.TAG);

            }
        });
    }

    /**
     * Runs on every return to the screen. When this screen comes back from the login flow with the
     * user now logged in, it switches to the green styling and to the session-based request
     * without rebuilding the view.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!PreferenceHandler.isLoggedIn(requireContext())) {
            binding.continueParent.setBackgroundColor(getContext().getColor(R.color.non_login_color));
            binding.payTxt.setTextColor(requireContext().getColor(R.color.black));
            getAllPlans();
        } else {
            binding.continueParent.setBackgroundColor(getContext().getColor(R.color.lightGreen));
            binding.payTxt.setTextColor(requireContext().getColor(R.color.white));
            getActivePlans();
        }
    }

    /**
     * Used only for logged-in users; the login guard still falls back to an empty session id.
     */
    private void getActivePlans() {
        String session_id = "";
        if (PreferenceHandler.isLoggedIn(requireContext())) {
            session_id = PreferenceHandler.getSessionId(requireContext());
        }

        // The request runs on a new background thread, and results are delivered on the main
        // thread because both callbacks update views.
        mApiService.isValidPlans(session_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetPlans>() {
                    @Override
                    public void call(GetPlans response) {
                        // Only the first catalog item is read. Its first plan becomes the default
                        // current plan, is saved as JSON and sets the pay label, and the action
                        // layout is shown while the no-plans view is hidden.
                        if (response != null && response.getData() != null && response.getData().getCatalogListItems() != null && !response.getData().getCatalogListItems().get(0).getPlans().isEmpty()) {
                            plansAdapter.setData(response.getData().getCatalogListItems().get(0).getPlans());
                            currentPlan = response.getData().getCatalogListItems().get(0).getPlans().get(0);
                            String newJson = new Gson().toJson(currentPlan);
                            PreferenceHandler.setPlan(requireContext(), newJson);
                            binding.payTxt.setText("Continue to Pay ₹" + response.getData().getCatalogListItems().get(0).getPlans().get(0).getPrice());
                            binding.actionLayout.setVisibility(View.VISIBLE);

                            binding.noPlans.setVisibility(View.GONE);
                            // Later passed as catalog_id and item_id when continueToPay opens the
                            // payment screen.
                            category_pack_id = response.getData().getCatalogListItems().get(0).getContentID();
                            content_id = response.getData().getCatalogListItems().get(0).getContentID();
                            category = response.getData().getCatalogListItems().get(0).getCategory();
                            binding.guideLineLay.setVisibility(View.VISIBLE);
                        }

                        // When the first catalog item has an empty plan list, the screen shows the
                        // no-plans view and hides the pay action. The guidelines stay visible here
                        // and in the success branch.
                        if (response.getData() != null && response.getData().getCatalogListItems() != null && response.getData().getCatalogListItems().get(0).getPlans().isEmpty()) {
                            binding.noPlans.setVisibility(View.VISIBLE);
                            binding.actionLayout.setVisibility(View.GONE);
                            binding.guideLineLay.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        // Constants.getErrorMessage yields the server's error code and message.
                        // Each listed code counts only together with HTTP status 422; 1016 clears
                        // the login, shows the session-expired screen and deletes search history,
                        // while the other listed codes show the server message.
                        DataError dataError = Constants.getErrorMessage(throwable);
                        String msg = dataError.getError().getMessage();
                        int code = dataError.getError().getCode();
                        if (code == 1017 && ((HttpException) throwable).code() == 422) {
                            Helper.showErrorToast(getActivity(), msg, R.drawable.error_icon_red);

                        } else if (code == 1016 && ((HttpException) throwable).code() == 422) {
                            // The response may arrive after the fragment has left its activity, so
                            // the logout steps need a non-null activity.
                            if (getActivity() != null) {
                                Helper.clearLoginDetails(getActivity());
                                Helper.showSessionExpired((AppCompatActivity) getActivity());
                                Helper.deleteSearchHistory(getActivity());
                            }
                        } else if (code == 1015 && ((HttpException) throwable).code() == 422) {
                            Helper.showErrorToast(getActivity(), msg, R.drawable.error_icon_red);

                        } else if (code == 1012 && ((HttpException) throwable).code() == 422) {
                            Helper.showErrorToast(getActivity(), msg, R.drawable.error_icon_red);

                        } else if (code == 2003 && ((HttpException) throwable).code() == 422) {
                            Helper.showErrorToast(getActivity(), msg, R.drawable.error_icon_red);
                        } else if (code == 2001 && ((HttpException) throwable).code() == 422) {
                            Helper.showErrorToast(getActivity(), msg, R.drawable.error_icon_red);
                        } else if (throwable instanceof HttpException) {
                            HttpException err = (HttpException) throwable;
                            int errorCode = err.code();
                            String errorBody = err.message();
                            Helper.clearLoginDetails(getActivity());
                            Helper.showSessionExpired((AppCompatActivity) getActivity());
                            Helper.deleteSearchHistory(getActivity());
                        } else {
                            Helper.showToast(getActivity(), "Something went wrong, try after sometime", R.drawable.ic_cross);

                        }

                    }
                });
    }

    /**
     * Used for logged-out users: it sends no session id, and it stores the plan, category, content
     * id and catalog id through PreferenceHandler so they are kept outside this fragment.
     */
    private void getAllPlans() {
        mApiService.getPlans().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetPlans>() {
                    @Override
                    public void call(GetPlans response) {
                        // Handle success here
                        if (response != null && response.getData() != null && response.getData().getCatalogListItems() != null) {
                            plansAdapter.setData(response.getData().getCatalogListItems().get(0).getPlans());
                            // The first plan becomes the default selection, so the pay label shows
                            // a price before the user taps anything.
                            currentPlan = response.getData().getCatalogListItems().get(0).getPlans().get(0);
                            binding.payTxt.setText("Continue to Pay ₹" + response.getData().getCatalogListItems().get(0).getPlans().get(0).getPrice());
                            binding.actionLayout.setVisibility(View.VISIBLE);

                            category_pack_id = response.getData().getCatalogListItems().get(0).getContentID();
                            content_id = response.getData().getCatalogListItems().get(0).getContentID();
                            category = response.getData().getCatalogListItems().get(0).getCategory();

                            PreferenceHandler.setCategory(requireContext(), category);
                            PreferenceHandler.setContentId(requireContext(), content_id);
                            PreferenceHandler.setCatalogId(requireContext(), category_pack_id);

                            String newJson = new Gson().toJson(currentPlan);
                            PreferenceHandler.setPlan(requireContext(), newJson);
                            PreferenceHandler.setCategory(requireContext(), category);
                            PreferenceHandler.setContentId(requireContext(), content_id);
                            PreferenceHandler.setCatalogId(requireContext(), category_pack_id);

                            binding.guideLineLay.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Handle error here
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * Builds the coupon dialog. It closes only through its cancel button or through applyCoupon's
     * success callback, so after an error response it stays open for another attempt.
     */
    private void showApplyCoupon() {


        // Building a dialog on a missing or finishing activity would fail, so this returns without
        // doing anything.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // A dialog already showing is reused rather than stacked; a dialog that exists but is not
        // showing is replaced below.
        if (applyPopup != null && applyPopup.isShowing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // A null parent is passed because the dialog attaches this view itself through setView.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.apply_coupon_layout, null);
        applyPopup = builder.create();


        EditText editText = dialogView.findViewById(R.id.editText);
        CardView apply = dialogView.findViewById(R.id.apply);
        TextView cancel = dialogView.findViewById(R.id.cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissApplyPopup();
            }
        });
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is rejected here with an inline error. A code made only of spaces
                // is not empty and is sent as typed.
                String coupon = editText.getText().toString();
                if (!coupon.isEmpty()) {
                    applyCoupon(coupon);

                } else {
                    editText.setError("Please enter coupon code");
                    editText.requestFocus();
                }

            }
        });
        applyPopup.setView(dialogView);
        // Not cancelable, so neither the back key nor a touch outside closes the dialog.
        applyPopup.setCancelable(false);
        if (applyPopup.getWindow() != null) {
            // The transparent window background lets the layout's own shape show, and a dim of 0.8
            // darkens the screen behind it.
            applyPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            applyPopup.getWindow().setDimAmount(0.8f);
        }
        applyPopup.show();
    }

    /**
     * Builds and sends the coupon request for the current plan, so currentPlan must already be
     * set. When logged out, session_id and region stay empty and the signature input is just the
     * salt plus the plan id.
     */
    private void applyCoupon(String coupon) {

        ApplyCoupon applyCoupon = new ApplyCoupon();
        applyCoupon.setCouponCode(coupon);
        applyCoupon.setAuthToken("YOUR_AUTH_TOKEN");
        String session_id = "";
        String region = "";
        if (PreferenceHandler.isLoggedIn(requireContext())) {
            session_id = PreferenceHandler.getSessionId(requireContext());
            region = PreferenceHandler.getRegion(requireContext());
        }
        // Request signature: md5 of salt, session id, region and plan id
        String us = "YOUR_SIGNING_SALT" + session_id + region + currentPlan.getId();
        // Only the result of Constants.md5 is set in the us field. For example, session "abc",
        // region "IN" and plan id 7 give the salt followed by "abcIN7" before hashing.
        us = Constants.md5(us);
        applyCoupon.setUs(us);
        applyCoupon.setRegion(region);
        // The plan id and the category pack id tie the coupon to the plan shown and to the first
        // catalog item.
        applyCoupon.setPlanId(currentPlan.getId());
        applyCoupon.setCategoryPackId(category_pack_id);

        mApiService.applyCoupon(session_id, applyCoupon)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApplyResponse>() {
                    @Override
                    public void call(ApplyResponse response) {
                        // On success, the pay label shows the net amount, for example "Continue to
                        // Pay ₹399" for a net amount of 399. The returned code and type are kept
                        // for continueToPay.
                        if (response != null && response.getData() != null && response.getData().getPayment() != null) {

                            String amount = response.getData().getPayment().getNetAmount().toString();
                            binding.payTxt.setText("Continue to Pay ₹" + amount);
                            coupon_code = response.getData().getPayment().getCouponCode();
                            coupon_code_type = response.getData().getPayment().getCouponType();

                        }

                        // The dialog closes after any successful response, even one that carries
                        // no payment data.
                        dismissApplyPopup();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Same code and 422 pairing as in getActivePlans, but every listed code,
                        // 1016 included, only shows the server message, and nothing here logs the
                        // user out. Anything else, including a 422 with another code, gets the
                        // generic toast.
                        DataError dataError = Constants.getErrorMessage(throwable);
                        String msg = dataError.getError().getMessage();
                        int code = dataError.getError().getCode();
                        if (code == 1017 && ((HttpException) throwable).code() == 422) {
                            Helper.showErrorToast(getActivity(), msg, R.drawable.error_icon_red);

                        } else if (code == 1016 && ((HttpException) throwable).code() == 422) {
                            Helper.showErrorToast(getActivity(), msg, R.drawable.error_icon_red);

                        } else if (code == 1015 && ((HttpException) throwable).code() == 422) {
                            Helper.showErrorToast(getActivity(), msg, R.drawable.error_icon_red);

                        } else if (code == 1012 && ((HttpException) throwable).code() == 422) {
                            Helper.showErrorToast(getActivity(), msg, R.drawable.error_icon_red);

                        } else if (code == 2003 && ((HttpException) throwable).code() == 422) {
                            Helper.showErrorToast(getActivity(), msg, R.drawable.error_icon_red);
                        } else if (code == 2001 && ((HttpException) throwable).code() == 422) {
                            Helper.showErrorToast(getActivity(), msg, R.drawable.error_icon_red);
                        } else {
                            Helper.showToast(getActivity(), "Something went wrong, try after sometime", R.drawable.ic_cross);

                        }

                    }
                });
    }

    /**
     * The field is cleared only when the dialog was showing. A dialog that exists but is not
     * showing keeps the field set until showApplyCoupon replaces it.
     */
    private void dismissApplyPopup() {
        if (applyPopup != null && applyPopup.isShowing()) {
            applyPopup.dismiss();
            applyPopup = null;
        }
    }


    /**
     * Same guards as showApplyCoupon: no dialog without a live activity, and no second copy while
     * one is showing.
     */
    private void showLoginPopup() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loginDialog != null && loginDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.new_login_popup, null);

        loginDialog = builder.create();

        RelativeLayout signIn = dialogView.findViewById(R.id.sign_in_popup);
        RelativeLayout cancel = dialogView.findViewById(R.id.cancel_popup);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissLoginDialog();
            }
        });
        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click handlers already run on the UI thread, so runOnUiThread runs the dismissal
                // at once, before the onboarding activity is started.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoginDialog();
                    }
                });
                if (getActivity() != null) {
                    try {
                        // Opens OnBoardingActivity with request code 100 and this screen's origin
                        // tag. The plan list refreshes through onResume's login check when this
                        // screen comes back.
                        Intent intent = new Intent(getActivity(), OnBoardingActivity.class);
                        intent.putExtra("from", PlansFragment.TAG);
                        intent.putExtra("isLoggedIn", true);
                        startActivityForResult(intent, 100);
                    } catch (Exception ex) {
                        // Launch failures are only logged; the login dialog has already been
                        // dismissed by then.
                        ex.printStackTrace();
                    }
                }
            }
        });
        loginDialog.setView(dialogView);
        loginDialog.setCancelable(false);
        if (loginDialog.getWindow() != null) {
            loginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loginDialog.getWindow().setDimAmount(0.8f);
        }
        loginDialog.show();
    }

    /**
     * Mirrors dismissApplyPopup: it dismisses and clears the field only when the dialog is
     * showing, so the next showLoginPopup builds a fresh dialog.
     */
    private void dismissLoginDialog() {
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
            loginDialog = null;
        }
    }
}
