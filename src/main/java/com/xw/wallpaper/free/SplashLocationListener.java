/*
 * Copies each location fix it gets into the splash activity's latitude and longitude fields.
 */
package com.xw.wallpaper.free;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Keeps the splash screen's latitude and longitude at the latest network location.
 */
class SplashLocationListener implements LocationListener {
    final SplashActivity activity;

    SplashLocationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Both fields are overwritten on every fix, so they always hold the newest one.
        activity.latitude = location.getLatitude();
        activity.longitude = location.getLongitude();
    }

    /**
     * Status and provider changes are ignored; the last coordinates stay as they were.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
