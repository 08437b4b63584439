package deps.tools.app.base.core.common.delegates.ads.bridge;

import android.app.Activity;

/**
 * Base class of the app's screens.
 */
public class BaseActivity extends Activity {
}
