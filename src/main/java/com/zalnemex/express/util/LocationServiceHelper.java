/*
 * Runs two kinds of AMap lookups and fans each result out to every listener waiting on it: a
 * one-fix device location (startLocate) and an address-to-coordinates geocode (startReLocate). A
 * device location runs in rounds. The first startLocate call opens a round, later calls join it,
 * and the SDK callback goes through locateFinished to sendLocateResult, which notifies and then
 * clears the waiting listeners. Geocodes queue listeners per address string, and the first search
 * callback for that address serves them all. Results come back as GeoSearchResult objects whose
 * code field carries 0 for success, 1 when the client could not start, 2 for an unknown failure, 3
 * for network errors and 4 for other errors.
 */
package com.zalnemex.express.util;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationServiceHelper {
	/**
	 * AMap error codes that this helper compares against, plus a lookup from a code to a string
	 * resource for display.
	 */
	public class AMapExceptionCode {
		/**
		 * 成功
		 */
		public static final int LOCATE_SUCCESS = 0;
		/**
		 * io 异常
		 */
		public static final int LOCATE_ERROR_IO = 21;
		/**
		 * 连接异常 
		 */
		public static final int LOCATE_ERROR_CONNECTION_ERROR = 22;
		/**
		 * 连接超时 
		 */
		public static final int LOCATE_ERROR_CONNECTION_TIMEOUT = 23;
		/**
		 * Codes 22, 23 and 30 are the ones the result builders below treat as network failures,
		 * reported as code 3.
		 */
		public static final int LOCATE_ERROR_INVALID_PARAMS = 24;
		public static final int LOCATION_ERROR_NULLPOINTER = 25;
		public static final int LOCATION_ERROR_INVALID_URL = 26;
		public static final int LOCATION_ERROR_UNKONW_HOST = 27;
		public static final int LOCATION_ERROR_SERVER_CONNECTION_ERROR = 28;
		public static final int LOCATION_ERROR_PROTOCOL_RESOLVE_ERROR = 29;
		public static final int LOCATION_ERROR_HTTP_CONNECTION_ERROR = 30;
		public static final int LOCATION_ERROR_UNKONW = 31;
		public static final int LOCATION_ERROR_APPKEY = 32;
		
		/**
		 * Returns the string resource id for an error code; any code not listed, such as 99, falls
		 * back to location_error_unkonw.
		 */
		public int getLocationError(int errorCode) {
			int messageId = R.string.location_error_unkonw;
			switch(errorCode) {
			case LOCATE_SUCCESS:
				messageId = R.string.locate_success;
				break;
			case LOCATE_ERROR_INVALID_PARAMS:
				messageId = R.string.locate_error_invalid_params;
				break;
			case LOCATE_ERROR_IO:
				messageId = R.string.locate_error_io;
				break;
			case LOCATE_ERROR_CONNECTION_ERROR:
				messageId = R.string.locate_error_connection_error;
				break;
			case LOCATE_ERROR_CONNECTION_TIMEOUT:
				messageId = R.string.locate_error_connection_timeout;
				break;
			case LOCATION_ERROR_NULLPOINTER:
				messageId = R.string.location_error_nullpointer;
				break;
			case LOCATION_ERROR_INVALID_URL:
				messageId = R.string.location_error_invalid_url;
				break;
			case LOCATION_ERROR_UNKONW_HOST:
				messageId = R.string.location_error_unkonw_host;
				break;
			case LOCATION_ERROR_SERVER_CONNECTION_ERROR:
				messageId = R.string.location_error_server_connection_error;
				break;
			case LOCATION_ERROR_PROTOCOL_RESOLVE_ERROR:
				messageId = R.string.location_error_protocol_resolve_error;
				break;
			case LOCATION_ERROR_HTTP_CONNECTION_ERROR:
				messageId = R.string.location_error_http_connection_error;
				break;
			case LOCATION_ERROR_UNKONW:
				messageId = R.string.location_error_unkonw;
				break;
			case LOCATION_ERROR_APPKEY:
				messageId = R.string.location_error_appkey;
				break;
			}
			
			return messageId;
		}
	}
	
	/**
	 * Lazily created singleton; the constructor is private, so getInstance is the only way in.
	 */
	private static LocationServiceHelper locationHelper;
	/**
	 * Option shared by the whole class; startLocate refuses to run while it is null and replaces
	 * it with a fresh one at the start of every round.
	 */
	private static AMapLocationClientOption mLocationOption = null;
	private static final String TAG = LocationServiceHelper.class.getName();
	/**
	 * Guards locateInit, locationClient and locaters, and is held while locate listeners are being
	 * notified.
	 */
	private Object locateSyncLock = new Object();
	/**
	 * Guards relocaters, and is held while relocate listeners are being notified.
	 */
	private Object relocateSyncLock = new Object();
	/**
	 * True from the call that opens a locate round until locateFinished, a failed client start or
	 * destroy resets it; while it is true, startLocate only queues listeners.
	 */
	private boolean locateInit;
	/**
	 * Client of the latest round; released when the next round starts or at destroy. Guarded by
	 * locateSyncLock.
	 */
	private AMapLocationClient locationClient;
    /**
     * One listener instance is attached to every client this helper creates, so every fix ends up
     * in locateFinished.
     */
    private AMapLocationListener amapLocateListener = new AMapLocationListener() {
		@Override
		public void onLocationChanged(AMapLocation amapLocation) {
			locateFinished(amapLocation);
		}
	};
	/**
	 * Listeners waiting on the current locate round, in arrival order, with no duplicates; emptied
	 * after each result is delivered.
	 */
	private List<OnLocateListener> locaters = new ArrayList<OnLocateListener>();
	/**
	 * Listeners waiting on a geocode, keyed by the exact address string; an entry is removed when
	 * the first search result for that address arrives.
	 */
	private Map<String,List<OnRelocateListener>> relocaters = new HashMap<String,List<OnRelocateListener>>();

	/**
	 * Double-checked creation under a lock on TAG. If building the option throws, the error is
	 * only logged and the option stays null, so later startLocate calls return false until a later
	 * getInstance succeeds.
	 */
	public static LocationServiceHelper getInstance() {
		if(mLocationOption == null || locationHelper == null) {
			synchronized(TAG) {
				if(locationHelper == null)
		        	locationHelper = new LocationServiceHelper();
				try{
					if(mLocationOption == null)
						mLocationOption = new AMapLocationClientOption();
				}
				catch(Exception e) {
					LogUtils.e(e);
				}
			}
		}
		return locationHelper;
	}
	
	private LocationServiceHelper() {}

	/**
	 * Registers the listener, ignoring duplicates. Only the call that opens a round fires
	 * onLocateStart, rebuilds the option and starts a one-fix client; later calls just join and
	 * receive the same result.
	 */
	public boolean startLocate(OnLocateListener locater) {
		LogUtils.d("lk_test","LocationServiceHelper.startLocate:: run...");
		synchronized(locateSyncLock) {
			addLocateListener(locater);
			// The listener has already been queued at this point, so it stays in locaters and is
			// notified by a later round's result even though this call returns false.
			if(mLocationOption == null) {
				return false;
			}
			if(!locateInit) {
				locateInit = true;
				// Only the caller that opens the round gets onLocateStart; callers that join an
				// open round do not.
				if(locater != null) {
					locater.onLocateStart();
				}
				try{
					mLocationOption = new AMapLocationClientOption();
					// one fix per round, handed to amapLocateListener
					mLocationOption.setOnceLocation(true);
					// A client from an earlier round is destroyed before its replacement is built,
					// so at most one client is held at a time.
					if(locationClient != null) {
						locationClient.onDestroy();
						locationClient = null;
					}
					AMapLocationClient client = new AMapLocationClient(MyApplication.getInstance());
					locationClient = client;
					client.setLocationOption(mLocationOption);
					client.setLocationListener(amapLocateListener);
					client.startLocation();
				} 
				catch(Exception e) {
					// A failed start reports code 1 to every queued listener, including ones from
					// earlier calls, then clears them; locateInit is reset first so the next call
					// can try again.
					GeoSearchResult<LocateInfo> result = new GeoSearchResult<LocateInfo>();
					result.code = 1;
					result.desc = MyApplication.getInstance().getString(R.string.locate_init_failed);
					locateInit = false;
					sendLocateResult(result);
					return false;
				}		
			}
			return true;
		}
	}
	
	/**
	 * Queues the listener under the address and starts a new asynchronous geocode. An empty
	 * address does nothing and still returns true. Every call launches its own search, even when
	 * one is already running for the same address.
	 */
	public boolean startReLocate(Context mContext,final String address, OnRelocateListener relocater) {
		LogUtils.d("lk_test","LocationServiceHelper.startReLocate:: run... address = " + address);
		synchronized(relocateSyncLock) {
			if(!TextUtils.isEmpty(address)) {
				List<OnRelocateListener> relocatersListeners;
				relocatersListeners = relocaters.get(address);
				if(relocatersListeners == null) {
					relocatersListeners = new ArrayList<OnRelocateListener>();
					relocaters.put(address, relocatersListeners);
				}
				
				// Unlike a locate round, every relocate caller gets onRelocateStart, not just the
				// first.
				if(relocater != null) {
					relocater.onRelocateStart();
					relocatersListeners.add(relocater);
				}
				
				// The listener is built per call but captures only the address, so whichever
				// search for that address answers first serves every listener queued under it so
				// far.
				GeocodeSearch geocoderSearch = new GeocodeSearch(mContext);
				geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
					// Reverse geocoding is not requested here, so this callback is left empty.
					public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
						
					}
					
					public void onGeocodeSearched(GeocodeResult result, int rCode) {
						synchronized(relocateSyncLock) {
							LogUtils.d("lk_test","LocationServiceHelper.startReLocate.onGeocodeSearched:: run...~");
							// Removing the entry, instead of reading it, means a later search
							// answering for the same address finds null and notifies nobody, while
							// a new startReLocate call starts a fresh list.
							List<OnRelocateListener> relocateListeners = relocaters.remove(address);
							// Each listener gets its own result holder and list, built from the
							// same search result.
							for(int i = 0; relocateListeners != null && i < relocateListeners.size(); i++) {
								GeoSearchResult<RelocateInfo> relocateInfoHolder = new GeoSearchResult<RelocateInfo>();
								ArrayList<RelocateInfo> relocateInfos = new ArrayList<RelocateInfo>();
								
								// Success needs code 0 and a non-null address list. An empty list
								// still counts as success and hands over an empty geoInfos.
								if(rCode == AMapExceptionCode.LOCATE_SUCCESS && result != null && result.getGeocodeAddressList() != null) {
									for(int j = 0; j < result.getGeocodeAddressList().size(); j++) {
										// This local variable shadows the captured address string;
										// inside this loop, "address" means the AMap result.
										GeocodeAddress address = result.getGeocodeAddressList().get(j);
										RelocateInfo relocateInfo = new RelocateInfo();
										relocateInfo.setAdCode(address.getAdcode());
										relocateInfo.setBuilding(address.getBuilding());
										relocateInfo.setCity(address.getCity());
										relocateInfo.setFormatAddress(address.getFormatAddress());
										if(address.getLatLonPoint() != null) {
											// LocationPoint takes longitude first, then latitude.
											LocationPoint latLon = new LocationPoint(address.getLatLonPoint().getLongitude(),address.getLatLonPoint().getLatitude());
											relocateInfo.setPoint(latLon);
										} else {
											relocateInfo.setPoint(null);
										}
										relocateInfo.setLevel(address.getLevel());
										relocateInfo.setNeighborhood(address.getNeighborhood());
										relocateInfo.setProvince(address.getProvince());
										relocateInfo.setTownShip(address.getTownship());
										relocateInfos.add(relocateInfo);
									}
									relocateInfoHolder.setCode(0);
									relocateInfoHolder.setDesc(MyApplication.getInstance().getString(R.string.relocate_success));
									relocateInfoHolder.setGeoInfos(relocateInfos);
								} else {
									// Same mapping as locateFinished: connection error, timeout or
									// HTTP error give code 3, and any other failure gives code 4.
									if(AMapExceptionCode.LOCATE_ERROR_CONNECTION_ERROR == rCode
											|| AMapExceptionCode.LOCATE_ERROR_CONNECTION_TIMEOUT == rCode
											|| AMapExceptionCode.LOCATION_ERROR_HTTP_CONNECTION_ERROR == rCode) {
										relocateInfoHolder.setCode(3);
										relocateInfoHolder.setDesc(MyApplication.getInstance().getString(R.string.locate_error_network));
									} else {
										relocateInfoHolder.setCode(4);
										relocateInfoHolder.setDesc(MyApplication.getInstance().getString(R.string.relocate_error_gps));
									}
								}
								
								// Each listener gets exactly one of succ or failed, then finished.
								if(relocateInfoHolder.getCode() == 0)
									relocateListeners.get(i).onRelocateSucc(relocateInfoHolder);
								else 
									relocateListeners.get(i).onRelocateFailed(relocateInfoHolder);
								relocateListeners.get(i).onRelocateFinsihed();
							}
							if(relocateListeners != null)
								relocateListeners.clear();
						}
					}
				});
				GeocodeQuery query = new GeocodeQuery(address, null);
				try{
					// If starting the search throws, the error is only logged, and the listeners
					// stay queued under this address until some later search for it answers.
					geocoderSearch.getFromLocationNameAsyn(query);
				} catch(Exception e) {
					LogUtils.e(e);
				}
			}
			
			return true;
		}
	}
	
	/**
	 * Ignores null, and skips a listener already queued (equals match), so a repeated call is
	 * notified only once per round.
	 */
	private void addLocateListener(OnLocateListener locater) {
		if(locater == null) {
			LogUtils.d("lk_test","LocationServiceHelper.addLocateListener:: listener is null...");
			return ;
		}
		if(!locaters.contains(locater)) {
			LogUtils.d("lk_test","LocationServiceHelper.addLocateListener:: add listener to containers...");
			locaters.add(locater);
		} else {
			LogUtils.d("lk_test","LocationServiceHelper.addLocateListener:: listener has ever been added to containers...");
		}
	}
	
	/**
	 * Called from the AMap callback; builds a single LocateInfo on success, or a failure result,
	 * and delivers it to every queued listener.
	 */
	private void locateFinished(AMapLocation amapLocation) {
		synchronized(locateSyncLock) {
			// Cleared before notifying, so the next startLocate call, including one made from a
			// listener callback, opens a new round.
			locateInit = false;
			GeoSearchResult<LocateInfo> result = new GeoSearchResult<LocateInfo>();
			// A null location or missing error info counts as an unknown failure (code 2) rather
			// than being read as success.
			if(amapLocation != null && amapLocation.getErrorInfo() != null) {
				int errorCode = amapLocation.getErrorCode();
				if(errorCode == AMapExceptionCode.LOCATE_SUCCESS) {
					List<LocateInfo> locateInfos = new ArrayList<LocateInfo>();
					LocateInfo locateInfo = new LocateInfo();
					// LocationPoint takes longitude first, then latitude.
					locateInfo.setPoint(new LocationPoint(amapLocation.getLongitude(),amapLocation.getLatitude()));
					locateInfo.setProvince(amapLocation.getProvince());
					locateInfo.setCity(amapLocation.getCity());
					locateInfo.setCityCode(amapLocation.getCityCode());
					locateInfo.setDistrict(amapLocation.getDistrict());
					locateInfo.setAdCode(amapLocation.getAdCode());
					locateInfo.setStreet(amapLocation.getStreet());
					locateInfo.setAddress(amapLocation.getAddress());
					locateInfos.add(locateInfo);
					result.setCode(0);
					result.setDesc(MyApplication.getInstance().getString(R.string.locate_success));
					result.setGeoInfos(locateInfos);
				} else {
					if(AMapExceptionCode.LOCATE_ERROR_CONNECTION_ERROR == errorCode
							|| AMapExceptionCode.LOCATE_ERROR_CONNECTION_TIMEOUT == errorCode
							|| AMapExceptionCode.LOCATION_ERROR_HTTP_CONNECTION_ERROR == errorCode) {
						result.setCode(3);
						result.setDesc(MyApplication.getInstance().getString(R.string.locate_error_network));
					} else {
						result.setCode(4);
						result.setDesc(MyApplication.getInstance().getString(R.string.locate_error_gps));
					}
				}
				sendLocateResult(result);
			} else {
				// Code 2 result: no location or error info came back, so geoInfos stays null.
				result.code = 2;
				result.desc = MyApplication.getInstance().getString(R.string.locate_failed_for_unknown_reason);
				sendLocateResult(result);
			}
		}
	}
	
	/**
	 * Callers hold locateSyncLock. Each non-null listener gets succ or failed, then finished, and
	 * the queue is then emptied for the next round.
	 */
	private void sendLocateResult(GeoSearchResult<LocateInfo> result) {
		LogUtils.d("lk_test","locate success begin... locates' size = " + locaters.size());
		for(int i = 0; locaters  != null && i < locaters.size(); i++) {
			OnLocateListener locate = locaters.get(i);
			if(locate != null) {
				if(result.getCode() == 0 ) {
					// Reading index 0 relies on every code-0 result built in this class carrying
					// exactly one LocateInfo.
					LogUtils.d("lk_test","locate success...["+result.getDesc()+"]["+result.getGeoInfos().get(0).getAddress()+"]");
					locate.onLocateSucc(result);
				} else {
					LogUtils.d("lk_test","locate faile...["+result.getDesc()+"]");
					locate.onLocateFailed(result);
				}
				LogUtils.d("lk_test","locate finish1..." );
				locate.onLocateFinsihed();
			}
		}
		LogUtils.d("lk_test","locate success for end");
		if(locaters  != null)
			locaters.clear();
		LogUtils.d("lk_test","locate success end ... locates' size = " + locaters.size());
	}

	/**
	 * Destroys the current client and resets the round flag under the locate lock, then drops all
	 * queued locate and relocate listeners without calling them back.
	 */
	public void destroy() {
		synchronized(locateSyncLock) {
			if(locationClient != null) {
				locationClient.onDestroy();
				locationClient = null;
			}
			locateInit = false;
		}
		// Searches still running later find no entry for their address, so nobody is notified.
		relocaters.clear();
		locaters.clear();
	}
	
	/**
	 * Coordinate pair built by the result handlers with the longitude first.
	 */
	public class LocationPoint {
		private Double longitude;   /**< 经度，东西位置。 */
		private Double latitude;    /**< 纬度，南北位置。  */
		
		public LocationPoint(Double longitude, Double latitude) {
			super();
			this.longitude = longitude;
			this.latitude = latitude;
		}

		public Double getLongitude() {
			return longitude;
		}

		public Double getLatitude() {
			return latitude;
		}

		@Override
		public String toString() {
			return "LocationPoint [longitude=" + longitude + ", latitude="
					+ latitude + "]";
		}
	}
	
	/**
	 * Result passed to listeners: code 0 means success with geoInfos filled; codes 1 to 4 are
	 * failures with a display text in desc, and geoInfos is left null.
	 */
	public class GeoSearchResult<T> {
		private List<T> geoInfos;
		/**
		 * 0 success, 1 client could not start, 2 unknown failure, 3 network error, 4 any other
		 * error.
		 */
		private int code;
		private String desc;
		public List<T> getGeoInfos() {
			return geoInfos;
		}
		public void setGeoInfos(List<T> geoInfos) {
			this.geoInfos = geoInfos;
		}
		public int getCode() {
			return code;
		}
		public void setCode(int code) {
			this.code = code;
		}
		public String getDesc() {
			return desc;
		}
		public void setDesc(String desc) {
			this.desc = desc;
		}
		@Override
		public String toString() {
			return "LocateResult [locateInfos=" + geoInfos + ", code=" + code
					+ ", desc=" + desc + "]";
		}
	}
	
	/**
	 * For one round, the order is onLocateStart (opening caller only), then onLocateSucc or
	 * onLocateFailed, then onLocateFinsihed.
	 */
	public interface OnLocateListener {
		public void onLocateStart();
		public void onLocateSucc(GeoSearchResult<LocateInfo> result);
		public void onLocateFailed(GeoSearchResult<LocateInfo> result);
		public void onLocateFinsihed();
	}
	
	/**
	 * Each caller gets onRelocateStart at once; once a search answers, each queued caller gets
	 * onRelocateSucc or onRelocateFailed, then onRelocateFinsihed.
	 */
	public interface OnRelocateListener {
		public void onRelocateStart();
		public void onRelocateSucc(GeoSearchResult<RelocateInfo> result);
		public void onRelocateFailed(GeoSearchResult<RelocateInfo> result);
		public void onRelocateFinsihed();
	}
	/**
	 * Base for both result types; point may be null when a geocode match carries no coordinates.
	 */
	public class GeoInfo {
		protected LocationPoint point;

		public LocationPoint getPoint() {
			return point;
		}

		public void setPoint(LocationPoint point) {
			this.point = point;
		}
	}

	/**
	 * Filled only by locateFinished, from a single device fix.
	 */
	public class LocateInfo extends GeoInfo{
		
		private String province;  /**< 省份，如湖北省 */
		private String city;      /**< 城市，如武汉市 */
		private String cityCode;  /**< 城市代码，如027 */
		private String district; /**< 区，如武昌区 */
		private String adCode;    /**< 行政区划代码，如420103 */
		private String street;    /**< 街道 */
		private String address;   /**< 地址 */
		
		public String getProvince() {
			return province;
		}
		public void setProvince(String province) {
			this.province = province;
		}
		public String getCity() {
			return city;
		}
		public void setCity(String city) {
			this.city = city;
		}
		public String getCityCode() {
			return cityCode;
		}
		public void setCityCode(String cityCode) {
			this.cityCode = cityCode;
		}
		public String getDistrict() {
			return district;
		}
		public void setDistrict(String district) {
			this.district = district;
		}
		public String getAdCode() {
			return adCode;
		}
		public void setAdCode(String adCode) {
			this.adCode = adCode;
		}
		public String getStreet() {
			return street;
		}
		public void setStreet(String street) {
			this.street = street;
		}
		public String getAddress() {
			return address;
		}
		public void setAddress(String address) {
			this.address = address;
		}
		@Override
		public String toString() {
			return "LocateInfo [point=" + point + ", province=" + province
					+ ", city=" + city + ", cityCode=" + cityCode
					+ ", DistrictInfo=" + district + ", adCode="
					+ adCode + ", street=" + street + ", address=" + address
					+ "]";
		}
	}
	
	/**
	 * One geocode match per entry; startReLocate leaves originalAddr null.
	 */
	public class RelocateInfo extends GeoInfo{
		private String originalAddr = null;
		public String getOriginalAddr() {
			return originalAddr;
		}
		public void setOriginalAddr(String originalAddr) {
			this.originalAddr = originalAddr;
		}
		private String adCode;
		private String building;
		private String city;
		private String formatAddress;
		private String level;
		private String neighborhood;
		private String province;
		private String townShip;
		public String getAdCode() {
			return adCode;
		}
		public void setAdCode(String adCode) {
			this.adCode = adCode;
		}
		public String getBuilding() {
			return building;
		}
		public void setBuilding(String building) {
			this.building = building;
		}
		public String getCity() {
			return city;
		}
		public void setCity(String city) {
			this.city = city;
		}
		public String getFormatAddress() {
			return formatAddress;
		}
		public void setFormatAddress(String formatAddress) {
			this.formatAddress = formatAddress;
		}
		public String getLevel() {
			return level;
		}
		public void setLevel(String level) {
			this.level = level;
		}
		public String getNeighborhood() {
			return neighborhood;
		}
		public void setNeighborhood(String neighborhood) {
			this.neighborhood = neighborhood;
		}
		public String getProvince() {
			return province;
		}
		public void setProvince(String province) {
			this.province = province;
		}
		public String getTownShip() {
			return townShip;
		}
		public void setTownShip(String townShip) {
			this.townShip = townShip;
		}
		@Override
		public String toString() {
			return "RelocateInfo [originalAddr=" + originalAddr + ", adCode="
					+ adCode + ", building=" + building + ", city=" + city
					+ ", formatAddress=" + formatAddress + ", level=" + level
					+ ", neighborhood=" + neighborhood + ", province="
					+ province + ", townShip=" + townShip + "]";
		}

	}
}
