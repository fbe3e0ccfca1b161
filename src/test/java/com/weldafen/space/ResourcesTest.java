/*
 * Robolectric checks the generated R class against the runtime resource table and reads dev-server
 * and Expo values by name. Each lookup goes through getIdentifier, so a misspelled name or wrong
 * type surfaces as a failure.
 */
package com.weldafen.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources res = context.getResources();

  @Test
  public void everyIdOfRResolvesToItsOwnResource() throws Exception {
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static ints, so reading them needs no instance.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName() + "/" + field.getName(),
            res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
        count++;
      }
    }
    // The exact total across all R nested classes means any added or removed resource breaks this
    // count.
    assertEquals(55, count);
    assertThrows(Resources.NotFoundException.class, () -> res.getResourceName(0x7f060035));
  }

  @Test
  public void devServerAndExpoSettingsResolveByName() {
    assertEquals("localhost", string("react_native_dev_server_ip"));
    assertEquals(8081, res.getInteger(id("react_native_dev_server_port", "integer")));
    assertEquals("contain", string("expo_splash_screen_resize_mode"));
    assertEquals("false", string("expo_splash_screen_status_bar_translucent"));
    assertEquals("light", string("expo_system_ui_user_interface_style"));
  }

  private int id(String name, String type) {
    // getIdentifier returns 0 for an unknown name or type, and the later resource read then throws
    // NotFoundException.
    return res.getIdentifier(name, type, context.getPackageName());
  }

  private String string(String name) {
    return res.getString(id(name, "string"));
  }
}
