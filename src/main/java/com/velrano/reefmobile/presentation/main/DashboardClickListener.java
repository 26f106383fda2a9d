/*
 * Routes a view click to one of four static DashboardFragment handlers, chosen by the action code
 * fixed at construction, so one listener class can serve several buttons.
 */
package com.velrano.reefmobile.presentation.main;

import android.view.View;

public final class DashboardClickListener implements View.OnClickListener {
  public final int action;

  public final DashboardFragment fragment;

  public DashboardClickListener(DashboardFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0: 
      DashboardFragment.onEnableLocationClick(fragment, view);
      break;
      case 1: 
      DashboardFragment.onSearchButtonClick(fragment, view);
      break;
      case 2: 
      DashboardFragment.onQrScanClick(fragment, view);
      break;
      // Any action other than 0, 1 or 2 ends up here, so an unexpected code still opens the gate
      // rather than being ignored.
      default: 
      DashboardFragment.onOpenGateClick(fragment, view);
      break;
    }
  }
}
