/*
 * Gives typed access to the search page's views: three recycler views, the search text field with
 * its container, voice-search and close icons, recent-search controls, a count label and an
 * included no-result layout. Either inflate overload passes the inflated root to bind. bind checks
 * thirteen ids in a fixed order, wraps the no_search view in its own binding, and throws naming
 * the first id it cannot find. The root must be a LinearLayout, since bind casts it when building
 * the result.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

public final class FragmentSearchPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the capitalised id TrendingRecyclerView as it stands. It is distinct from
   * recyclerView and resentSearchRecyclerView, each bound to its own id.
   */
  @NonNull
  public final RecyclerView TrendingRecyclerView;

  @NonNull
  public final MyTextView clearAll;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout nestedOtherLayoutContainer;

  /**
   * Binding over the view found under no_search, so that layout's children are reached through
   * this object.
   */
  @NonNull
  public final NoSearchResultBinding noSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView resentSearchRecyclerView;

  @NonNull
  public final MyTextView resentSearchText;

  @NonNull
  public final LinearLayout resentSearchView;

  @NonNull
  public final MyTextView searchCount;

  @NonNull
  public final MyEditText searchEditText;

  @NonNull
  public final RelativeLayout searchEditTextContainer;

  @NonNull
  public final AppCompatImageView voiceSearch;

  /**
   * Private, and its only caller is bind, after all thirteen lookups have succeeded.
   */
  private FragmentSearchPageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView TrendingRecyclerView, @NonNull MyTextView clearAll,
      @NonNull AppCompatImageView close, @NonNull LinearLayout nestedOtherLayoutContainer,
      @NonNull NoSearchResultBinding noSearch, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView resentSearchRecyclerView, @NonNull MyTextView resentSearchText,
      @NonNull LinearLayout resentSearchView, @NonNull MyTextView searchCount,
      @NonNull MyEditText searchEditText, @NonNull RelativeLayout searchEditTextContainer,
      @NonNull AppCompatImageView voiceSearch) {
    this.rootView = rootView;
    this.TrendingRecyclerView = TrendingRecyclerView;
    this.clearAll = clearAll;
    this.close = close;
    this.nestedOtherLayoutContainer = nestedOtherLayoutContainer;
    this.noSearch = noSearch;
    this.recyclerView = recyclerView;
    this.resentSearchRecyclerView = resentSearchRecyclerView;
    this.resentSearchText = resentSearchText;
    this.resentSearchView = resentSearchView;
    this.searchCount = searchCount;
    this.searchEditText = searchEditText;
    this.searchEditTextContainer = searchEditTextContainer;
    this.voiceSearch = voiceSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so that layout params come from it. attachToRoot stays
   * false so the returned view is the layout root, which is what bind needs, and addView attaches
   * it afterwards when asked.
   */
  @NonNull
  public static FragmentSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a break leaves this block the code below can name
    // the view that was missing. With search_count absent, for example, the first nine checks
    // pass, id holds R.id.search_count, and the last three ids are never looked up.
    missingId: {
      id = R.id.TrendingRecyclerView;
      RecyclerView TrendingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (TrendingRecyclerView == null) {
        break missingId;
      }

      id = R.id.clearAll;
      MyTextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.nested_other_layout_container;
      LinearLayout nestedOtherLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedOtherLayoutContainer == null) {
        break missingId;
      }

      id = R.id.no_search;
      // Looked up as a plain View because only the nested binding needs its type. The null check
      // still comes first, so the nested bind is never handed null here.
      View noSearch = ViewBindings.findChildViewById(rootView, id);
      if (noSearch == null) {
        break missingId;
      }
      NoSearchResultBinding binding_noSearch = NoSearchResultBinding.bind(noSearch);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resentSearchRecyclerView;
      RecyclerView resentSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resentSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.resentSearchText;
      MyTextView resentSearchText = ViewBindings.findChildViewById(rootView, id);
      if (resentSearchText == null) {
        break missingId;
      }

      id = R.id.resentSearchView;
      LinearLayout resentSearchView = ViewBindings.findChildViewById(rootView, id);
      if (resentSearchView == null) {
        break missingId;
      }

      id = R.id.search_count;
      MyTextView searchCount = ViewBindings.findChildViewById(rootView, id);
      if (searchCount == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      MyEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_edit_text_container;
      RelativeLayout searchEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchEditTextContainer == null) {
        break missingId;
      }

      id = R.id.voice_search;
      AppCompatImageView voiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearch == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all views were found. A root of another
      // type therefore passes every lookup and then fails with ClassCastException.
      return new FragmentSearchPageBinding((LinearLayout) rootView, TrendingRecyclerView, clearAll,
          close, nestedOtherLayoutContainer, binding_noSearch, recyclerView, resentSearchRecyclerView,
          resentSearchText, resentSearchView, searchCount, searchEditText, searchEditTextContainer,
          voiceSearch);
    }
    // Reached only through a break. getResourceName turns the stored int id into its full name, of
    // the form package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
