package com.norviria.app.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norviria.app.databinding.FragmentActorDetailsBinding;
import com.squareup.picasso.Picasso;

/**
 * Page of one cast or crew member opened from the movie details screen. Arguments: "itemId",
 * "name" and "image" (picture url). The app has no request for a person's titles, so the page
 * shows the name and picture and keeps the title lists hidden.
 */
public class ActorDetailsFragment extends Fragment {

    public static final String TAG = ActorDetailsFragment.class.getSimpleName();

    private FragmentActorDetailsBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentActorDetailsBinding.inflate(inflater, container, false);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        binding.appBar.actorname.setText(args.getString("name", ""));
        binding.appBar.actorDescription.setVisibility(View.GONE);
        String image = args.getString("image");
        if (!TextUtils.isEmpty(image)) {
            Picasso.get().load(image).into(binding.appBar.actorimage);
        }
        binding.appBar.back.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.layoutMovies.setVisibility(View.GONE);
        binding.layoutVideos.setVisibility(View.GONE);
        binding.layoutEpisodes.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
