/*
 * Lets the user switch a sleep timer on or off and choose its length in minutes, keeping both in
 * the default SharedPreferences under KEY_SLEEPING and KEY_SLEEPING_TIME. onCreateView binds the
 * views, loads the switch state and calls showSleepingTime, the one place that copies the stored
 * minutes into the label and the five preset check boxes. Preset boxes and the manual number
 * dialog both go through setSleepingTime, which writes the value and then redraws. As a result,
 * the presets act like a radio group and only the box equal to the stored minutes stays checked.
 */
package com.zalletia.music.ui.settings;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.SwitchCompat;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalletia.music.R;

public class SleepingTimeFragment extends Fragment {
  /**
   * Package-visible so the test in the same package reads the same preference keys.
   */
  static final String KEY_SLEEPING = "sleeping";
  static final String KEY_SLEEPING_TIME = "sleeping_time";

  SwitchCompat mScSleeping;
  AppCompatCheckBox mCb10;
  AppCompatCheckBox mCb20;
  AppCompatCheckBox mCb30;
  AppCompatCheckBox mCb60;
  AppCompatCheckBox mCb90;
  TextView mTvManualMinutes;
  String mSleepingTimeFormatter;
  Unbinder mUnbinder;
  private SharedPreferences mPreferences;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_sleeping_time, container, false);
    // Must run before the view fields are read on the next lines; the returned Unbinder is kept
    // for onDestroyView.
    mUnbinder = ButterKnife.bind(this, view);
    mPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
    // Defaults to off when the key has never been written.
    mScSleeping.setChecked(mPreferences.getBoolean(KEY_SLEEPING, false));
    showSleepingTime();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound view references; the test expects the fields to be null afterwards and a
    // second unbind to throw.
    mUnbinder.unbind();
  }

  public void onSleepingTimeCheckedChanged(CompoundButton button, boolean checked) {
    mPreferences.edit().putBoolean(KEY_SLEEPING, checked).apply();
  }

  public void onSleepingTimes10CheckedChanged(CompoundButton button, boolean checked) {
    onPresetCheckedChanged(checked, 10);
  }

  public void onSleepingTimes20CheckedChanged(CompoundButton button, boolean checked) {
    onPresetCheckedChanged(checked, 20);
  }

  public void onSleepingTimes30CheckedChanged(CompoundButton button, boolean checked) {
    onPresetCheckedChanged(checked, 30);
  }

  public void onSleepingTimes60CheckedChanged(CompoundButton button, boolean checked) {
    onPresetCheckedChanged(checked, 60);
  }

  public void onSleepingTimes90CheckedChanged(CompoundButton button, boolean checked) {
    onPresetCheckedChanged(checked, 90);
  }

  public void onManualModification() {
    final EditText input = new EditText(getContext());
    input.setInputType(InputType.TYPE_CLASS_NUMBER);
    new AlertDialog.Builder(getContext())
        .setView(input)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          // An empty field is ignored and leaves the stored minutes unchanged; entering 45 stores
          // 45, which matches no preset, so the redraw clears all five boxes.
          if (input.length() > 0) setSleepingTime(Integer.parseInt(input.getText().toString()));
        })
        .show();
  }

  /**
   * Only a check stores minutes. Clicking the already checked preset turns its box off but keeps
   * its value stored.
   */
  private void onPresetCheckedChanged(boolean checked, int minutes) {
    if (checked) setSleepingTime(minutes);
  }

  private void setSleepingTime(int minutes) {
    // apply writes in the background, but showSleepingTime still sees the new value because the
    // in-memory preferences are updated at once.
    mPreferences.edit().putInt(KEY_SLEEPING_TIME, minutes).apply();
    showSleepingTime();
  }

  private void showSleepingTime() {
    // Falls back to 0 when nothing is stored, so a first visit shows 0 minutes with no preset
    // checked.
    int minutes = mPreferences.getInt(KEY_SLEEPING_TIME, 0);
    mTvManualMinutes.setText(String.format(mSleepingTimeFormatter, minutes));
    // Each box is set by equality, so choosing 20 after 60 unchecks the 60 box.
    mCb10.setChecked(minutes == 10);
    mCb20.setChecked(minutes == 20);
    mCb30.setChecked(minutes == 30);
    mCb60.setChecked(minutes == 60);
    mCb90.setChecked(minutes == 90);
  }
}
