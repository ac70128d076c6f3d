/*
 * Binds a SearchView's search toolbar and text field and forwards every text change to its
 * onSearchTextChanged. The edit text is kept in its own field along with the watcher, because
 * unbind clears target's fields first and still needs that view to detach the watcher. If the
 * watcher were not removed, later typing would call into an unbound view.
 */
package com.elretro.management.view.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elretro.management.R;

public class SearchView_ViewBinding implements Unbinder {
  private SearchView target;

  private View view2131099908;

  private TextWatcher view2131099908TextWatcher;

  @UiThread
  public SearchView_ViewBinding(SearchView target) {
    this(target, target);
  }

  @UiThread
  public SearchView_ViewBinding(final SearchView target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_search, "field 'toolbar'", Toolbar.class);
    // One lookup feeds both the etSearch field and the listener below.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onSearchTextChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    view2131099908 = view;
    // Only onTextChanged does work. It passes the whole current text, not just the changed range,
    // so the handler sees the full query on each keystroke.
    view2131099908TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSearchTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131099908TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etSearch = null;

    ((TextView) view2131099908).removeTextChangedListener(view2131099908TextWatcher);
    view2131099908TextWatcher = null;
    view2131099908 = null;
  }
}
