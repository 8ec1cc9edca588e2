/*
 * Assigns the twelve views of the search screen to fields of a SearchFragment, each looked up by
 * id in source and cast to its declared type. unbind sets every field to null and refuses a second
 * call. No listeners are attached here, so taps on close, voice_search, clearAll and clear_search
 * must be handled by the fragment.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    // Several ids differ from their field names: recyclerView goes to mSearchList, search_count to
    // mSearchCount, no_search_result_container to mNoResultView, error_text to mErrorSearchText
    // and voice_search to msearch_voice_btn.
    target.mSearchList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mSearchList'", RecyclerView.class);
    target.mTrendingRecyclerView = Utils.findRequiredViewAsType(source, R.id.TrendingRecyclerView, "field 'mTrendingRecyclerView'", RecyclerView.class);
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'mSearchEditText'", MyEditText.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", AppCompatImageView.class);
    target.mSearchCount = Utils.findRequiredViewAsType(source, R.id.search_count, "field 'mSearchCount'", MyTextView.class);
    // The three RecyclerViews for results, trending and recent searches are bound separately, so
    // the fragment can show or hide each one on its own.
    target.resentSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.resentSearchRecyclerView, "field 'resentSearchRecyclerView'", RecyclerView.class);
    target.mNoResultView = Utils.findRequiredViewAsType(source, R.id.no_search_result_container, "field 'mNoResultView'", RelativeLayout.class);
    target.mErrorSearchText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'mErrorSearchText'", MyTextView.class);
    target.msearch_voice_btn = Utils.findRequiredViewAsType(source, R.id.voice_search, "field 'msearch_voice_btn'", AppCompatImageView.class);
    target.clearAll = Utils.findRequiredViewAsType(source, R.id.clearAll, "field 'clearAll'", MyTextView.class);
    target.clear_search = Utils.findRequiredViewAsType(source, R.id.clear_search, "field 'clear_search'", GradientTextView.class);
    // resentSearchView is a LinearLayout and is distinct from resentSearchRecyclerView above.
    target.resentSearchView = Utils.findRequiredViewAsType(source, R.id.resentSearchView, "field 'resentSearchView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // this.target is nulled before the fields, so calling unbind twice throws instead of clearing
    // fields twice.
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchList = null;
    target.mTrendingRecyclerView = null;
    target.mSearchEditText = null;
    target.mClose = null;
    target.mSearchCount = null;
    target.resentSearchRecyclerView = null;
    target.mNoResultView = null;
    target.mErrorSearchText = null;
    target.msearch_voice_btn = null;
    target.clearAll = null;
    target.clear_search = null;
    target.resentSearchView = null;
  }
}
