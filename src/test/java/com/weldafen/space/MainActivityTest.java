/*
 * Robolectric checks that the package's launcher intent targets MainActivity and that launching it
 * yields the title, the theme and the theme's primary color. It relies on the manifest and
 * resources for its expected values.
 */
package com.weldafen.space;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityInAppTheme() {
    Context context = RuntimeEnvironment.getApplication();
    // The launch intent comes from the manifest's launcher entry, so the next assertion fails if
    // another activity takes that entry.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // setup() drives the activity through create, start and resume.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals("Space", activity.getTitle().toString());
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    TypedValue colorPrimary = new TypedValue();
    // Passing true follows resource references until it reaches the final packed color value.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, colorPrimary, true);
    // The theme must resolve colorPrimary to the same ARGB int as the color resource.
    assertEquals(activity.getColor(R.color.colorPrimary), colorPrimary.data);
  }
}
