/*
 * Shows a captured photo whose file path arrives in the KEY_FILENAME extra, decoded at a reduced
 * size by the inherited decodeSampledBitmapFromFile with the inherited destWidth and destHeight.
 * The "sure" button returns the same path to the caller with RESULT_OK. The "reset" button closes
 * the screen without setting a result. onDestroy recycles the decoded bitmap.
 */
package com.zalnemex.stu.utils.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.stu.R;
import com.zalnemex.stu.utils.LogUtils;

public class ShowPictureActivity extends CameraBaseActivity {

    @BindView(R.id.picture)
    ImageView mPicture;
    /**
     * Kept so the confirm button can send the same path back.
     */
    String fileName;
    BitmapDrawable bDrawable ;
    public static final String KEY_FILENAME = "key_filename";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_picture);
        ButterKnife.bind(this);

        fileName = getIntent().getStringExtra(KEY_FILENAME);
        // With no path nothing is decoded, and bDrawable stays null, so onDestroy skips the
        // recycle.
        if(!TextUtils.isEmpty(fileName)){
            Bitmap b = decodeSampledBitmapFromFile(fileName,destWidth,destHeight);
             bDrawable = new BitmapDrawable(getResources(), b);
            mPicture.setImageDrawable(bDrawable);
        }

    }


    @OnClick({R.id.reset, R.id.sure})
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        switch (view.getId()) {
            // No setResult call here, so the caller receives RESULT_CANCELED and no file name.
            case R.id.reset:
                finish();
                break;
            case R.id.sure:
                intent.putExtra(KEY_FILENAME, fileName);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e("onDestroy");
        // Frees the bitmap's pixel memory as soon as the screen is destroyed; the drawable must
        // not be drawn after this.
        if(bDrawable!=null){
            bDrawable.getBitmap().recycle();
        }
    }
}
