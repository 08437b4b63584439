/*
 * Adds nothing to BaseActivity; the Secure my phone button opens it.
 */
package welrero.trackmymobile.findmyphone.Activities;

import deps.tools.app.base.core.common.delegates.ads.bridge.BaseActivity;

public class MainActivity extends BaseActivity {
}
