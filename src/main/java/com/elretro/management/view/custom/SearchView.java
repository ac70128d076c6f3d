/*
 * Search bar that overlays a screen. showSearch reveals it with a circular animation and opens the
 * keyboard; hideSearch shrinks it away, clears the text and closes the keyboard. setup must run
 * first, because it installs the back and clear actions and finds the clear item that text changes
 * toggle. Typed text reaches the listener only after 300 ms without a change, and visibility
 * survives state save and restore.
 */
package com.elretro.management.view.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.elretro.management.R;

public class SearchView extends FrameLayout {

  @BindView(R.id.tb_search) Toolbar toolbar;
  @BindView(R.id.et_search) EditText etSearch;

  private ISearchListener listener;
  private Handler handler = new Handler();
  private InputMethodManager imm;
  private MenuItem searchItem;
  /**
   * Starts null, so the first change event counts as new even if the text is empty.
   */
  private String lastSearch;
  /**
   * -1 marks the reveal origin as not yet set. Once the first showSearch sets it, later shows and
   * hides reuse it, and later xpos values are ignored.
   */
  private int cx = -1;
  private int cy = -1;

  private View.OnClickListener navigationOnClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      hideSearch();
    }
  };

  private Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
    @Override public boolean onMenuItemClick(MenuItem item) {
      clearText();
      return true;
    }
  };

  public SearchView(Context context) {
    super(context);
    init();
  }

  public SearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    this.imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

    View rowView = inflate(getContext(), R.layout.view_search, this);
    ButterKnife.bind(rowView, this);
  }

  public final void setup(ISearchListener listener) {
    this.listener = listener;

    toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    toolbar.setNavigationOnClickListener(navigationOnClickListener);
    toolbar.inflateMenu(R.menu.menu_search_view);
    toolbar.setOnMenuItemClickListener(menuItemClickListener);
    searchItem = toolbar.getMenu().findItem(R.id.action_clear);
  }

  public final void showSearch(@Nullable Integer xpos) {
    // Get the final radius for the clipping circle
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      if (cx == -1 || cy == -1) {
        // The default origin is 30dp in from the right edge at mid-height: on a 1080 by 168 px
        // view at density 3, cx = 990 and cy = 84.
        cx = xpos != null ? xpos : getWidth() - pxFromDp(30);
        cy = getHeight() / 2;
      }
      // This is the distance from the origin to the top-left corner, about 993.6 px in that
      // example. It covers the whole view when the origin lies in the view's right half.
      float finalRadius = (float) Math.hypot(cx, cy);
      Animator showAnimation = ViewAnimationUtils.createCircularReveal(this, cx, cy, 0, finalRadius);
      setVisibility(View.VISIBLE);
      showAnimation.start();
    } else {
      // the simple (boring) way
      setVisibility(View.VISIBLE);
    }

    etSearch.requestFocus();
    imm.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED);
  }

  public final void hideSearch() {
    // Get the initial radius for the clipping circle
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      float initialRadius = (float) Math.hypot(cx, cy);
      Animator hideAnimation = ViewAnimationUtils.createCircularReveal(this, cx, cy, initialRadius, 0);
      hideAnimation.addListener(new AnimatorListenerAdapter() {

        @Override public void onAnimationEnd(Animator animation) {
          super.onAnimationEnd(animation);
          // Hiding waits for the animation to end, so the shrinking circle stays visible while it
          // runs.
          setVisibility(View.INVISIBLE);
        }
      });
      hideAnimation.start();
    } else {
      // the simple (boring) way
      setVisibility(View.INVISIBLE);
    }

    // Clearing the text fires onSearchTextChanged with an empty value. That hides the clear item
    // and, after the delay, sends an empty query unless the last query was already empty.
    clearText();
    imm.hideSoftInputFromWindow(getWindowToken(), 0);
  }

  // region State save
  @Override protected Parcelable onSaveInstanceState() {
    final SavedState ss = new SavedState(super.onSaveInstanceState());
    ss.visible = getVisibility() == View.VISIBLE;
    return ss;
  }

  @Override protected void onRestoreInstanceState(Parcelable state) {
    // The state is assumed to come from onSaveInstanceState here; the view is shown or hidden at
    // once, without animation.
    final SavedState ss = (SavedState) state;
    super.onRestoreInstanceState(ss.getSuperState());
    setVisibility(ss.visible ? View.VISIBLE : View.INVISIBLE);
  }

  private static class SavedState extends BaseSavedState {

    SavedState(Parcelable superState) {
      super(superState);
    }

    Boolean visible;

    private SavedState(Parcel in) {
      super(in);
      this.visible = in.readInt() == 1;
    }

    @Override public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeInt(visible ? 1 : 0);
    }

    public static final Parcelable.Creator<SavedState> CREATOR
        = new Parcelable.Creator<SavedState>() {
      public SavedState createFromParcel(Parcel in) {
        return new SavedState(in);
      }

      public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };
  }
  // endregion

  @OnTextChanged(R.id.et_search) void onSearchTextChanged(CharSequence cs) {
    String newVal = cs.toString().trim();

    // Changes that trim to the same value, such as adding a trailing space, are ignored.
    if (!newVal.equals(lastSearch)) {
      if (TextUtils.isEmpty(newVal)) {
        hideClear();
      } else {
        showClear();
      }
      lastSearch = newVal;
      handler.removeCallbacks(runnable);
      // Each new value cancels the pending callback and reposts it, so typing "c", "co", "cow"
      // within 300 ms yields a single updateText("cow").
      handler.postDelayed(runnable, 300);
    }
  }

  private Runnable runnable = new Runnable() {
    @Override public void run() {
      // lastSearch is read when the callback runs, not when it is posted, so the latest value is
      // sent.
      listener.updateText(lastSearch);
    }
  };

  private void showClear() {
    if (!searchItem.isVisible()) {
      searchItem.setVisible(true);
    }
  }

  private void hideClear() {
    searchItem.setVisible(false);
  }

  private void clearText() {
    etSearch.setText(null);
    hideClear();
  }

  private int pxFromDp(float dp) {
    Resources r = getContext().getResources();
    // The cast truncates toward zero: 30dp at density 2.625 gives 78.75, returned as 78.
    return (int) (dp * (r.getDisplayMetrics().density));
  }
}
