/*
 * Fills a profile edit form from the fragment's arguments and checks the entered name and email
 * when the save button is pressed. onCreateView copies the "profile_name", "mail" and "age"
 * arguments into their fields and wires the save button to updateProfileDetails. That method stops
 * at the first failed check, with a toast for the name or an error on the email field.
 */
package com.norviria.app.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.databinding.FragmentEditUserProfileBinding;

public class EditUserProfileFragment extends Fragment {

    public static final String TAG = EditUserProfileFragment.class.getName();
    private FragmentEditUserProfileBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditUserProfileBinding.inflate(inflater, container, false);

        Bundle bundle = getArguments();
        if (null != bundle) {
            String name = bundle.getString("profile_name");
            // A value of "-" is treated like a missing one, so an age argument of "-" leaves
            // ageEditText untouched instead of showing the dash.
            if (null != name && !TextUtils.isEmpty(name) && !name.equalsIgnoreCase("-")) {
                binding.name.setText(name);
            }

            String mail = bundle.getString("mail");
            if (null != mail && !TextUtils.isEmpty(mail) && !mail.equalsIgnoreCase("-")) {
                binding.emailId.setText(mail);
            }

            String age = bundle.getString("age");
            if (null != age && !TextUtils.isEmpty(age) && !age.equalsIgnoreCase("-")) {
                binding.ageEditText.setText(age);
            }
        }

        binding.saveChanges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateProfileDetails();
            }
        });

        return binding.getRoot();
    }

    public void updateProfileDetails() {
        // The name is trimmed first, so a name of only spaces counts as empty.
        if (TextUtils.isEmpty(binding.name.getText().toString().trim())) {
            Helper.showToast(getActivity(), "Please enter your name", R.drawable.ic_cross);
            return;
        }
        // An empty email passes. Only a non-empty address is checked by Constants.isEmailValied,
        // and a failure is shown on the field itself rather than as a toast.
        if (null != binding.emailId.getText() && !binding.emailId.getText().toString().equals("")
                && !Constants.isEmailValied(binding.emailId.getText().toString())) {
            binding.emailId.setError(getString(R.string.valid_email));
            return;
        }
    }
}
