package com.ixlelor.ui.base;

import android.app.Application;
import android.content.res.Configuration;

import com.ixlelor.data.LocalDataManager;

import java.util.Locale;

public class BaseApp extends Application {

    /**
     * 1 when the licence says the terminal prints the slip (isTerminalGiveSlip).
     */
    public static int PRINT_SLIP;

    @Override
    public void onCreate() {
        super.onCreate();
        LocalDataManager.init(this);
        changeLanguage();
    }

    /**
     * Applies the stored language ("tr" / "en") as the locale; nothing stored keeps the device's.
     */
    public void changeLanguage() {
        String language = LocalDataManager.getInstance().getLanguage();
        if (language.equals(""))
            return;
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }
}
