package com.ixlelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.ixlelor.ui.activity.login.LoginActivity;
import com.ixlelor.ui.activity.splash.SplashActivity;

import org.junit.Test;

public class AppStartTest extends AppTest {

    @Test
    public void splashWithNothingStoredOpensTheLoginScreen() {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        waitUntil(() -> true);
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = launch(LoginActivity.class, next);
        assertNotNull(login.findViewById(R.id.tied_username));
    }
}
