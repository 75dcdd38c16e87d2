/*
 * Handles fixes from the network provider for GpsLocator. Each fix is merged into the locator's
 * shared bestLocation and the winner is copied into locData, but nothing is dispatched to
 * callbacks, and the pause and SDK states are not checked. Provider enable and disable events are
 * relayed to every non-null status listener as codes 4 and 5.
 */
package com.baidu.platform.comapi.wnplatform.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

class FallbackListener implements LocationListener {
	final GpsLocator locator;
	
	FallbackListener(GpsLocator locator) {
		this.locator = locator;
	}

	@Override
	public void onLocationChanged(Location location) {
		if(location != null)
		{
			if (locator.bestLocation != null) {
				if(locator.isBetterLocation(location, locator.bestLocation)) {
					locator.bestLocation = location;
				}
				// The held best is reapplied even when the new fix loses, so locData always
				// mirrors bestLocation after a fix.
				locator.applyLocation(locator.bestLocation);
			} else {
				locator.bestLocation = location;
				locator.applyLocation(location);
			}
			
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
