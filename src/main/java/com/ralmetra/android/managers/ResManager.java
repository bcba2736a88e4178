/*
 * Implements IResManager by delegating each lookup to the Context's Resources; an id that cannot
 * be found raises Resources.NotFoundException from the platform.
 */
package com.ralmetra.android.managers;

import android.content.Context;

public class ResManager implements IResManager {

  private final Context context;

  public ResManager(Context context) {
    this.context = context;
  }

  @Override
  public String[] getStringArray(int resId) {
    return context.getResources().getStringArray(resId);
  }

  @Override
  public String getString(int resId) {
    return context.getResources().getString(resId);
  }

}
