/*
 * Installs the app-store package after it has been downloaded. On a message whose what is 1, it
 * makes sure a fixed folder exists under external storage, resolves the package name, may log a
 * download-complete statistic, and hands the expected APK path to ApkInstaller. Every step uses
 * the static E3dPreviewActivity.activityContext, so that activity must have set it before a
 * message arrives.
 */
package com.xw.wallpaper.free;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.bririlor.service.api.data.stats.StatApp;
import com.bririlor.service.api.data.stats.StatCategory;
import com.bririlor.codes.StatPageType;
import com.bririlor.codes.StatResult;
import com.xw.stats.StatisticsReporter;
import com.xw.util.ApkInstaller;
import com.xw.util.AppHelper;
import com.xw.util.AppPrefs;

import java.io.File;

final class ApkDownloadHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
    	// arg2 carries a flag, and only the value 1 triggers the download-complete statistic
    	// below.
    	int position = msg.arg2;
    	if (msg.what == 0) {
    	} else if (msg.what == 1) {
            final String applicationDir = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/com.xiangwen";

            String appStorePkg = E3dPreviewActivity.activityContext.getResources().getString(AppHelper.getInstance(E3dPreviewActivity.activityContext).getStringId("appstore_pkg"));
            // The saved appStorePkgName preference takes priority over the resource default, so
            // the file name follows whichever store package was last stored.
            String appStorePkgName = AppPrefs.getString(E3dPreviewActivity.activityContext, "appStorePkgName", appStorePkg);
            
            String fileName = appStorePkgName + ".apk";
            
            File path = new File(applicationDir);
			if (!path.exists()) {
				// If the folder cannot be created, the handler shows a toast and returns without
				// reporting or installing anything.
				if (!path.mkdirs()) {
					Toast.makeText(E3dPreviewActivity.activityContext, String.format(("sdcard not ready"), ("SDCard Error")), Toast.LENGTH_SHORT).show();
					return;
				}
			}

			if (1 == position) {
				// 下载完成
				StatisticsReporter.getInstance(E3dPreviewActivity.activityContext).report(
	                    0, StatApp.MYSHARE.getValue(), StatCategory.PRODUCT.getValue(),
	                    StatPageType.MAIN_PAGE.getValue(), 0, 0, 0,
	                    StatResult.DOWNLOAD_OK.getValue());
			}

			// The path is the folder, then the package name plus .apk, for example
			// folder/pkg.name.apk. Nothing here checks that the file exists.
			ApkInstaller.install(E3dPreviewActivity.activityContext, applicationDir + "/" + fileName);
    	}
    }
}
