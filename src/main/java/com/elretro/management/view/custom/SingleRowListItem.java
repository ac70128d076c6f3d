package com.elretro.management.view.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Clickable list row showing a single line of text. It is built in code, so callers only construct
 * it and call setup.
 */
public class SingleRowListItem extends TextView {

  public SingleRowListItem(Context context) {
    super(context);
    // Full width, so a tap anywhere on the row reaches its click listener.
    setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
        getResources().getDisplayMetrics());
    setPadding(padding, padding, padding, padding);
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
  }

  public final void setup(String text) {
    setText(text);
  }
}
