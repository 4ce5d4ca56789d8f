// Stand-in for the Baidu location SDK (com.baidu.location): the device's position from Android's LocationManager, nearby places from Geocoder.
package com.baidu.location;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {

    private static Context sGeocoderContext;
    private static Geocoder sGeocoder;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;
    private int mForegroundId;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) return;
            boolean continuous = mOption.scanSpan >= 1000;
            if (continuous) {
                mHandler.postDelayed(this, mOption.scanSpan);
            } else {
                mStarted = false;
            }
            BDLocation location = locate();
            for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Reports to the listeners on the main thread: every scan span, or once when no span is set
     * (after that single report the client counts as stopped, so the next start() reports again).
     */
    public void start() {
        if (mStarted) return;
        mStarted = true;
        mHandler.post(mTick);
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mTick);
    }

    public boolean isStarted() {
        return mStarted;
    }

    /**
     * Shows the notification while locating in the background.
     */
    public void enableLocInForeground(int id, Notification notification) {
        // The SDK runs its location service in the foreground with this notification; this stub
        // only posts the notification and keeps its id, so nothing goes on locating in the
        // background.
        mForegroundId = id;
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.notify(id, notification);
    }

    public void disableLocInForeground(boolean removeNotification) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (removeNotification && manager != null && mForegroundId != 0) manager.cancel(mForegroundId);
        mForegroundId = 0;
    }

    /**
     * The one Geocoder all clients of the app ask for nearby places (a run sets its answers, e.g.
     * through Robolectric's ShadowGeocoder).
     */
    public static Geocoder getGeocoder(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sGeocoder == null || sGeocoderContext != app) {
            sGeocoder = new Geocoder(app, Locale.getDefault());
            sGeocoderContext = app;
        }
        return sGeocoder;
    }

    /**
     * The newer of the GPS and network providers' last known fixes.
     */
    private BDLocation locate() {
        BDLocation result = new BDLocation();
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return result;
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix;
            try {
                // Only the provider's cached fix is read and no new fix is requested, so ticks can
                // repeat one position, whereas the SDK locates anew.
                fix = manager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                fix = null;
            }
            if (fix != null && (best == null || fix.getTime() > best.getTime())) best = fix;
        }
        if (best == null) return result;
        // Android's coordinates pass through unconverted, whereas the SDK reports in GCJ-02 or
        // BD-09 rather than WGS-84.
        result.latitude = best.getLatitude();
        result.longitude = best.getLongitude();
        result.radius = best.getAccuracy();
        if (mOption.needPoiList) result.poiList = places(best);
        return result;
    }

    private List<Poi> places(Location fix) {
        List<Poi> pois = new ArrayList<>();
        try {
            List<Address> addresses = getGeocoder(mContext).getFromLocation(fix.getLatitude(), fix.getLongitude(), 10);
            if (addresses == null) return pois;
            for (Address address : addresses) {
                String addr = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getLocality();
                String name = address.getFeatureName() != null ? address.getFeatureName() : addr;
                pois.add(new Poi(name, addr));
            }
        } catch (IOException | IllegalArgumentException e) {
            // the geocoder failed: no places
        }
        return pois;
    }
}
