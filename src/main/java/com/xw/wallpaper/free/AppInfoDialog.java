/*
 * Shows one app's cover image, description and a download button in a centered dialog with no
 * title, and routes button taps to small listener classes. The constructor prepares the shared
 * image loader and its display options. onCreate inflates the layout by resource name through
 * AppHelper, looks up its views and fills them from the AppInfoItem. Download taps go to the
 * RateSelectListener passed in, and the close icon dismisses the dialog.
 */
package com.xw.wallpaper.free;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.wallpaper.store.view.roundedImageView.RoundedImageView;
import com.xw.util.AppHelper;
import com.xw.wallpaper.model.AppInfoItem;

public class AppInfoDialog extends Dialog {
    RoundedImageView coverImage;
    Button downloadButton;
    LinearLayout progressBar, contentLayout;
    TextView descView;
    ImageView closeButton;
    /**
     * Receives the download event; DownloadClickListener reads it through this package-visible
     * field.
     */
    RateSelectListener listener;
    AppInfoItem appInfo;

    Context context;
    AppHelper utils;

    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public AppInfoDialog(Context context, RateSelectListener listener, AppInfoItem appInfo,
                         int theme) {
        super(context, theme);
        this.context = context;
        this.listener = listener;
        this.appInfo = appInfo;

        imageLoader = ImageLoader.getInstance();
        // One default drawable covers loading, an empty URI and a failed load, so the cover slot
        // is never blank. Images are cached in memory and on disk, downsampled by powers of two
        // and decoded as RGB_565, which uses two bytes per pixel instead of four.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(AppHelper.getInstance(context).getDrawableId("easy3d_image_default"))
                .showImageForEmptyUri(AppHelper.getInstance(context).getDrawableId("easy3d_image_default"))
                .showImageOnFail(AppHelper.getInstance(context).getDrawableId("easy3d_image_default"))
                .cacheInMemory(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        utils = AppHelper.getInstance(context);
        this.getWindow().setGravity(Gravity.CENTER);

        // Must run before setContentView, because Android only accepts window features before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(utils.getLayoutId("easy3d_dialog_v2"));

        downloadButton = (Button) findViewById(utils.getViewId("btn_download_store"));

        coverImage = (RoundedImageView) findViewById(utils.getViewId("imageView1"));
        coverImage.setMaskDrawable(utils.getDrawable("imageview_corenr"));

        descView = (TextView) findViewById(utils.getViewId("dialog_desc"));
        progressBar = (LinearLayout) findViewById(utils.getViewId("ll_progressBar"));
        closeButton = (ImageView) findViewById(utils.getViewId("dialog_close"));

        coverImage.setScaleType(ImageView.ScaleType.FIT_XY);

        // With no appInfo the progress row stays visible and the download button gets no listener,
        // so only the close icon works.
        if (appInfo != null) {
            imageLoader.displayImage(appInfo.imageUrl, coverImage, displayOptions);

            descView.setText(appInfo.description);
            progressBar.setVisibility(View.GONE);
            downloadButton.setOnClickListener(new DownloadClickListener(this));
        }
        closeButton.setOnClickListener(new DialogCloseListener(this));
    }
}
