/*
 * Attaches thirteen views of an EpisodeItemViewHolder by id under a source view: the episode image
 * and text, the download state icons, a circular download progress view, and the image and meta
 * containers. The constructor performs every lookup at once, so a layout lacking any of these ids
 * fails at binding rather than later. unbind clears all the same fields and drops the target, and
 * may be called only once.
 */
package com.norviria.app.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public class EpisodeItemViewHolder_ViewBinding implements Unbinder {
  private EpisodeItemViewHolder target;

  public EpisodeItemViewHolder_ViewBinding(EpisodeItemViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MyTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", MyTextView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.pause = Utils.findRequiredViewAsType(source, R.id.pause, "field 'pause'", ImageView.class);
    target.queue = Utils.findRequiredViewAsType(source, R.id.queue, "field 'queue'", ImageView.class);
    target.failed = Utils.findRequiredViewAsType(source, R.id.failed, "field 'failed'", ImageView.class);
    target.free_tag = Utils.findRequiredViewAsType(source, R.id.free_tag, "field 'free_tag'", ImageView.class);
    target.premium_tag_for_beforetv = Utils.findRequiredViewAsType(source, R.id.premium_tag_for_beforetv, "field 'premium_tag_for_beforetv'", ImageView.class);
    // The field name and the id differ here: circleProgressView comes from the download_prog id
    // and must be a CircleProgressView, or the type check throws.
    target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.download_prog, "field 'circleProgressView'", CircleProgressView.class);
    target.image_container = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'image_container'", CardView.class);
    // meta_lyout is spelled as the holder's field while the id is meta_layout; each name must
    // match its own declaration for this line to compile and find the view.
    target.meta_lyout = Utils.findRequiredViewAsType(source, R.id.meta_layout, "field 'meta_lyout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EpisodeItemViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.description = null;
    target.download = null;
    target.delete = null;
    target.pause = null;
    target.queue = null;
    target.failed = null;
    target.free_tag = null;
    target.premium_tag_for_beforetv = null;
    target.circleProgressView = null;
    target.image_container = null;
    target.meta_lyout = null;
  }
}
