/*
 * Prints a five-line summary of BuildConfig constants: app name with version name and code, flavor
 * and build type, backend URL, the two colours and theme, and the store page link.
 */
import com.t2s.BuildConfig;

/** Prints what an app reads from its build configuration. */
public class ShowBuild {
  public static void main(String[] args) {
    // The version code follows the version name in parentheses, for example "Demo 1.2 (12)".
    System.out.println(BuildConfig.APP_NAME + " " + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")");
    System.out.println("flavor " + BuildConfig.FLAVOR + ", build type " + BuildConfig.BUILD_TYPE);
    System.out.println("backend " + BuildConfig.BASE_URL);
    System.out.println("colours " + BuildConfig.PRIMARY_APP_COLOR + " / " + BuildConfig.SECONDARY_COLOR + ", theme " + BuildConfig.THEME);
    System.out.println("store page " + BuildConfig.ANDROID_PLAY_STORE_URL);
  }
}
