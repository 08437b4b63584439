/*
 * Robolectric tests of the Start screen. They check that it is the launcher activity, that it
 * shows its three labelled buttons, and that each click closes it and opens the matching screen.
 * They also check that consent information is one object across managers.
 */
package welrero.trackmymobile.findmyphone.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import welrero.trackmymobile.findmyphone.utils.GoogleMobileAdsConsentManager;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Launching through the package's launch intent also checks that the manifest makes
     * StartActivity the launcher; setup then drives create, start and resume.
     */
    private StartActivity launch() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(StartActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
    }

    @Test
    public void startShowsItsThreeButtons() {
        StartActivity start = launch();
        assertEquals("Secure my phone", start.secureButton.getText().toString());
        assertEquals("Anti theft", start.antiTheftButton.getText().toString());
        assertEquals("Track members", start.trackMembersButton.getText().toString());
    }

    @Test
    public void eachButtonClosesStartAndOpensItsScreen() {
        Class<?>[] screens = {MainActivity.class, AntiTheftActivity.class, AddFriendScreen.class};
        String[] labels = {"Secure my phone", "Anti theft", "Track members"};
        // Each pass launches a fresh Start screen, because the click finishes the one before it.
        for (int i = 0; i < screens.length; i++) {
            StartActivity start = launch();
            Button[] buttons = {start.secureButton, start.antiTheftButton, start.trackMembersButton};
            buttons[i].performClick();
            assertTrue(start.isFinishing());
            Intent next = shadowOf(start).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], next).setup().get();
            assertEquals(labels[i], screen.getTitle().toString());
        }
    }

    @Test
    public void consentInformationIsFetchedOncePerApplication() {
        GoogleMobileAdsConsentManager manager = new GoogleMobileAdsConsentManager(context);
        assertNotNull(manager.consentInformation);
        // A manager built on the application and one built on an activity must hold the same
        // object, so consent information belongs to the application, not to each context.
        assertSame(manager.consentInformation, new GoogleMobileAdsConsentManager(launch()).consentInformation);
    }
}
