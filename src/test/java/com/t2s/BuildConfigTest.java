/*
 * Checks with JUnit that the BuildConfig constants agree with each other and are well formed. The
 * checks cover ids and flavor names that must match, links that must use https with a host, and
 * store links that must carry the application id. Colours must be six-digit hex, and the splash
 * list must be valid JSON. The assertHttps helper is shared by the link and splash tests, and each
 * test reads only static constants, so the tests can run in any order.
 */
package com.t2s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.util.Arrays;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class BuildConfigTest {

  /**
   * Fails unless the text has scheme exactly "https" and a non-null host; malformed text makes
   * URI.create throw, which also fails the test, and the URL itself is the failure message.
   */
  private static void assertHttps(String url) {
    URI uri = URI.create(url);
    assertEquals(url, "https", uri.getScheme());
    assertNotNull(url, uri.getHost());
  }

  @Test
  public void identifiesOneBuild() {
    assertEquals(BuildConfig.APPLICATION_ID, BuildConfig.PACKAGE_NAME);
    assertEquals(BuildConfig.APPLICATION_ID, BuildConfig.packageName);
    // Each of the three flavor constants is compared to APP_TYPE ignoring case, so "Demo" and
    // "demo" both pass.
    for (String flavor : new String[] {BuildConfig.FLAVOR, BuildConfig.flavor, BuildConfig.type}) {
      assertTrue(flavor, flavor.equalsIgnoreCase(BuildConfig.APP_TYPE));
    }
    // The DEBUG check runs only when the build type is exactly "release".
    if ("release".equals(BuildConfig.BUILD_TYPE)) {
      assertFalse("a release build is not DEBUG", BuildConfig.DEBUG);
    }
  }

  @Test
  public void linksAreHttpsAndStorePagesNameTheApp() {
    for (String url : Arrays.asList(BuildConfig.BASE_URL, BuildConfig.ANDROID_PLAY_STORE_URL,
        BuildConfig.CUSTOMER_APP_ANDROID_PLAY_STORE_URL, BuildConfig.keystoreUrl,
        BuildConfig.androidFirebaseKeyUrl, BuildConfig.logoUrl, BuildConfig.appStoreKeyFileUrl,
        BuildConfig.playstoreFileUrl, BuildConfig.firebaseInfoPlistUrl)) {
      assertHttps(url);
    }
    for (String store : Arrays.asList(BuildConfig.ANDROID_PLAY_STORE_URL,
        BuildConfig.CUSTOMER_APP_ANDROID_PLAY_STORE_URL)) {
      String query = URI.create(store).getQuery();
      assertNotNull(store, query);
      // Splitting on "&" and matching whole parameters means "id=com.t2s.app.extra" does not
      // satisfy "id=com.t2s.app".
      assertTrue(store, Arrays.asList(query.split("&")).contains("id=" + BuildConfig.APPLICATION_ID));
    }
  }

  @Test
  public void brandingColoursAndSplashImagesAreWellFormed() {
    assertTrue(BuildConfig.PRIMARY_APP_COLOR, BuildConfig.PRIMARY_APP_COLOR.matches("#[0-9A-Fa-f]{6}"));
    assertTrue(BuildConfig.SECONDARY_COLOR, BuildConfig.SECONDARY_COLOR.matches("#[0-9A-Fa-f]{6}"));
    JSONArray splashes = new JSONArray(BuildConfig.splashImageUrl);
    // At least two entries are required, so a one-element array fails.
    assertTrue(splashes.length() > 1);
    for (int i = 0; i < splashes.length(); i++) {
      JSONObject splash = splashes.getJSONObject(i);
      // Size must be width "x" height as positive integers without leading zeros: "1080x1920"
      // passes, while "0x100" and "1080X1920" fail.
      assertTrue(splash.toString(), splash.getString("size").matches("[1-9][0-9]*x[1-9][0-9]*"));
      assertHttps(splash.getString("url"));
    }
  }
}
