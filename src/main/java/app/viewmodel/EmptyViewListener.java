/*
 * Gives onViewAction and onReset empty bodies; being abstract, it is only instantiated through
 * subclasses.
 */
package app.viewmodel;

import android.view.View;
import listener.ViewListener;

/**
 * 空实现,避免外部实现多个方法,根据需要实现方法
 */
public abstract class EmptyViewListener implements ViewListener {

    @Override
    public void onViewAction(View view) { }

    @Override
    public void onReset() { }
}
