package com.pririlor.vitalia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startsTheBridgeOnLocalhost() {
    // setupActivity runs the activity through its startup lifecycle before the URL is read.
    assertEquals("https://localhost",
        Robolectric.setupActivity(MainActivity.class).getBridge().getWebView().getUrl());
  }
}
