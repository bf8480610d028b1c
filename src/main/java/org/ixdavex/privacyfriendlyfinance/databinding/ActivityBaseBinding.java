package org.ixdavex.privacyfriendlyfinance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the activity_base layout: the frame that holds the screen's content and the
 * control that adds a transaction.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAddTransaction;

  @NonNull
  public final FrameLayout contentFrame;

  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAddTransaction, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddTransaction = buttonAddTransaction;
    this.contentFrame = contentFrame;
  }
}
