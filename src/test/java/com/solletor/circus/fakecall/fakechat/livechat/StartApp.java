package com.solletor.circus.fakecall.fakechat.livechat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * README's start command: starts the app under Robolectric as its host does and prints each screen
 * that it reaches. Not a test: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        AppHost.startApp();
    }
}
