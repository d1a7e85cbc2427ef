/*
 * Wires the activity's query button to its onClick handler and releases that wiring in unbind().
 * The one-argument constructor searches the activity's decor view.
 */
package com.eltelix.tykywebhall.mvp.commonservice.ybcx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltelix.tykywebhall.R;

public class YibaoQureyActivity_ViewBinding implements Unbinder {
  private YibaoQureyActivity target;

  private View tvQueryView;

  @UiThread
  public YibaoQureyActivity_ViewBinding(YibaoQureyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YibaoQureyActivity_ViewBinding(final YibaoQureyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_query, "method 'onClick'");
    tvQueryView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap sends one query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind() throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvQueryView.setOnClickListener(null);
    tvQueryView = null;
  }
}
