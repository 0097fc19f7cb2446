/*
 * Connects a sleeping-time settings fragment to its views and later disconnects it. The
 * constructor finds each required view in the source hierarchy, stores it in a field of the
 * target, and attaches listeners that pass checked-state changes or debounced clicks to the
 * target's handler methods. It also reads a formatter string resource into the target. After
 * unbind has run, the target reference is null, so a second call throws IllegalStateException.
 */
package com.zalletia.music.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalletia.music.R;

public class SleepingTimeFragment_ViewBinding<T extends SleepingTimeFragment> implements Unbinder {
  /**
   * Holds the fragment whose fields unbind clears; it becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Each private view field keeps a view that received a listener, so unbind can detach that
   * listener after the target's fields are nulled.
   */
  private View scSleepingView;

  private View cb10View;

  private View cb20View;

  private View cb30View;

  private View cb60View;

  private View cb90View;

  private View manualModificationView;

  @UiThread
  public SleepingTimeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.sc_sleeping, "field 'mScSleeping' and method 'onSleepingTimeCheckedChanged'");
    // castView throws if the view is not a SwitchCompat; the same view goes into both the target
    // field and scSleepingView.
    target.mScSleeping = Utils.castView(view, R.id.sc_sleeping, "field 'mScSleeping'", SwitchCompat.class);
    scSleepingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes on the button and its new checked state unchanged.
        target.onSleepingTimeCheckedChanged(p0, p1);
      }
    });
    // The five checkboxes (10, 20, 30, 60, 90) each call their own handler, so any exclusive
    // selection among them is left to the target.
    view = Utils.findRequiredView(source, R.id.cb_10, "field 'mCb10' and method 'onSleepingTimes10CheckedChanged'");
    target.mCb10 = Utils.castView(view, R.id.cb_10, "field 'mCb10'", AppCompatCheckBox.class);
    cb10View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSleepingTimes10CheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_20, "field 'mCb20' and method 'onSleepingTimes20CheckedChanged'");
    target.mCb20 = Utils.castView(view, R.id.cb_20, "field 'mCb20'", AppCompatCheckBox.class);
    cb20View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSleepingTimes20CheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_30, "field 'mCb30' and method 'onSleepingTimes30CheckedChanged'");
    target.mCb30 = Utils.castView(view, R.id.cb_30, "field 'mCb30'", AppCompatCheckBox.class);
    cb30View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSleepingTimes30CheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_60, "field 'mCb60' and method 'onSleepingTimes60CheckedChanged'");
    target.mCb60 = Utils.castView(view, R.id.cb_60, "field 'mCb60'", AppCompatCheckBox.class);
    cb60View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSleepingTimes60CheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_90, "field 'mCb90' and method 'onSleepingTimes90CheckedChanged'");
    target.mCb90 = Utils.castView(view, R.id.cb_90, "field 'mCb90'", AppCompatCheckBox.class);
    cb90View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSleepingTimes90CheckedChanged(p0, p1);
      }
    });
    // This view gets no listener, so no private reference is kept and unbind only nulls the field.
    target.mTvManualMinutes = Utils.findRequiredViewAsType(source, R.id.tv_manual_minutes, "field 'mTvManualMinutes'", TextView.class);
    // The row is not stored in the target; it is bound only through its click handler.
    view = Utils.findRequiredView(source, R.id.ll_manual_modification, "method 'onManualModification'");
    manualModificationView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap calls
    // onManualModification only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManualModification();
      }
    });

    // Read once at bind time and not cleared by unbind.
    target.mSleepingTimeFormatter = source.getResources().getString(R.string.sleeping_time_formatter);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after a previous unbind, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields means the fragment no longer holds these views once its view hierarchy is
    // gone.
    target.mScSleeping = null;
    target.mCb10 = null;
    target.mCb20 = null;
    target.mCb30 = null;
    target.mCb60 = null;
    target.mCb90 = null;
    target.mTvManualMinutes = null;

    ((CompoundButton) scSleepingView).setOnCheckedChangeListener(null);
    scSleepingView = null;
    ((CompoundButton) cb10View).setOnCheckedChangeListener(null);
    cb10View = null;
    ((CompoundButton) cb20View).setOnCheckedChangeListener(null);
    cb20View = null;
    ((CompoundButton) cb30View).setOnCheckedChangeListener(null);
    cb30View = null;
    ((CompoundButton) cb60View).setOnCheckedChangeListener(null);
    cb60View = null;
    ((CompoundButton) cb90View).setOnCheckedChangeListener(null);
    cb90View = null;
    manualModificationView.setOnClickListener(null);
    manualModificationView = null;

    // Cleared last so the guard above rejects any further unbind call.
    this.target = null;
  }
}
