/*
 * Hosts the sleep-timer settings screen by putting a SleepingTimeFragment into the activity's
 * content view.
 */
package com.zalletia.music.ui.settings;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class SleepingTimeActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // On recreation the fragment manager restores the earlier fragment, so adding one here would
    // stack a second copy.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SleepingTimeFragment()).commit();
    }
  }
}
