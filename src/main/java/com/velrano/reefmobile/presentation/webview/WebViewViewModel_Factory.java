/*
 * Supplies WebViewViewModel instances to injection code; the view model takes no constructor
 * arguments, so the factory holds no state and needs no setup before get() or newInstance().
 */
package com.velrano.reefmobile.presentation.webview;

import javax.inject.Provider;
/**
 * get() returns a new WebViewViewModel each time, while create() always returns the same factory.
 */
public final class WebViewViewModel_Factory implements Provider<WebViewViewModel> {
  @Override
  public WebViewViewModel get() {
    return newInstance();
  }

  public static WebViewViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WebViewViewModel newInstance() {
    return new WebViewViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first used, which happens on the first create() call.
     */
    private static final WebViewViewModel_Factory INSTANCE = new WebViewViewModel_Factory();

    private InstanceHolder() {}

    public static WebViewViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
