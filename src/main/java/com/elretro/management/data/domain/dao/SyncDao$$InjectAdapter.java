/*
 * Provides SyncDao to the Dagger object graph by calling its no-argument constructor; it has no
 * dependencies to request.
 */
package com.elretro.management.data.domain.dao;

import dagger.internal.Binding;

public final class SyncDao$$InjectAdapter extends Binding<SyncDao> {
  public SyncDao$$InjectAdapter() {
    super("com.elretro.management.data.domain.dao.SyncDao", "members/com.elretro.management.data.domain.dao.SyncDao", true, SyncDao.class);
  }

  @Override
  public SyncDao get() {
    SyncDao result = new SyncDao();
    return result;
  }

}
