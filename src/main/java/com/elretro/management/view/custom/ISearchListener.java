/*
 * Callback through which SearchView delivers the trimmed query after typing pauses.
 */
package com.elretro.management.view.custom;

public interface ISearchListener {
  void updateText(String text);
}
