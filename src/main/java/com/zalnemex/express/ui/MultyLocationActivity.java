/*
 * Shows a map with a fixed marker for a location passed in the intent and a live marker for the
 * user's own position. The AMap location client, created in activate, feeds onLocationChanged,
 * which moves the user marker and recenters the camera unless the map was touched within the last
 * five seconds. The orientation sensor rotates that same marker, throttled and with a dead band.
 * setUpMap, which creates the user marker and registers this activity as the location source, runs
 * only once location permission is held or granted through the dispatcher.
 */
package com.zalnemex.express.ui;

import android.Manifest;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.zalnemex.express.entity.Logis;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MultyLocationActivity extends BaseActivity implements LocationSource, AMapLocationListener, View.OnClickListener, SensorEventListener, AMap.OnMapTouchListener {
    private static final int REQUEST_CODE_SOME_FEATURES_PERMISSIONS = 1;
    private MapView mapView;
    private AMap aMap;
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * User-position marker; null until setUpMap runs after permission, which is why
     * onSensorChanged checks it before rotating.
     */
    private Marker mGPSMarker;
    /**
     * System.nanoTime() of the last map touch, compared against a five-second window in
     * onLocationChanged.
     */
    private long touchTime;
    private Sensor mSensor;
    private SensorManager mSensorManager;
    private Marker mMarker;
    /**
     * Time in milliseconds of the last rotation actually applied to the marker, used by the sensor
     * throttle.
     */
    private long lastTime = 0;
    private final int TIME_SENSOR = 100;//100ms启动1次SENSOR
    /**
     * Last applied heading in degrees, kept within -180..180 by onSensorChanged.
     */
    private float mAngle;
    private float maxZoomLevel;
    private float minZoomLevel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multy_location);
        new BaseFragmentActivity.ActionBarBuilder().setTitleStringId(R.string.exp_location)
                .setRightDrawableId(0)
                .build();
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The orientation sensor's values[0] is the device azimuth in degrees, read in
        // onSensorChanged.
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        aMap = mapView.getMap();
        // Runs setUpMap now if both location permissions are already held; otherwise requests them
        // and continues in onRequestPermissionsResult.
        MultyLocationActivityPermissionsDispatcher.onLocationPermissionWithCheck(this);
        // The destination marker does not need permission, so it is drawn even if location access
        // is denied.
        initData();
    }

    public void initData() {
        Logis mLocationInfo = (Logis) getIntent().getSerializableExtra("logisinfo");
        if (mLocationInfo != null) {
            ((TextView) findViewById(R.id.tv_name)).setText(mLocationInfo.getName());
            ((TextView) findViewById(R.id.tv_address)).setText(mLocationInfo.getAddress());
            // Latitude and longitude arrive as strings; a null or non-numeric value makes
            // Double.parseDouble throw and stops onCreate.
            double latitude = Double.parseDouble(mLocationInfo.getLatitude());
            double longitude = Double.parseDouble(mLocationInfo.getLongitude());
            LatLng mCurrentLatLng = new LatLng(latitude, longitude);
            aMap.addMarker(new MarkerOptions().setFlat(true)
                    .draggable(true)
                    .position(mCurrentLatLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            getResources(), R.mipmap.coordinate))));
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // Anchor 0.5,0.5 centres the icon on the position so sensor rotation pivots around the
        // true point; flat keeps it lying on the map plane.
        mGPSMarker = aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.userlocation)))
                .anchor(0.5f, 0.5f).setFlat(true));
        // Transparent stroke, fill and icon make the map's built-in location display invisible,
        // leaving mGPSMarker as the visible position indicator.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(getResources().getColor(com.zbar.lib.R.color.transparent));
        myLocationStyle.radiusFillColor(getResources().getColor(com.zbar.lib.R.color.transparent));
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.transparent));

        UiSettings uiSettings = aMap.getUiSettings();
        aMap.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style
        // With this activity as location source, the map calls activate and deactivate to start
        // and stop positioning.
        aMap.setLocationSource(this);// 设置定位监听
        uiSettings.setCompassEnabled(true);
        uiSettings.setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示，非必需设置。
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setMyLocationType(2);
        uiSettings.setZoomControlsEnabled(false);
        maxZoomLevel = aMap.getMaxZoomLevel();
        minZoomLevel = aMap.getMinZoomLevel();
        // Touches update touchTime, which pauses camera following in onLocationChanged.
        aMap.setOnMapTouchListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Paired with the unregister in deactivate, which onPause calls, so the sensor only runs
        // while the screen is in the foreground.
        registerSensorListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aLocation) {
        // Fixes arriving after deactivate cleared mListener are ignored.
        if (mListener != null && aLocation != null) {
            double latitude = aLocation.getLatitude();
            double longitude = aLocation.getLongitude();
            // The int casts truncate, so any latitude or longitude between -1 and 1 is skipped,
            // not only an exact zero; for example 0.7 becomes 0 and that fix is dropped.
            if ((int) latitude != 0 && (int) longitude != 0) {
                mGPSMarker.setPosition(new LatLng(aLocation.getLatitude(), aLocation.getLongitude()));
                // 5000000000 ns is five seconds since the last touch.
                if ((System.nanoTime() - touchTime) > 5000000000l) {// 5秒后如果地图没有触摸则直接将地图照顾中心点，如触摸则不予以移动
                    float zoom = aMap.getCameraPosition().zoom;
                    // Keeps the current zoom only inside 15..18; for example 12 or 19 resets to
                    // 18, while 16 is kept.
                    if(zoom>18||zoom<15){
                        zoom = 18;
                    }
                    CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude),
                            zoom);
                    aMap.animateCamera(update);
                }
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // A null option object marks the client as not started; deactivate nulls it, so the next
        // activate builds a fresh client instead of reusing a destroyed one.
        if (mLocationOption == null) {
            mLocationClient = new AMapLocationClient(this.getApplicationContext());
            mLocationClient.setLocationListener(this);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);// 设置是否需要显示地址信息
            mLocationOption.setOnceLocation(false);// 设置一次定位,默认为false
            mLocationOption.setWifiActiveScan(true);// 设置是否强制刷新WIFI，默认为强制刷新
            mLocationOption.setMockEnable(false);// 设置是否允许模拟位置,默认为false，不允许模拟位置
            mLocationOption.setInterval(2000);// 设置定位间隔,单位毫秒,默认为2000ms
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();// 此方法为每隔固定时间会发起一次定位请求
        }
    }

    @Override
    public void deactivate() {
        // Also called from onPause, so location updates and the sensor both stop whenever the
        // activity pauses.
        mListener = null;
        if (mLocationOption != null) {
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
        }
        // Cleared after stopping so activate rebuilds the client rather than touching the
        // destroyed one.
        mLocationOption = null;
        mLocationClient = null;
        unRegisterSensorListener();
    }

    /**
     * 注册传感器监听
     */
    public void registerSensorListener() {
        mSensorManager.registerListener(this,
                mSensor,
                SensorManager.SENSOR_DELAY_FASTEST);
    }

    /**
     * 取消注册传感器监听
     */
    public void unRegisterSensorListener() {
        mSensorManager.unregisterListener(this, mSensor);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events within 100 ms of the last applied rotation are skipped; lastTime advances only
        // when a rotation is applied, so ignored small changes do not restart the window.
        if ((System.currentTimeMillis() - lastTime) >= TIME_SENSOR) {
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ORIENTATION:
                    float x = event.values[0];
                    // Adding the display rotation turns the device azimuth into a heading relative
                    // to the screen.
                    x += getScreenRotationOnPhone(this);
                    // Java's % keeps the sign, giving -360..360, which is then folded into
                    // -180..180; for example 350 + 90 = 440 becomes 80, and 300 + 0 becomes -60.
                    x %= 360.0F;
                    if (x > 180.0F)
                        x -= 360.0F;
                    else if (x < -180.0F)
                        x += 360.0F;
                    // Changes under 5 degrees are ignored; with mAngle 10, a reading of 13 leaves
                    // the marker as it is.
                    if (Math.abs(mAngle - x) < 5.0f) {
                        break;
                    }
                    mAngle = x;
                    if (mGPSMarker != null) {
                        mGPSMarker.setRotateAngle(-mAngle);
                    }
                    lastTime = System.currentTimeMillis();
                    break;
            }
        }
    }

    /**
     * 屏幕的旋转角度
     *
     * @param context
     * @return
     */
    public static int getScreenRotationOnPhone(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        // ROTATION_270 maps to -90 rather than 270; the two give the same heading after the
        // normalisation in onSensorChanged. Any other value yields 0.
        switch (display.getRotation()) {
            case Surface.ROTATION_0:
                return 0;

            case Surface.ROTATION_90:
                return 90;

            case Surface.ROTATION_180:
                return 180;

            case Surface.ROTATION_270:
                return -90;
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void onLocationPermission() {
        setUpMap();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is required so the dispatcher can turn the grant result into setUpMap or the
        // denial message.
        MultyLocationActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void deniedLocationPermission() {
        // Denial leaves the map without the user marker or location tracking; only the destination
        // marker from initData is shown.
        showMsg("您取消了授权，定位功能将无法使用");
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Any touch restarts the five-second window during which location fixes do not move the
        // camera.
        touchTime = System.nanoTime();
    }
}
