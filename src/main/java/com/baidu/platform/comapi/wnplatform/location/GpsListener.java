/*
 * Handles GPS provider fixes for GpsLocator, dropping null fixes, fixes that arrive while
 * navigation location is paused, and all fixes once SDK locating has begun. Any other fix is
 * merged into the locator's bestLocation, and the winner is copied into locData and dispatched
 * tagged "gps". Provider enable and disable events reach every non-null status listener as codes 4
 * and 5.
 */
package com.baidu.platform.comapi.wnplatform.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.baidu.platform.comapi.wnplatform.WNavigator;

class GpsListener implements LocationListener {
	final GpsLocator locator;
	
	GpsListener(GpsLocator locator) {
		this.locator = locator;
	}

	@Override
	public void onLocationChanged(Location location) {
		if(location == null)
			return;

		if (WNavigator.getInstance().isLocationPaused())
			return;
		
		// onSdkLocation sets sdkLocating, after which SDK fixes take precedence over raw GPS ones.
		if(!locator.sdkLocating) {
			// A new fix replaces bestLocation only if isBetterLocation prefers it. With none held,
			// the fix becomes the best one.
			if (locator.bestLocation != null) {
				if(locator.isBetterLocation(location, locator.bestLocation)) {
					locator.bestLocation = location;
				}
				locator.applyLocation(locator.bestLocation);
			} else {
				locator.bestLocation = location;
				locator.applyLocation(location);
			}
			
			// dispatchLocation clones locData before any callback sees it.
			locator.dispatchLocation(locator.locData, "gps");
			
			locator.hasFix = true;
		}

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	@Override
	public void onProviderEnabled(String provider) {
		if (locator.statusListeners != null) {
			for (int i = 0; i < locator.statusListeners.size(); i++) {
				StatusListener listener = locator.statusListeners.get(i);
				if (listener == null)
					continue;

				listener.onStatus(4);

			}
		}
	}

	@Override
	public void onProviderDisabled(String provider) {
		if (locator.statusListeners != null) {
			for (int i = 0; i < locator.statusListeners.size(); i++) {
				StatusListener listener = locator.statusListeners.get(i);
				if (listener == null)
					continue;

				listener.onStatus(5);
			}
		}
	}
}
