/*
 * Lets the user pick a location and hands it back to the calling screen as a LocalBean extra under
 * "Location". Start-up binds the views, loads this user's saved places into the history list, then
 * checks location permission before taking a fix. The fix is reverse-geocoded into an address plus
 * a nearby list, and pressing Enter in the filter box runs a text search whose results replace
 * that list. Every pick, whether the current address, a history row or a nearby or search row, is
 * saved to history when its name is non-empty and then ends the activity with result code 0X457.
 */
package com.zalnemex.stu.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.LocalBean;
import com.zalnemex.stu.bean.UserInfo;
import com.zalnemex.stu.dao.DatabaseHelper;
import com.zalnemex.stu.dao.HistoryLocationDB;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.adapter.LocateAdapter;
import com.zalnemex.stu.ui.interfaces.OnLocationAdapterItemClickListener;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.utils.LocationUtils;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class LocateActivity extends BaseActivity {

	@BindView(R.id.tv_current_local)
	TextView tvCurrentLocation;
	@BindView(R.id.rv_history_location)
	RecyclerView historyLocation;
	@BindView(R.id.rv_recommend_location)
	RecyclerView recommendLocation;
	@BindView(R.id.et_filter)
	EditText    editText;
	@BindView(R.id.tv_filter)
	TextView    textViewFilter;
	@BindView(R.id.ll_history_holder)
	LinearLayout llHistoryLocation;
	@BindView(R.id.tv_history_clear)
	TextView    tvClearData;
	@BindView(R.id.tv_current_local_title)
	TextView    tvCurrentTitle;
	@BindView(R.id.tv_recommend_local_title)
	TextView    tvRecommendTitle;
	@BindView(R.id.ll_current_local)
	LinearLayout llCurrentLocate;
	@BindView(R.id.loadingView)
	AloadingView aloadingView;

	/**
	 * Stays empty until reverse-geocoding returns an address, so tapping the current location
	 * before then returns a bean with an empty name, and that bean is not saved to history.
	 */
	private String mLocation  = "";
	/**
	 * Set from the location fix before geocoding starts, so the coordinates can be filled in while
	 * mLocation is still empty.
	 */
	private String mLatitude  = "";
	private String mLongitude = "";

	private DatabaseHelper databaseHelper;
	/**
	 * Holds whichever adapter was built last, history or recommend; each RecyclerView keeps its
	 * own adapter through setAdapter.
	 */
	private LocateAdapter  mAdapter;
	private HistoryLocationDB historyLocationDB;
	private List<LocalBean> historyLocationArr;
	private List<LocalBean> nearLocationArr;
	private LocationUtils   locationUtils;
	private UserInfo        userInfo;
	/**
	 * History key used when nobody is logged in, in place of the user's phone.
	 */
	private static final String defaultUser = "3333";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_locate);
		new BaseFragmentActivity.ActionBarBuilder().setTitleStringId(R.string.address_switch).setRightDrawableId(0).build();
		// Binding has to come before initView and initData because both dereference the bound
		// views.
		ButterKnife.bind(this);
		initView();
		initData();
		// Runs last, so the history list is already on screen while the location request is
		// pending.
		addLocalPer();
	}


	/**
	 * Becomes true at the first Enter search and never goes back. After that, a late geocode
	 * result updates only the address text and leaves the search results in place.
	 */
	private boolean isSearch = false;

	private void initView() {
		editText.setCursorVisible(true);
		editText.setFocusable(true);
		editText.setInputType(InputType.TYPE_CLASS_TEXT);
		tvCurrentLocation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LocalBean bean = new LocalBean(mLocation,mLongitude,mLatitude);
				// Saved under the logged-in user's phone, or under defaultUser when userInfo is
				// null.
				if(!"".equals(bean.getLocalName())){//存为历史数据
					if(userInfo != null){
						//已经登录，存储历史地点数据
						historyLocationDB.insertLocalBean(bean, userInfo.phone);
					}else{
						historyLocationDB.insertLocalBean(bean,defaultUser);
					}
				}
				Intent intent = new Intent();
				intent.putExtra("Location",bean);
				// Callers tell a picked location apart by this result code together with the
				// "Location" extra.
				setResult(0X457,intent);
				finish();
			}
		});
		textViewFilter.setText(R.string.address_search);
		editText.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
				// Reacts only to ACTION_DOWN, so one Enter press runs one search and not a second
				// one on key-up.
				if(keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN){
					InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					if(editText.getText() != null){
						isSearch = true;
						// The loading view is shown after the search call is made and is hidden in
						// searchList, which then passes the results to showSearchResult.
						locationUtils = LocationUtils.getLocationUtils(getApplicationContext());
						locationUtils.searchNearAddress(LocateActivity.this, editText.getText().toString(),new LocationUtils.SearchInterface() {
							@Override
							public void searchAddress(String location, ArrayList<LocalBean> beanArrayList) {

							}
							@Override
							public void searchList(ArrayList<LocalBean> arrList) {
								if(aloadingView != null){
									aloadingView.hideLoading();
								}
								showSearchResult(arrList);
							}
						});
						if(aloadingView != null){
							aloadingView.showLoading(LocateActivity.this);
						}
					}
				}
				// Returning false leaves the key event unconsumed, so the EditText still runs its
				// default handling.
				return false;
			}
		});
		editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if (hasFocus) {//获取焦点
					// The hint label is hidden when focus is gained and is never shown again.
					textViewFilter.setVisibility(View.GONE);
				}
			}
		});

	}

	/**
	 * Loads saved places for the key used at save time, the user's phone or defaultUser, so
	 * entries stored while logged out do not show up for a logged-in user.
	 */
	private void initData() {
		nearLocationArr = new ArrayList<>();
		historyLocationArr = new ArrayList<>();
		databaseHelper = DatabaseHelper.getInstance(MyApplication.getInstance());
		//数据库获取历史选择地点
		historyLocationDB = new HistoryLocationDB(databaseHelper.getWritableDatabase());
		userInfo = UserManager.getInstance().getUserInfo();
		if(userInfo != null){
			historyLocationArr = historyLocationDB.getAllLocalBean(userInfo.phone);
		}else {
			historyLocationArr = historyLocationDB.getAllLocalBean(defaultUser);
		}
		historyLocationReady();
	}

	/**
	 * 历史地点准备就绪
	 */
	private void historyLocationReady() {
		// An empty or null history hides the whole section, and then no adapter or clear listener
		// is attached.
		if (historyLocationArr == null || historyLocationArr.size() == 0) {
			llHistoryLocation.setVisibility(View.GONE);
		} else {
			llHistoryLocation.setVisibility(View.VISIBLE);
			mAdapter = new LocateAdapter(historyLocationArr, false);
			historyLocation.setLayoutManager(new LinearLayoutManager(this));
			historyLocation.setHasFixedSize(true);
			historyLocation.setHasFixedSize(true);
			historyLocation.setAdapter(mAdapter);
			//历史地点的监听器
			mAdapter.setOnTopicTypeItemClickListener(new OnLocationAdapterItemClickListener() {
				@Override
				public void onTopicTypeItemClick(LocalBean localName) {
					if(!"".equals(localName.getLocalName())) {
						//存为历史数据
						if(userInfo != null){
							//已经登陆，存储历史地点数
							historyLocationDB.insertLocalBean(localName,userInfo.phone);
						}else{
							//未登录
							historyLocationDB.insertLocalBean(localName,defaultUser);
						}
					}
					Intent intent = new Intent();
					intent.putExtra("Location", localName);
					setResult(0X457, intent);
					finish();
				}

				@Override
				public void onItemClick(View view, LocalBean localName, int position) {
				}
			});
			tvClearData.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// deleteAll takes no user key. Only the section is hidden; historyLocationArr
					// keeps its entries in memory.
					historyLocationDB.deleteAll();
					llHistoryLocation.setVisibility(View.GONE);
				}
			});
		}
	}

	/**
	 * 显示附近或搜索到的地点
	 */
	private void nearLocationReady() {
		// Called both for the nearby list after geocoding and for search results. isSearch is
		// passed to the adapter so it can tell the two apart. A new adapter and listener are built
		// on every call.
		if (nearLocationArr != null) {
			mAdapter = new LocateAdapter(nearLocationArr, isSearch);
			recommendLocation.setLayoutManager(new LinearLayoutManager(this));
			recommendLocation.setHasFixedSize(true);
			recommendLocation.setHasFixedSize(true);
			recommendLocation.setAdapter(mAdapter);
			mAdapter.setOnTopicTypeItemClickListener(new OnLocationAdapterItemClickListener() {
				@Override
				public void onTopicTypeItemClick(LocalBean localName) {
					if(!"".equals(localName.getLocalName())){
						//存为历史数据
						if(userInfo != null){
							//已经登陆，存储历史地点数
							historyLocationDB.insertLocalBean(localName,userInfo.phone);
						}else{
							//未登录
							historyLocationDB.insertLocalBean(localName,defaultUser);
						}
					}
					Intent intent = new Intent();
					intent.putExtra("Location",localName);
					setResult(0X457,intent);
					finish();
				}

				@Override
				public void onItemClick(View view, LocalBean localName, int position) {

				}
			});
		} else {
			recommendLocation.setVisibility(View.GONE);
		}
	}

	/**
	 * Two-step lookup: startLocation delivers coordinates, then getLoacationByEncoded turns them
	 * into an address and nearby places.
	 */
	private void getLocation() {
		if(aloadingView != null){
			aloadingView.showLoading(this);
		}
		locationUtils = LocationUtils.getLocationUtils(getApplicationContext());
		locationUtils.startLocation(new LocationUtils.MLocateListener() {

			@Override
			public void locationChange(String latitude, String longitude) {
				//地址变动
			}

			@Override
			public void getLocation(String locationName, String latitude, String longitude, String city) {
				// Hidden here and again in searchAddress, because the early return for empty
				// coordinates would otherwise leave the spinner showing.
				if(aloadingView != null){
					aloadingView.hideLoading();
				}
				// A failed fix comes with empty coordinates and is not geocoded.
				if ("".equals(latitude) || "".equals(longitude)) {
					return;
				}
				mLatitude = latitude;
				mLongitude = longitude;
				locationUtils.getLoacationByEncoded(LocateActivity.this, Double.valueOf(latitude), Double.valueOf(longitude), new LocationUtils.SearchInterface() {
					@Override
					public void searchAddress(String address, ArrayList<LocalBean> arrayList) {
						//通过经纬度获取的地址
						if(aloadingView != null){
							aloadingView.hideLoading();
						}
						mLocation = address;
						tvCurrentLocation.setText(address);
						if(!isSearch){//不是点击搜索地址进来，调用
							nearLocationArr.clear();
							// nearLocationArr is cleared and refilled rather than reassigned,
							// because showSearchResult fills the same list.
							nearLocationArr.addAll(arrayList);
							nearLocationReady();
						}
					}

					@Override
					public void searchList(ArrayList<LocalBean> arrayList) {

					}
				});

			}

		});

	}


	@NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
	void addLocalPer() {
		// Delegates to getPermission, which checks the permission again and requests it itself
		// when it is missing.
		getPermission();
	}

	@OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
	void deniedLocalPer() {
		showMsg(getString(R.string.cancel_authorization));
	}

	/**
	 * 显示搜索结果
	 */
	public void showSearchResult(ArrayList<LocalBean> beanArrayList) {
		// Hides the history, current-location and title sections so that only the search results
		// remain visible.
		llHistoryLocation.setVisibility(View.GONE);
		tvCurrentTitle.setVisibility(View.GONE);
		tvRecommendTitle.setVisibility(View.GONE);
		llCurrentLocate.setVisibility(View.GONE);
		nearLocationArr.clear();
		nearLocationArr.addAll(beanArrayList);
		nearLocationReady();
	}

	/**
	 * 获取权限
	 */
	private void getPermission(){
		// Location is requested only when neither fine nor coarse location is granted, so holding
		// either one goes straight to getLocation. Below Android M, the missing permission is not
		// requested and getLocation runs anyway.
		if (ActivityCompat.checkSelfPermission(LocateActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(LocateActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			//没有权限
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				// Request code 200 is the value that doNext matches.
				requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 200);
			} else {
				getLocation();
			}
		} else {
			getLocation();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// The result goes to doNext only;
		// LocateActivityPermissionsDispatcher.onRequestPermissionsResult is not called from here.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		doNext(requestCode,grantResults);
	}

	private void doNext(int requestCode, int[] grantResults) {
		if (requestCode == 200) {
			// Either location permission is enough to locate.
			for (int result : grantResults) {
				if (result == PackageManager.PERMISSION_GRANTED) {
					//允许
					getLocation();
					break;
				}
			}
		}
	}

}
