/*
 * Checks that launching the splash screen with an empty store leads to the login screen, whose
 * username field is present once it is launched.
 */
package com.ixlelor;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.ixlelor.ui.activity.login.LoginActivity;
import com.ixlelor.ui.activity.splash.SplashActivity;

import org.junit.Test;

public class AppStartTest extends AppTest {

    @Test
    public void splashWithNothingStoredOpensTheLoginScreen() {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertNotNull(started(LoginActivity.class).findViewById(R.id.tied_username));
    }
}
