/*
 * Robolectric tests drive SleepingTimeActivity through its lifecycle and check that
 * SleepingTimeFragment stores its choices in the default SharedPreferences and keeps its label and
 * boxes in step. open builds a fresh activity and returns its first fragment. assertShown compares
 * the stored minutes with the label text, and enterMinutes goes through the manual dialog.
 * Preferences persist across open calls within one test, which reopenShowsStoredState relies on.
 */
package com.zalletia.music.ui.settings;

import static com.zalletia.music.ui.settings.SleepingTimeFragment.KEY_SLEEPING_TIME;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.zalletia.music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SleepingTimeFragmentTest {
  private ActivityController<SleepingTimeActivity> controller;

  private SleepingTimeFragment open() {
    // setup runs the activity up to resumed and visible; the controller is kept so
    // leaveUnbindsOnce can destroy it.
    controller = Robolectric.buildActivity(SleepingTimeActivity.class).setup();
    return (SleepingTimeFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
  }

  private void assertShown(SleepingTimeFragment fragment, int minutes) {
    assertEquals(minutes, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt(KEY_SLEEPING_TIME, 0));
    // Expects the label to show the minutes followed by " min".
    assertEquals(minutes + " min", fragment.mTvManualMinutes.getText().toString());
  }

  private void enterMinutes(SleepingTimeFragment fragment, String text) {
    fragment.getView().findViewById(R.id.ll_manual_modification).performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) shadowOf(dialog).getView()).setText(text);
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Runs pending main-looper tasks so work queued by the OK click finishes before the caller
    // asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void opensScreen() {
    SleepingTimeFragment fragment = open();
    assertShown(fragment, 0);
    assertFalse(fragment.mScSleeping.isChecked());
  }

  @Test
  public void switchStoresState() {
    open().mScSleeping.performClick();
    assertTrue(PreferenceManager.getDefaultSharedPreferences(controller.get()).getBoolean(SleepingTimeFragment.KEY_SLEEPING, false));
  }

  @Test
  public void presetStoresMinutes() {
    SleepingTimeFragment fragment = open();
    fragment.mCb60.performClick();
    fragment.mCb20.performClick();
    assertShown(fragment, 20);
    // Checking 20 after 60 must clear the 60 box, the radio-like redraw.
    assertFalse(fragment.mCb60.isChecked());
  }

  @Test
  public void manualMinutesStoredAndEmptyFieldIgnored() {
    SleepingTimeFragment fragment = open();
    enterMinutes(fragment, "30");
    assertShown(fragment, 30);
    assertTrue(fragment.mCb30.isChecked());
    // An empty field must leave the earlier 30 stored and shown.
    enterMinutes(fragment, "");
    assertShown(fragment, 30);
  }

  @Test
  public void reopenShowsStoredState() {
    SleepingTimeFragment fragment = open();
    fragment.mScSleeping.performClick();
    fragment.mCb90.performClick();
    // A new activity and fragment, so only the stored preferences can carry the state over.
    fragment = open();
    assertTrue(fragment.mScSleeping.isChecked());
    assertTrue(fragment.mCb90.isChecked());
    assertShown(fragment, 90);
  }

  @Test
  public void leaveUnbindsOnce() {
    SleepingTimeFragment fragment = open();
    controller.destroy();
    assertNull(fragment.mScSleeping);
    // The unbinder was already used by onDestroyView, so using it again throws.
    assertThrows(IllegalStateException.class, fragment.mUnbinder::unbind);
  }
}
