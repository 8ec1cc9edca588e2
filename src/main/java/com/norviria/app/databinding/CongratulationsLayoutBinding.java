/*
 * Binds the congratulations_layout views under a RelativeLayout root: an image, a title, a
 * description text and two GradientTextView children, cancel and confirm. Callers either inflate
 * the layout, which ends in bind, or call bind on a root they already hold. bind searches the five
 * ids in the order cancel, confirm, suc_img, title, txt_des. It stores them only once all are
 * found, so bind never returns a partly filled binding.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public final class CongratulationsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView cancel;

  @NonNull
  public final GradientTextView confirm;

  @NonNull
  public final ImageView sucImg;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyTextView txtDes;

  private CongratulationsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView cancel, @NonNull GradientTextView confirm,
      @NonNull ImageView sucImg, @NonNull MyTextView title, @NonNull MyTextView txtDes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.sucImg = sucImg;
    this.title = title;
    this.txtDes = txtDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static CongratulationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CongratulationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.congratulations_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CongratulationsLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    // Each lookup overwrites id before searching, so at a break id names exactly the view that
    // failed; for a missing suc_img, cancel and confirm were found, and title and txt_des are
    // skipped.
    missingId: {
      id = R.id.cancel;
      GradientTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      GradientTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.suc_img;
      ImageView sucImg = ViewBindings.findChildViewById(rootView, id);
      if (sucImg == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_des;
      MyTextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      return new CongratulationsLayoutBinding((RelativeLayout) rootView, cancel, confirm, sucImg,
          title, txtDes);
    }
    // Converts the failing numeric id to its package:type/entry resource name so the exception
    // text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
