/*
 * Keeps one process-wide AMap location client running and caches the latest fix's coordinates,
 * address text and city; it also runs keyword POI searches and reverse-geocode lookups on the AMap
 * services. The constructor starts continuous location as soon as the singleton is built. The
 * location listener then updates the cached fields and, when the coordinates change, forwards them
 * to the current MLocateListener. startLocation clears the cache and swaps in a listener,
 * setLocationStop halts updates, and setLocationDeatory destroys the client and drops the
 * singleton. Both searches report through the one shared SearchInterface field, set by whichever
 * search was started last.
 */
package com.zalnemex.stu.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zalnemex.express.util.LocationServiceHelper.AMapExceptionCode;
import com.zalnemex.stu.bean.LocalBean;

import java.util.ArrayList;
import java.util.List;

public class LocationUtils implements PoiSearch.OnPoiSearchListener,GeocodeSearch.OnGeocodeSearchListener{
    /**
     * Created by getLocationUtils and reset to null by setLocationDeatory, so the first call after
     * destroying builds a fresh client.
     */
    private static LocationUtils locationUtils=null;
    private AMapLocationClient locationClient = null;

    /**
     * Replaced by startLocation and cleared by both stop methods; fixes that arrive while it is
     * null still update the cached fields but are reported to nobody.
     */
    MLocateListener mLocateListener;
    /**
     * Shared by searchNearAddress and getLoacationByEncoded, so starting a second search before
     * the first answers sends both answers to the newer listener.
     */
    SearchInterface searchInterface;

    /**
     * Coordinates are stored as the text of the doubles so the listener can compare a new fix with
     * the last reported one using equals.
     */
    private String latitude="";
    private String longitude="";
    private String address="";
    private String city="";

    /**
     * The option and listener are set before startLocation so the very first fix already uses
     * them; callers reach this only through getLocationUtils.
     */
    private LocationUtils(Context context){
        locationClient=new AMapLocationClient(context);
        locationClient.setLocationOption(getDefaultOption());
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    /**
     * Blanking the coordinates makes the next successful fix differ from the cache, so it is
     * reported even if the device has not moved.
     */
    public void initData() {
        latitude = "";
        longitude = "";
        address = "";
        city = "";
    }

    public interface MLocateListener{
        void getLocation(String address, String latitude, String longitude, String city);
        void locationChange(String latitude, String longitude);
    }

    /**
     * Runs for each fix the client delivers, at the interval set in getDefaultOption.
     */
    AMapLocationListener locationListener=new AMapLocationListener(){
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if(loc!=null && loc.getErrorCode()==AMapExceptionCode.LOCATE_SUCCESS){
                // The address is the district, street, AOI name and street number joined with no
                // separator.
                StringBuffer stringBuffer=new StringBuffer();
                stringBuffer.append(loc.getDistrict());
                stringBuffer.append(loc.getStreet());
                stringBuffer.append(loc.getAoiName());
                stringBuffer.append(loc.getStreetNum());

                LocationUtils.this.address=stringBuffer.toString();

                String tempLatitude=String.valueOf(loc.getLatitude());
                String tempLongitude=String.valueOf(loc.getLongitude());

                // Address and city are overwritten on every successful fix, even when the
                // coordinates are unchanged and no callback follows.
                LocationUtils.this.city = loc.getCity();

                // Only a change in either coordinate's text triggers the callback; e.g. a repeat
                // fix at 30.1, 120.2 stays silent, while 30.1, 120.3 is reported.
                if(!LocationUtils.this.latitude.equals(tempLatitude) || !LocationUtils.this.longitude.equals(tempLongitude)){
                    LocationUtils.this.latitude=String.valueOf(loc.getLatitude());
                    LocationUtils.this.longitude=String.valueOf(loc.getLongitude());
                    if(mLocateListener!=null){
                        mLocateListener.getLocation(address, tempLatitude, tempLongitude, city);
                    }
                }
            }else{
                // Failures are not filtered like successes: each failed fix sends the failure text
                // with empty coordinates and city, and leaves the cached fields as they were.
                if(mLocateListener!=null){
                    mLocateListener.getLocation("定位失败", "", "", "");
                }
            }
        }
    };

    public static LocationUtils getLocationUtils(Context context){
        if(locationUtils==null){
            // The application context is used so the long-lived singleton keeps no Activity alive.
            locationUtils=new LocationUtils(context.getApplicationContext());
        }
        return locationUtils;
    }

    /**
     * Resetting first means the new listener gets the next successful fix even if it matches what
     * an earlier listener was told; the client is restarted only if setLocationStop halted it.
     */
    public void startLocation(MLocateListener mLocateListener){
        initData();
        this.mLocateListener=mLocateListener;
        if(!locationClient.isStarted()){
            locationClient.startLocation();
        }
    }

    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);//可选，设置定位模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        // With single-shot location off and a 2000 ms interval, the client keeps delivering fixes
        // until stopped, which is why the listener filters repeats.
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        return mOption;
    }

    public void setLocationStop(){
        if(locationClient!=null){
            locationClient.stopLocation();
        }
        mLocateListener=null;
    }

    public void setLocationDeatory(){
        if(locationClient!=null){
            locationClient.onDestroy();
        }
        mLocateListener=null;
        // The static field is cleared only when it still points at this instance, so destroying an
        // older instance does not discard a newer singleton.
        if(locationUtils==this){
            locationUtils=null;
        }
    }

    /**
     * 接口
     */
    public interface SearchInterface{
        void searchAddress(String adr, ArrayList<LocalBean> arrayList);
        void searchList(ArrayList<LocalBean> arrayList);
    }

    /**
     * 搜索POI
     */

    public void searchNearAddress(Context mContext, String keyWord, SearchInterface searchNearAddressData){
        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型，
        //第三个参数表示POI搜索区域
        PoiSearch.Query query = new PoiSearch.Query(keyWord,"","");
        query.setPageSize(30);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查询页码
        query.setCityLimit(true);
        PoiSearch poiSearch = new PoiSearch(mContext, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
        // Assigned after the asynchronous search starts; results go to whatever listener this
        // field holds when onPoiSearched runs.
        searchInterface = searchNearAddressData;
    }

    public void getLoacationByEncoded(Context mContext, double latitude, double longitude, SearchInterface searchNearAddressData){
        //latLonType 可选 GPS和autonavi(高德坐标)
        LatLonPoint latLonPoint = new LatLonPoint(latitude,longitude);
        GeocodeSearch geocoderSearch;
        geocoderSearch = new GeocodeSearch(mContext);
        geocoderSearch.setOnGeocodeSearchListener(this);
        // Asks for the address at the point and for POIs within a radius of 200 around it, with
        // the coordinates given in the AMap system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint,200,"autonavi");
        geocoderSearch.getFromLocationAsyn(query);
        searchInterface = searchNearAddressData;
    }

    /**
     * POI 信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // POIs whose text is empty are skipped. The callback still fires with an empty list when
        // nothing remains, or when the search failed.
        ArrayList<LocalBean> nearLocationArr = new ArrayList<>();
        ArrayList<PoiItem> pois = i == AMapExceptionCode.LOCATE_SUCCESS && poiResult != null && poiResult.getPois() != null ? poiResult.getPois() : new ArrayList<PoiItem>();
        for(int j=0;j<pois.size();j++){
            if(pois.get(j).toString()!=null && !pois.get(j).toString().equals("")) {
                // The point's text form is split at the comma and the two parts are passed to
                // LocalBean in reverse order; e.g. "30.1,120.2" gives "120.2" first and then
                // "30.1".
                String[] tempStr = pois.get(j).getLatLonPoint().toString().split(",");
                StringBuffer stringBuffer = new StringBuffer();
                // The fourth LocalBean value joins province, city and snippet with no separator.
                stringBuffer.append(pois.get(j).getProvinceName());
                stringBuffer.append(pois.get(j).getCityName());
                stringBuffer.append(pois.get(j).getSnippet());

                nearLocationArr.add(new LocalBean(pois.get(j).toString(), tempStr[1], tempStr[0], stringBuffer.toString()));
            }
        }
        if (searchInterface!=null){
            searchInterface.searchList(nearLocationArr);
        }
    }

    /**
     * POI 信息查询回调方法
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * 经纬度解码回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Any failure returns without calling searchInterface, so unlike the POI search the caller
        // gets no answer at all.
        if (i != AMapExceptionCode.LOCATE_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        // The address text joins district, township, neighbourhood, building and street name with
        // no separator.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(regeocodeResult.getRegeocodeAddress().getDistrict());
        stringBuffer.append(regeocodeResult.getRegeocodeAddress().getTownship());
        stringBuffer.append(regeocodeResult.getRegeocodeAddress().getNeighborhood());
        stringBuffer.append(regeocodeResult.getRegeocodeAddress().getBuilding());
        stringBuffer.append(regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet());

        ArrayList<LocalBean> nearLocationArr = new ArrayList<>();
        List<PoiItem> poiList = regeocodeResult.getRegeocodeAddress().getPois();
        nearLocationArr.clear();
        for (int j = 0; j<poiList.size();j++) {
            // Same coordinate split as in onPoiSearched, but the three-argument LocalBean gets no
            // address text.
            String[] tempStr = poiList.get(j).getLatLonPoint().toString().split(",");
            if(poiList.get(j).toString()!=null && !poiList.get(j).toString().equals("")){
                nearLocationArr.add(new LocalBean(poiList.get(j).toString(), tempStr[1], tempStr[0]));
            }
        }
        if(searchInterface!=null){
            searchInterface.searchAddress(stringBuffer.toString(), nearLocationArr);
        }
    }

    /**
     * 地理编码查询回调
     */

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Setting either coordinate changes what the next fix is compared against in the location
     * listener.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
