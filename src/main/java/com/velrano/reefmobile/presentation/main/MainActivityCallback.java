/*
 * Wraps a single untyped target for three callback interfaces. Each method casts or returns that
 * target as its own caller expects, so only the interface matching what the target really is may
 * be invoked on a given instance.
 */
package com.velrano.reefmobile.presentation.main;

import android.view.MenuItem;

import s6.Task;

public final class MainActivityCallback implements h7.b_2, s6.k_2, h8.e_2 {
  public final Object target;

  public MainActivityCallback(Object target) {
    this.target = target;
  }

  public MainActivityCallback(Object target, int flags) {
    this.target = target;
  }

  @Override
  public boolean a(MenuItem menuItem) {
    // Valid only when target is a MainActivity, otherwise the cast throws ClassCastException.
    return MainActivity.handleNavigationItemSelected((com.velrano.reefmobile.presentation.main.MainActivity) this.target, menuItem);
  }

  @Override
  public Object c(h8.t_2 binding) {
    // Returns the stored target unchanged and ignores the argument.
    return target;
  }

  @Override
  public Task then(Object result) {
    cb.d_2 target = (cb.d_2) this.target;
    cb.c_2 isAppAlive = (cb.c_2) result;
    int[] values = cb.e_2.j;
    return i6.u3_2.r(target);
  }
}
