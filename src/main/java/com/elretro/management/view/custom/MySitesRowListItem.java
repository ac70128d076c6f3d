/*
 * Row view for a saved site that shows the site's name and a fixed text in the last-sync field.
 * Two delete icons are toggled by showHideDeleteIcon according to swipe direction. The shadow
 * dimension is bound alongside the views.
 */
package com.elretro.management.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.elretro.management.R;
import com.elretro.management.data.model.Site;

public class MySitesRowListItem extends FrameLayout {
  @BindView(R.id.row_container) ViewGroup vgRow;
  @BindView(R.id.tv_site_name) TextView tvSiteName;
  @BindView(R.id.tv_last_sync) TextView tvLastSync;
  @BindView(R.id.iv_delete_left) ImageView ivLeft;
  @BindView(R.id.iv_delete_right) ImageView ivRight;
  @BindDimen(R.dimen.left_behind_shadow) float elevationSize;

  public MySitesRowListItem(Context context) {
    super(context);
    init();
  }

  public MySitesRowListItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    View view = inflate(getContext(), R.layout.view_saved_site_item, this);
    // With this as root, inflate returns this same view, so view and this are one object here.
    ButterKnife.bind(view, this);
  }

  public final void setup(Site site) {
    tvSiteName.setText(site.getName());
    tvLastSync.setText("Description");
  }

  /**
   * Show delete icon depending on which direction user is swiping
   * @param translation horizontal offset by which the view has been swiped
   */
  public final void showHideDeleteIcon(float translation) {
    // Exactly one icon is visible after each call: a positive offset shows the left icon, and zero
    // or a negative offset shows the right one.
    if (translation > 0) {
      ivLeft.setVisibility(View.VISIBLE);
      ivRight.setVisibility(View.GONE);
    } else {
      ivRight.setVisibility(View.VISIBLE);
      ivLeft.setVisibility(View.GONE);
    }
  }
}
